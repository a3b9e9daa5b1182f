package com.soltevel.physiotherapy;

import android.content.Context;
import android.util.Log;

/**
 * Line-based parser that turns question text into static arrays indexed from 1. Each call writes
 * over the same arrays, so only one parse can be in use at a time.
 */
public class QParse {

  private static final String LOG_TAG = "QParse";
  
  /**
   * Arrays get MAX_ALLOWED_Q + 1 = 202 slots. Index 0 is never written, leaving slots 1..201 for
   * questions.
   */
  private static int MAX_ALLOWED_Q = 200 + 1 ; //  1 is added as Array start's from index 1

  private static String[] para      = new String[MAX_ALLOWED_Q + 1];
  private static String[] explanation      = new String[MAX_ALLOWED_Q + 1];

  private static String[] questions = new String[MAX_ALLOWED_Q + 1];
  private static String[] category  = new String[MAX_ALLOWED_Q + 1];
  
  private static String[] mediapath  = new String[MAX_ALLOWED_Q + 1]; // Path of the images
  private static String[] exppath  = new String[MAX_ALLOWED_Q + 1]; // Path of the Explanation images

  private static String[] answerA   = new String[MAX_ALLOWED_Q + 1];
  private static String[] answerB   = new String[MAX_ALLOWED_Q + 1];
  private static String[] answerC   = new String[MAX_ALLOWED_Q + 1];
  private static String[] answerD   = new String[MAX_ALLOWED_Q + 1];
  private static String[] answerE   = new String[MAX_ALLOWED_Q + 1];
  private static String[] answer_actual = new String[MAX_ALLOWED_Q + 1]; // detected answer
  
  /**
   * Set when question 1 has an E option. While it is true, a question without E is rejected.
   * parseQuestions clears it at the start of each call.
   */
  private static boolean foundOptionE = false;

  private static String textImgMissing = "";
  private static Context thisContext   = null;
  private static String  thisFilename  = null;
  private  static boolean ENABLE_LOGGING = false;


  /**
   * Turns on resource checks for image lines during the next parseQuestions call only, and clears
   * the missing-file report. parseQuestions turns the checks off again when it finishes.
   */
  public static void parserEnableLogging(Context thisContext, String thisFilename)
  {
	  QParse.thisContext = thisContext;
	  QParse.thisFilename = thisFilename;
	  QParse.textImgMissing = "";
	  ENABLE_LOGGING = true;
  }
  
  public static String getMissingFilesDetails()
  {
	  return textImgMissing;
  }

  public static String getQuestion(int index)
  {
	  return questions[index];
  }

  /**
   * Options A to D of the question at this index.
   */
  public static String[] getOptions(int index)
  {
	  return new String[] { answerA[index], answerB[index], answerC[index], answerD[index] };
  }

  /**
   * The text of the option that the Key./Ans. line named.
   */
  public static String getAnswer(int index)
  {
	  return answer_actual[index];
  }

