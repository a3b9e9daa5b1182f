package com.soltevel.physiotherapy;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * The launcher screen: Daily Quiz reopens the current daily quiz, New Quiz makes a new one.
 */
public class XpressTest extends Activity {

  /**
   * Raw resources that the parser found named by Img./EImg. lines.
   */
  static Set<String> requiredFiles = new HashSet<String>();

  public static void markThisFileAsRequired(String fileName)
  {
	  requiredFiles.add(fileName);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.xpresstest);
	  findViewById(R.id.DailyQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, false));
	  findViewById(R.id.NewQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, true));
  }

}
