/*
 * Builds and opens a twenty-question daily quiz drawn at random from the question-paper resources
 * in QPConfig.RandPick. randomGenerator samples single questions through extractQuestion and
 * appends them to a text whose first line is the current time in seconds. After each addition it
 * re-parses the whole text with QParse.parseQuestions, stops once twenty are accepted, and saves
 * the result as the private file randomquestions.txt. getLastTimeStamp reads that first line back,
 * and newQuizNeeded checks it against a six-hour limit. showDailyQuiz ties these steps together
 * before starting ExamPage on the saved file.
 */
package com.soltevel.physiotherapy;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;
import java.util.regex.Pattern;

public class RandomQuiz {

public static final String LOG_TAG = "RandomQuiz";
/**
 * One hour in seconds (3600), matching the seconds timestamps used below.
 */
public static long ONE_HOUR = 60 * 60 ;
/**
 * Running number placed in front of each extracted question. It is only ever incremented, so
 * numbering carries on from earlier quizzes in the same process. QParse numbers questions by its
 * own counter, not by these digits.
 */
static int Q;

public  static final int QCOUNT_RAND_NEEDED = 20;
	
//Note : This will be in Seconds
	public static long getLastTimeStamp(Context context)
	{
		long lastTimeStamp = 0;
		String fileText = Utils.readPrivateFile(context,"randomquestions.txt");
		if ( fileText == null )
		{
			return 0;
		}
		
		String[] lines = fileText.split("\n");
	    if ( lines.length < 3) 
	    {
	    	return 0;
	    }
		
		// A first line starting with Q means the file has no timestamp line. Such files, and first
		// lines that are too short or not numeric, give 0.
		if ( lines[0].startsWith("Q") == false && lines[0].length() >= 3 ) // Get the timestamp
		{
			// Here we will check whether its proper SEC timestamp value
			try
			{
			    lastTimeStamp = Long.valueOf(lines[0]);
			}
			catch ( NumberFormatException e )
			{
				Log.w(LOG_TAG, "RandomQuiz: Probably previous file is NOT of compatibility format ?!");
				lastTimeStamp = 0;
			}
		}
		return lastTimeStamp;
	}

	public static boolean randomGenerator (Context context)
	{
		String pick = null;
		int listindex = 0;
		int picker = 0;
		int parsedQues = 0;
		String question;
		
		context.deleteFile("randomquestions.txt");
		
		Random rand = new Random();
		String rqset = Long.toString((System.currentTimeMillis()/1000)) + "\n" ;
		
		while ( parsedQues < QCOUNT_RAND_NEEDED )
		{
	   		listindex = rand.nextInt(QPConfig.RandPick.length); // get random list index
	   		picker    = rand.nextInt(QPConfig.RandPick[listindex].length); // pick any element randomly
	   		pick      = QPConfig.RandPick[listindex][picker];
			Log.v(LOG_TAG, "Picking from ["+ listindex+"]" + "["+picker+"]" + QPConfig.RandPick[listindex][picker]);
			
			question = extractQuestion(context, pick);
			
            // A rejected pick is not counted, and the loop simply draws again.
            if ( question == null )
            {
            	
            	continue;
            }
            rqset = rqset + question +"\n" + "\n" ;
            // The whole text is parsed again each time, so parsedQues is the number QParse
            // accepts, not the number appended. A question that QParse rejects stays in the saved
            // text but does not count toward twenty.
            parsedQues = QParse.parseQuestions(rqset);
            Log.v(LOG_TAG,"parsedQues = " + parsedQues); 
		}
		
		if ( Utils.savePrivateFile(context,"randomquestions.txt",rqset) == false )
		{
			Log.w(LOG_TAG, "randomGenerator : File creation error");
		    return false;
		}
		else
		{
			Log.i(LOG_TAG, "randomGenerator : File creation success");
		    return true;
		}
	}
	
    private static String extractQuestion(Context context, String pick) 
    {
    	if ( pick == null ) {
    		return null;
    	}
    	
    	Random rand = new Random();
    	
	    String set = Utils.readTxtFromResource(context, pick);
	    
	    if ( set == null )
	    {
	    	return null;
	    }

	    String questions[] = Pattern.compile("\\nQ+\\d*").split(set);	    
	    if ( questions.length <= 0 )
	    {
	    	return null;
	    }
	    int questionIndex = rand.nextInt(questions.length);
	    
	    // Skip the paragraph and SPECIAL SD based sets 
	    if ( questions[questionIndex].contains("PARA=")  == true ||
		     questions[questionIndex].contains("SD") == true      )
        {
           return null;
        }
	    // Must be destroyed if Question A,B,C,D not present
	    if ( questions[questionIndex].indexOf("A.")   < 0 ||
	    	 questions[questionIndex].indexOf("B.")   < 0 ||
	    	 questions[questionIndex].indexOf("C.")   < 0 ||
	    	 questions[questionIndex].indexOf("D.")   < 0 ||
	    	 questions[questionIndex].indexOf("Ans.") < 0   )
		{
	    	return null;
		}
	      
	    // Skip questions with a fifth option E
	    if ( questions[questionIndex].indexOf("E.") >= 0 )
	    {
	    	return null;
	    }
	    
	    Q++;
	    return "Q" + Q + questions[questionIndex];
	}

//A new quiz is needed when none exists or the last one is older than six hours
public static boolean newQuizNeeded(Context context) 
{
    long lastTimeStamp = RandomQuiz.getLastTimeStamp(context);
    long currTS =  System.currentTimeMillis()/1000;
    
    Log.v(LOG_TAG,"DailyQuiz: Last SEC=" + lastTimeStamp + "  Curr SEC="+ currTS);
    long timeDiff = ( currTS - lastTimeStamp );
    
    Log.v(LOG_TAG,"DailyQuiz: Diff=" + timeDiff);
    
    // The limit is 6 × 3600 = 21600 seconds. A quiz stamped at 1000 is replaced once the clock
    // passes 22600.
    if( lastTimeStamp == 0 || timeDiff > (6 * ONE_HOUR) ) 
    {
        Log.v(LOG_TAG,"DailyQuiz: New Quiz Needed");
    	return true;
    }
    
    return false;
}

public static void showDailyQuiz(Context context, boolean forceNew) 
	{
	    // Non-premium users need a network connection
	    if ( !Options.mIsPremium == true && !Utils.isNetwork( context ) ) 
		{	       
	    	Utils.showMsgInternet(context,1);
	    	return;
		}
		
	    // Regenerate the quiz when forced or when the current one is outdated
	    if ( forceNew || ( !forceNew && newQuizNeeded(context) == true   ) )		     
	    {
	    	if ( randomGenerator(context) == false )
	    	{
			   Toast.makeText(context,context.getResources().getString(R.string.QQNotReady),
					   Toast.LENGTH_SHORT).show();			
			   return;
	    	}
		   
	    }
    
		   // The answer file name is the question file name with "ans" appended.
		   Intent intent = new Intent(context, ExamPage.class);
		   intent.putExtra("Title", (context.getResources().getString(R.string.DailyQuiz))+"  " +(context.getResources().getString(R.string.Ques20)));
		   intent.putExtra("ResourceID", "randomquestions.txt");
		   intent.putExtra("AnswerID", "randomquestions.txtans");
		   intent.putExtra("Mode", "Practice");
		   context.startActivity(intent);
		
	}

	
	
	
}
