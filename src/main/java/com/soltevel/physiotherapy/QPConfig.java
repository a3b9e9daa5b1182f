/*
 * Holds static tables that describe the question papers of each subject group. Each group has a
 * display title, a set count, per-set titles, the resource names of the question files and per-set
 * question counts stored as strings. RandomQuiz draws from RandPick, which collects the
 * resource-name arrays of all ten groups. All fields are public, static and not final, so any code
 * can reassign them at run time.
 */
package com.soltevel.physiotherapy;

public class QPConfig {
	
  public static int ALL_QUES_COUNT   = 1970;
  
  /**
   * Within a group the arrays line up by set position. For example, index 0 of QTitle_BM, resQP_BM
   * and qCount_BM all describe the first Biomechanics set, and QP_COUNT_BM says how many positions
   * there are.
   */
  public static int QP_COUNT_BM      = 10;
  public static String QP_TITLE_BM   = "Biomechanics";

  public static String[] QTitle_BM   = {"Biomechanics 1", "Biomechanics 2", "Biomechanics 3", " Biomechanics 4",
 	                                  " Biomechanics 5", "Biomechanics 6", "Biomechanics 7", "Biomechanics 8",
 	                                  " Biomechanics 9", " Biomechanics 10"};
	
  /**
   * These are resource names without an extension. RandomQuiz passes them unchanged to
   * Utils.readTxtFromResource to load the question text.
   */
  public static String[] resQP_BM    = {"biomech3_1", "biomech3_2", "biomech3_3", "biomech3_4", "biomech3_5",
			                          "biomech3_6", "biomech3_7", "biomech3_8", "biomech3_9", "biomech3_10"};
	