  public static String getExplanation(int index)
  {
	  return explanation[index];
  }

  
  /**
   * Returns how many questions were accepted, or 0 for null input or fewer than 3 lines. A
   * question is accepted at its Key./Ans. line, and only if its text, options A-D and a resolved
   * answer are all present.
   */
  public static int parseQuestions(String runtext1)
  {
		if ( runtext1 == null )
		{
    	    Log.w(LOG_TAG, "parseQuestions: Empty runtext1 passed");
			QParse.ENABLE_LOGGING = false;
			return 0;
		}

		String runtext[] = runtext1.split("\n");
		
		if ( runtext.length < 3     ) {
    	    Log.w(LOG_TAG, "parseQuestions: Empty runtext1 passed");
			QParse.ENABLE_LOGGING = false;
			return 0;
		}
	  
		// Empty every slot first, so that a line a question lacks is not taken from an earlier call
		for ( String[] slots : new String[][] { questions, category, QParse.para, explanation, mediapath, exppath,
		                                        answerA, answerB, answerC, answerD, answerE, answer_actual } )
		{
			java.util.Arrays.fill(slots, null);
		}
		QParse.foundOptionE = false;

		String para       = "";
		QParse.textImgMissing = "";
		
		String sCategory  = "";
		char[] runcomp 	  = null;
		
		int lineno = 0;
		
		int questionNo = 1;
		boolean inTextQuestion = false;
		boolean inParagraph = false;
		
		boolean inExplanation = false;
		
		while ( lineno < runtext.length )
	    {
			  
			
	        runcomp = runtext[lineno].toCharArray();		
	        // Lines under 3 characters, blank ones included, are never treated as markers. They
	        // only extend the open question, paragraph or explanation with a "<br>".
	        if ( runcomp.length < 3 )
		    {
		    	if ( inTextQuestion == true )
		    	{
		          questions[questionNo] = questions[questionNo] + "<br>"; 
		          questions[questionNo] = questions[questionNo] + runtext[lineno]; 
		    	}
		    	else if ( inParagraph == true )
		    	{
		          para += "<br>"; 
		          para += runtext[lineno]; 
		    	}
		    	else if ( inExplanation == true && questionNo > 1 )
		    	{
		    	      explanation[questionNo - 1] = explanation[questionNo - 1] + "<br>"; 
		    	      explanation[questionNo - 1] = explanation[questionNo - 1] + runtext[lineno]; 
		    	}
		    }		    		    
	        else if ( runtext[lineno].regionMatches(0,"** CAT=", 0, 7) == true )
	        {
				 	sCategory = runtext[lineno].substring(7);
				 	sCategory = sCategory.trim(); 
		    }
	        else if ( runtext[lineno].regionMatches(0,"** PARA=", 0, 8) == true )
		    {
				 	para = runtext[lineno].substring(8);
				 	para = para.trim(); 
				 	inTextQuestion = false;
				 	inParagraph = true;
				 	inExplanation = false;
		    }
	        
	        else if ( runtext[lineno].length() > 5 && runcomp[0] == 'Q' && runcomp[1] > '/' && runcomp[1] < ':' ) 
		    {
	        	//  Check the next character if either '.' or ':' this is to accommodate both Q7. or Q7: types
	        	//  This also accommodates 10. or 10: type also for 2 digit question numbers
	        	int  startIdx =  3;
	        	
	        	if ( runcomp[2] == '.' ||  runcomp[2] == ':' )
	        	{
	        		startIdx = 3;  // Starts from 3rd element Q1. or Q1: type
	        	}
	        	else if ( ( runcomp[2] > '/' && runcomp[2] < ':' ) &&  ( runcomp[3] == '.' || runcomp[3] == ':') )
	        	{
	        		startIdx = 4;  // Starts from 4th element Q10. or Q10: type
	        	}
	        	else if ( ( ( runcomp[2] > '/' && runcomp[2] < ':' ) &&  ( runcomp[3] > '/' && runcomp[3] < ':') )
	        			  && ( runcomp[4] == '.' || runcomp[4] == ':' ) )
	        	{
	        		startIdx = 5;  // Starts from 5th element Q102. or Q102: type
	        	}	        			
	        	// A question that was not accepted leaves questionNo unchanged, so the next
	        	// question line overwrites its slot and empties its options and answer.
	        	questions[questionNo] = runtext[lineno].substring(startIdx);
	        	answerA[questionNo] = answerB[questionNo] = answerC[questionNo] = answerD[questionNo] = answerE[questionNo] = answer_actual[questionNo] = null;
				inTextQuestion = true;
				inParagraph    = false;
				inExplanation  = false;
		    }
	        else if ( runtext[lineno].regionMatches(0,"Img.", 0, 4) == true )
		    {
	        	int len;
				mediapath[questionNo] = runtext[lineno].substring(4);
				mediapath[questionNo] = mediapath[questionNo].trim();
				len = mediapath[questionNo].length();
				// length must be legally exist
				if ( len > 5 )
				{
					// Drops the last 4 characters as the extension, so "fig1.jpg" becomes "fig1".
					// Names of 5 characters or fewer are kept as they are.
					mediapath[questionNo] = mediapath[questionNo].substring(0,(len-4));  // remove ".jpg"
					if ( QParse.ENABLE_LOGGING ) 
					{
                      // getIdentifier returns 0 when no raw resource has this name. The report
                      // then records the file and the zero-based line index.
                      int rid = thisContext.getResources().getIdentifier(mediapath[questionNo], "raw", thisContext.getPackageName());
					  if ( rid == 0) {
						  QParse.textImgMissing = QParse.textImgMissing + 
								  "<br>" + 
								  "<font color=\"gray\">" + "File: "+ QParse.thisFilename  + " " + 
								  "Line "   + String.valueOf(lineno) +  " " + "</font>" + "<br>";
						  // Add now the missing file
						  
						  QParse.textImgMissing = QParse.textImgMissing + "<font color=\"red\">" + "Img. " + mediapath[questionNo] + "</font>" + "<br>";
					  }
					  else {
						  XpressTest.markThisFileAsRequired(mediapath[questionNo]);
						
					  }
					}
				}
				inTextQuestion = false;
				inParagraph    = false;
				inExplanation  = false;
		    }
	        else if ( runtext[lineno].regionMatches(0,"EImg.", 0, 5) == true )
		    {
	        	int len;
	    		exppath[questionNo] = runtext[lineno].substring(5);
	    		exppath[questionNo] = exppath[questionNo].trim();
				len = exppath[questionNo].length();
				// length must be legally exist
				if ( len > 5 )
				{
					exppath[questionNo] = exppath[questionNo].substring(0,(len-4));  // remove ".jpg"
					if ( QParse.ENABLE_LOGGING ) 
					{
                      int rid = thisContext.getResources().getIdentifier(exppath[questionNo], "raw", thisContext.getPackageName());
					  if ( rid == 0) {
						  QParse.textImgMissing = QParse.textImgMissing + 
								  "<br>" + 
								  "<font color=\"gray\">" + "File: "+ QParse.thisFilename  + " " + 
								  "Line "   + String.valueOf(lineno) +  " " + "</font>" + "<br>";
						  QParse.textImgMissing = QParse.textImgMissing + "<font color=\"red\">" + "EImg. " + exppath[questionNo]  + "</font>" + "<br>";
					  }
					  else {
						  XpressTest.markThisFileAsRequired(exppath[questionNo]);
						
					  }
					}
				}
				inTextQuestion = false;
				inParagraph    = false;
				inExplanation  = false;
		    }

	        else if (   ( ( runcomp[0] == 'A' || runcomp[0] == 'a' ) &&  ( runcomp[1] == '.' || runcomp[1] == ':' ) ) )
		    {
				// Option A closes question text and explanation but not an open paragraph. Lines B
				// to E change no mode.
				answerA[questionNo] = runtext[lineno].substring(2); 
				answerA[questionNo] = answerA[questionNo].trim();
				inTextQuestion = false;
				inExplanation  = false;
	        }  
	        else if (   ( ( runcomp[0] == 'B' || runcomp[0] == 'b' ) &&  ( runcomp[1] == '.' || runcomp[1] == ':' ) ) )
		    {
				answerB[questionNo] = runtext[lineno].substring(2);
				answerB[questionNo] = answerB[questionNo].trim();
	        }  
	        else if (   ( ( runcomp[0] == 'C' || runcomp[0] == 'c' ) &&  ( runcomp[1] == '.' || runcomp[1] == ':' ) ) )
		    {
				answerC[questionNo] = runtext[lineno].substring(2);
				answerC[questionNo] = answerC[questionNo].trim();
	        }  
	        else if (   ( ( runcomp[0] == 'D' || runcomp[0] == 'd' ) &&  ( runcomp[1] == '.' || runcomp[1] == ':' ) ) )
	        {
	    		answerD[questionNo] = runtext[lineno].substring(2);
				answerD[questionNo] = answerD[questionNo].trim();
	        }  
	        else if (   ( ( runcomp[0] == 'E' || runcomp[0] == 'e' ) &&  ( runcomp[1] == '.' || runcomp[1] == ':' ) ) )
	        {
        		if ( questionNo == 1 )
        		{
        			// Option E on the first question switches to five-option mode
        			QParse.foundOptionE = true;
        		}		 
        		answerE[questionNo] = runtext[lineno].substring(2);
        		answerE[questionNo] = answerE[questionNo].trim();
	        }  
	        else if ( ( runtext[lineno].trim().startsWith("Exp.") == true )  && (questionNo > 1 ) )
	        {
	        	   // questionNo has already moved past the last accepted question, so the
	        	   // explanation belongs to questionNo - 1. Exp. lines before any accepted
	        	   // question are dropped.
	        	   explanation[questionNo - 1] = runtext[lineno].trim().substring(4);
	        	   explanation[questionNo - 1] = explanation[questionNo - 1].trim();
	        	   
	        	   inTextQuestion = false;
	        	   inParagraph = false;
				   inExplanation = true;
	         }
	        
	         else if ( runtext[lineno].regionMatches(0,"Key.", 0, 4) == true || runtext[lineno].regionMatches(0,"Ans.", 0, 4) == true )
		     {
	        	String keyLetter = runtext[lineno].substring(4).replaceFirst("^[^a-eA-E]*([a-eA-E]?).*", "$1");
	        	
	        	// A Key./Ans. line seen before all of A-D leaves the question in its slot and
	        	// unaccepted.
	        	if ( answerA[questionNo] == null || answerB[questionNo] == null || answerC[questionNo] == null || answerD[questionNo] == null )
	        	{
	        		// Ignore the remaining questions until next pattern appears
	        	}
	        	else
	        	{
	        	    
	        		// The first letter a-e in the rest of the line, in either case, names the answer:
	        		// "Ans. (b)" and "Ans. b (a tear)" give B. An E with no option E is not accepted.
	        		if ( keyLetter.contains("a") == true || keyLetter.contains("A") == true )
	        		{
	        			answer_actual[questionNo] = answerA[questionNo];
	        		}
	        		else if ( keyLetter.contains("b") == true || keyLetter.contains("B") == true )
	        		{
	        			answer_actual[questionNo] = answerB[questionNo];
	        		}
	        		else if ( keyLetter.contains("c") == true || keyLetter.contains("C") == true )
	        		{
	        			answer_actual[questionNo] = answerC[questionNo];
	        		}
	        		else if ( keyLetter.contains("d") == true || keyLetter.contains("D") == true )
	        		{
	        			answer_actual[questionNo] = answerD[questionNo];
	        		}
	        		else if ( keyLetter.contains("e") == true || keyLetter.contains("E") == true )
	        		{
	        			answer_actual[questionNo] = answerE[questionNo];
	        		}
	        		

					// A question has all these answer options so Check our data condition now for module checks to eliminate crashes
					if ( questions[questionNo] == null || answerA[questionNo] == null || answerB[questionNo] == null || answerC[questionNo] == null 
							|| answerD[questionNo] == null || answer_actual[questionNo] == null || ( foundOptionE == true && answerE[questionNo] == null ) )
					{
						// Ignore this question
					}
					else
					{
						//Real Question is here for the parser
						category[questionNo]  = sCategory;
						// The paragraph text stays in force and is copied to every accepted
						// question until the next PARA= line replaces it.
						QParse.para[questionNo] = para;
						questionNo++;
					}
					
	        	}
	        }
	         else
	        { 
	        	// Continuation line: append to the current question, paragraph or explanation
		        if ( inTextQuestion == true )
		    	{
		          questions[questionNo] = questions[questionNo] + "<br>"; 
		          questions[questionNo] = questions[questionNo] + runtext[lineno]; 
		    	}
		    	else if ( inParagraph == true )
		    	{
		    		if ( runtext[lineno].length() > 3 )
		    		{
			          para += "<br>"; 
			          para += runtext[lineno]; 
		    		}
		    	}
		    	else if ( inExplanation == true && questionNo > 1 )
		    	{
		    	      explanation[questionNo - 1] = explanation[questionNo - 1] + "<bR>"; 
		    	      explanation[questionNo - 1] = explanation[questionNo - 1] + runtext[lineno]; 
		    	}
	        }
	        
            lineno++;
	    } // While reading all lines from runtext[] end

		QParse.ENABLE_LOGGING = false;  // Disable the logging back until next time user enables
		// questionNo starts at 1 and goes up once per accepted question, so the count is
		// questionNo - 1.
		return questionNo - 1;
  }

}
