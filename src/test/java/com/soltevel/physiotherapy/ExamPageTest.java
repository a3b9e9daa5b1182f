package com.soltevel.physiotherapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private ExamPage open(String quiz)
  {
	  Utils.savePrivateFile(context, "quiz.txt", quiz);
	  Intent intent = new Intent(context, ExamPage.class);
	  intent.putExtra("Title", "Practice Set");
	  intent.putExtra("ResourceID", "quiz.txt");
	  intent.putExtra("AnswerID", "quiz.txtans");
	  intent.putExtra("Mode", "Practice");
	  return Robolectric.buildActivity(ExamPage.class, intent).setup().get();
  }

  private static String text(ExamPage page, int id)
  {
	  return ((TextView) page.findViewById(id)).getText().toString();
  }

  @Test
  public void showsQuestionsAndMarksAndKeepsPicks()
  {
	  ExamPage page = open("1700000000\nQ1. Which nerve gives wrist drop\nA. radial\nB. ulnar\nC. median\nD. femoral\nAns. a\n"
			  + "Exp. It supplies the wrist extensors\n\nQ2. Frozen shoulder is\nA. bursitis\nB. adhesive capsulitis\nC. gout\nD. a fracture\nAns. b\n");

	  assertEquals("Practice Set", page.getTitle().toString());
	  assertEquals("1. Which nerve gives wrist drop", text(page, R.id.Question));
	  assertEquals("C. median", text(page, R.id.OptionC));

	  page.findViewById(R.id.OptionA).performClick();
	  assertTrue(text(page, R.id.Result).startsWith(page.getString(R.string.Right)));
	  assertTrue(text(page, R.id.Result).contains("It supplies the wrist extensors"));

	  page.findViewById(R.id.Next).performClick();
	  assertEquals("B. adhesive capsulitis", text(page, R.id.OptionB));
	  page.findViewById(R.id.OptionD).performClick();
	  assertEquals(page.getString(R.string.Wrong, "adhesive capsulitis"), text(page, R.id.Result));
	  assertEquals("a\nd", Utils.readPrivateFile(context, "quiz.txtans"));

	  page.findViewById(R.id.Next).performClick();
	  assertTrue(page.isFinishing());
  }

  @Test
  public void fileWithoutQuestionsClosesThePage()
  {
	  ExamPage page = open("1700000000\nno questions\nhere at all\n");

	  assertTrue(page.isFinishing());
	  assertEquals(page.getString(R.string.QQNotReady), ShadowToast.getTextOfLatestToast());
  }

}
