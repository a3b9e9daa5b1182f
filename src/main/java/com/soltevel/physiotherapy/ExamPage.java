package com.soltevel.physiotherapy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Shows the questions of the private file named by ResourceID one at a time. In Practice mode a
 * pick is marked right or wrong at once. The picks are kept, one letter a line, in the private
 * file named by AnswerID.
 */
public class ExamPage extends Activity {

  private static final String LOG_TAG = "ExamPage";
  private static final int[] OPTION_IDS = { R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD };

  private String mode;
  private String answerFile;
  private int quesCount;
  private int current = 1; // QParse numbers questions from 1
  private String[] picks;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
	  super.onCreate(savedInstanceState);
	  Intent intent = getIntent();
	  mode       = intent.getStringExtra("Mode");
	  answerFile = intent.getStringExtra("AnswerID");
	  quesCount  = QParse.parseQuestions(Utils.readPrivateFile(this, intent.getStringExtra("ResourceID")));
	  if ( quesCount == 0 )
	  {
		  Toast.makeText(this, R.string.QQNotReady, Toast.LENGTH_SHORT).show();
		  finish();
		  return;
	  }
	  picks = new String[quesCount];
	  Arrays.fill(picks, "");

	  setTitle(intent.getStringExtra("Title"));
	  setContentView(R.layout.exampage);
	  for ( int i = 0; i < OPTION_IDS.length; i++ )
	  {
		  final int option = i;
		  findViewById(OPTION_IDS[i]).setOnClickListener(v -> pick(option));
	  }
	  findViewById(R.id.Next).setOnClickListener(v -> next());
	  showQuestion();
  }

  private void showQuestion()
  {
	  ((TextView) findViewById(R.id.Question)).setText(
			  Html.fromHtml(current + ". " + QParse.getQuestion(current), Html.FROM_HTML_MODE_LEGACY));
	  String[] options = QParse.getOptions(current);
	  for ( int i = 0; i < OPTION_IDS.length; i++ )
	  {
		  ((Button) findViewById(OPTION_IDS[i])).setText("ABCD".charAt(i) + ". " + options[i]);
	  }
	  ((TextView) findViewById(R.id.Result)).setText("");
  }

  private void pick(int option)
  {
	  picks[current - 1] = String.valueOf("abcd".charAt(option));
	  if ( Utils.savePrivateFile(this, answerFile, TextUtils.join("\n", picks)) == false )
	  {
		  Log.w(LOG_TAG, "pick : answer file not saved");
	  }

	  if ( "Practice".equals(mode) )
	  {
		  String answer = QParse.getAnswer(current);
		  String explanation = QParse.getExplanation(current);
		  String result = QParse.getOptions(current)[option].equals(answer) ?
				  getString(R.string.Right) : getString(R.string.Wrong, answer);
		  if ( explanation != null )
		  {
			  result = result + "<br>" + explanation;
		  }
		  ((TextView) findViewById(R.id.Result)).setText(Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY));
	  }
  }

  private void next()
  {
	  if ( current >= quesCount )
	  {
		  finish();
		  return;
	  }
	  current++;
	  showQuestion();
  }

}