  /**
   * The counts are kept as strings rather than ints, so a caller that needs a number has to parse
   * them.
   */
  public static String[] qCount_BM   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};
  
		
  public static String QP_TITLE_ELT   = "Electrotherapy";
  public static int QP_COUNT_ELT      = 10;	
  public static String[] QTitle_ELT   = {"Electrotherapy 1", "Electrotherapy 2", "Electrotherapy 3", "Electrotherapy 4",
		                                 "Electrotherapy 5", "Electrotherapy 6", "Electrotherapy 7", "Electrotherapy 8",
		                                 "Electrotherapy 9", "Electrotherapy 10"};
  public static String[] resQP_ELT    = {"electro2_1", "electro2_2", "electro2_3", "electro2_4", "electro2_5",
		                                 "electro2_6", "electro2_7", "electro2_8", "electro2_9", "electro2_10"};
  public static String[] qCount_ELT   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};
  
  public static String QP_TITLE_EXT1   = "Exercise Therapy Set 1";
  public static int QP_COUNT_EXT1      = 10;	
  public static String[] QTitle_EXT1   = {"Ex.Therapy 1", "Ex.Therapy 2", "Ex.Therapy 3", "Ex.Therapy 4",
		                                  "Ex.Therapy 5", "Ex.Therapy 6", "Ex.Therapy 7", "Ex.Therapy 8",
		                                  "Ex.Therapy 9", "Ex.Therapy 10"};
  public static String[] resQP_EXT1    = {"exercise1_theraphy_1", "exercise1_theraphy_2", "exercise1_theraphy_3", 
		                                  "exercise1_theraphy_4", "exercise1_theraphy_5", "exercise1_theraphy_6", 
		                                  "exercise1_theraphy_7", "exercise1_theraphy_8", "exercise1_theraphy_9", 
		                                  "exercise1_theraphy_10"};
  
  public static String[] qCount_EXT1   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};
	
  
  public static String QP_TITLE_EXT2   = "Exercise Therapy Set 2";
  public static int QP_COUNT_EXT2      = 10;	
  /**
   * Set 2 continues the numbering of set 1, with titles Ex.Therapy 11 to 20 and resource names
   * exercise1_theraphy_11 to _20. Together the two groups cover one series of twenty files.
   */
  public static String[] QTitle_EXT2   = {"Ex.Therapy 11", "Ex.Therapy 12", "Ex.Therapy 13", "Ex.Therapy 14",
		                                  "Ex.Therapy 15", "Ex.Therapy 16", "Ex.Therapy 17", "Ex.Therapy 18",
		                                  "Ex.Therapy 19", "Ex.Therapy 20"};
  public static String[] resQP_EXT2    = {"exercise1_theraphy_11", "exercise1_theraphy_12", "exercise1_theraphy_13", 
		                                  "exercise1_theraphy_14", "exercise1_theraphy_15", "exercise1_theraphy_16", 
		                                  "exercise1_theraphy_17", "exercise1_theraphy_18", "exercise1_theraphy_19", 
		                                  "exercise1_theraphy_20"};
  
  public static String[] qCount_EXT2   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};

  
  
  public static String QP_TITLE_PHY    = "Physiology";
  public static int QP_COUNT_PHY       = 2;	
  public static String[] QTitle_PHY    = {"Physiology 1", "Physiology 2"};
  public static String[] resQP_PHY     = {"medical5_1", "medical5_2"};
  public static String[] qCount_PHY    = {"25", "25"};
  
  
  public static String QP_TITLE_MODEL  = "Model Tests";
  public static int QP_COUNT_MODEL     = 6;	
  public static String[] QTitle_MODEL  = {"Phy. Model 1", "Phy. Model 2", "Phy. Model 3", "Phy. Model 4",
		                                  "Phy. Model 5", "Phy. Model 6"};
		
  public static String[] resQP_MODEL   = {"model_1", "model_2", "model_3", "model_4", "model_5", "model_6"};
  /**
   * Each model test set lists 50 questions, twice the 25 used by most other groups.
   */
  public static String[] qCount_MODEL  = {"50", "50", "50", "50", "50", "50"};

  
  public static String QP_TITLE_OP1   = "Orthopedics Set 1";
  public static int QP_COUNT_OP1      = 10;	
  public static String[] QTitle_OP1   = {"Orthopedics 1", "Orthopedics 2", "Orthopedics 3", "Orthopedics 4",
		                                 "Orthopedics 5", "Orthopedics 6", "Orthopedics 7", "Orthopedics 8",
		                                 "Orthopedics 9", "Orthopedics 10"};
  public static String[] resQP_OP1    = {"ortho4_1", "ortho4_2", "ortho4_3", "ortho4_4", "ortho4_5", "ortho4_6", 
		                                 "ortho4_7", "ortho4_8", "ortho4_9", "ortho4_10"};
  public static String[] qCount_OP1   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};
  
  
  public static String QP_TITLE_OP2   = "Orthopedics Set 2";
  public static int QP_COUNT_OP2      = 3;	
  public static String[] QTitle_OP2   = {"Orthopedics 11", "Orthopedics 12", "Orthopedics 13"};

  /**
   * These continue the ortho4 numbering of Orthopedics Set 1, from 11 to 13.
   */
  public static String[] resQP_OP2    = {"ortho4_11", "ortho4_12", "ortho4_13"};
  public static String[] qCount_OP2   = {"25", "25", "25"};

  
  public static String QP_TITLE_PTM	  = "PTM - PTS";
  public static int QP_COUNT_PTM      = 4;	
  public static String[] QTitle_PTM   = {"PTM-PTS 1", "PTM-PTS 2", "PTM-PTS 3", "PTM-PTS 4"};
  public static String[] resQP_PTM    = {"ptm7_1", "ptm7_2", "ptm7_3", "ptm7_4"};
  public static String[] qCount_PTM   = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25"};
  
  
  public static String QP_TITLE_RES = "Research";
  public static int QP_COUNT_RES    = 9;	
  public static String[] QTitle_RES = {"Research 1", "Research 2", "Research 3", "Research 4", "Research 5",
	                                   "Research 6", "Research 7", "Research 8", "Research 9"};
  public static String[] resQP_RES  = {"research6_1", "research6_2", "research6_3", "research6_4", "research6_5",
			                           "research6_6", "research6_7", "research6_8", "research6_9"};
  /**
   * The sixth Research set lists 24 questions instead of 25.
   */
  public static String[] qCount_RES = {"25", "25", "25", "25", "25", "24", "25", "25", "25", "25", "25", "25", "25"};
	
 
	
  /**
   * RandPick holds references to the resQP arrays themselves, in this group order, so listindex in
   * RandomQuiz's log is a position in this list. It has to stay below those arrays, because Java
   * rejects a simple-name forward reference in a static initializer. RandomQuiz picks a group
   * uniformly and then a name uniformly, so each group gets a tenth of the draws whatever its
   * size. For example, a Physiology name comes up with chance 1/10 × 1/2 = 1/20, and a
   * Biomechanics name with chance 1/10 × 1/10 = 1/100.
   */
  public static String [][] RandPick = {
	                                       resQP_BM, 
	                                       resQP_ELT, 
	                                       resQP_EXT1, 
		                                   resQP_EXT2, 
		                                   resQP_PHY,
		                                   resQP_MODEL,
		                                   resQP_OP1,
		                                   resQP_OP2,
		                                   resQP_PTM,
		                                   resQP_RES,
	                                     };
	
	

}
