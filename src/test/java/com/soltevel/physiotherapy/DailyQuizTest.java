package com.soltevel.physiotherapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

  private static final long HOUR = 3600;

  private final XpressTest start = Robolectric.buildActivity(XpressTest.class).setup().get();

  private Intent tap(int button)
  {
	  start.findViewById(button).performClick();
	  return shadowOf(start).getNextStartedActivity();
  }

  private String quiz()
  {
	  return Utils.readPrivateFile(start, "randomquestions.txt");
  }

  private void saveQuizStampedHoursAgo(long hours)
  {
	  long stamp = System.currentTimeMillis() / 1000 - hours * HOUR;
	  String quiz = quiz();
	  Utils.savePrivateFile(start, "randomquestions.txt", stamp + quiz.substring(quiz.indexOf('\n')));
  }

  @Test
  public void dailyQuizSavesTwentyQuestionsAndOpensExamPage()
  {
	  Intent intent = tap(R.id.DailyQuiz);

	  assertEquals(ExamPage.class.getName(), intent.getComponent().getClassName());
	  assertEquals(20, QParse.parseQuestions(quiz()));
	  ExamPage page = Robolectric.buildActivity(ExamPage.class, intent).setup().get();
	  assertEquals("Daily Quiz  20 Questions", page.getTitle().toString());
	  assertTrue(((Button) page.findViewById(R.id.OptionD)).getText().length() > 3);
  }

  @Test
  public void quizIsKeptForSixHoursThenReplaced()
  {
	  tap(R.id.DailyQuiz);
	  String first = quiz();
	  tap(R.id.DailyQuiz);
	  assertEquals(first, quiz());

	  saveQuizStampedHoursAgo(5);
	  assertEquals(false, RandomQuiz.newQuizNeeded(start));
	  saveQuizStampedHoursAgo(7);
	  assertEquals(true, RandomQuiz.newQuizNeeded(start));
	  String old = quiz();
	  tap(R.id.DailyQuiz);
	  assertNotEquals(old, quiz());
	  assertEquals(20, QParse.parseQuestions(quiz()));
  }

  @Test
  public void newQuizReplacesAFreshQuiz()
  {
	  tap(R.id.DailyQuiz);
	  String first = quiz();
	  assertEquals(ExamPage.class.getName(), tap(R.id.NewQuiz).getComponent().getClassName());
	  assertNotEquals(first, quiz());
	  assertEquals(20, QParse.parseQuestions(quiz()));
  }

  @Test
  public void unreadableStampGivesZero()
  {
	  assertEquals(0, RandomQuiz.getLastTimeStamp(start));
	  Utils.savePrivateFile(start, "randomquestions.txt", "1700000000\nQ1. only two lines");
	  assertEquals(0, RandomQuiz.getLastTimeStamp(start));
	  Utils.savePrivateFile(start, "randomquestions.txt", "yesterday\nQ1. text\nA. one");
	  assertEquals(0, RandomQuiz.getLastTimeStamp(start));
	  Utils.savePrivateFile(start, "randomquestions.txt", "Q123\nQ1. text\nA. one");
	  assertEquals(0, RandomQuiz.getLastTimeStamp(start));
	  Utils.savePrivateFile(start, "randomquestions.txt", "1700000000\nQ1. text\nA. one");
	  assertEquals(1700000000L, RandomQuiz.getLastTimeStamp(start));
	  assertEquals(true, RandomQuiz.newQuizNeeded(start));
  }

  @Test
  public void withoutNetworkOnlyPremiumGetsAQuiz()
  {
	  ConnectivityManager cm = (ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
	  shadowOf(cm).setActiveNetworkInfo(null);

	  assertNull(tap(R.id.DailyQuiz));
	  assertEquals(start.getString(R.string.InternetNeeded), ShadowToast.getTextOfLatestToast());
	  assertNull(quiz());

	  Options.mIsPremium = true;
	  try
	  {
		  assertEquals(ExamPage.class.getName(), tap(R.id.DailyQuiz).getComponent().getClassName());
		  assertEquals(20, QParse.parseQuestions(quiz()));
	  }
	  finally
	  {
		  Options.mIsPremium = false;
	  }
  }

}
