package com.soltevel.physiotherapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QParseTest {

  private static String question(String number, String text, String key)
  {
	  return number + " " + text + "\nA. one\nB. two\nC. three\nD. four\n" + key + "\n";
  }

  @Test
  public void tooLittleTextGivesNoQuestions()
  {
	  assertEquals(0, QParse.parseQuestions(null));
	  assertEquals(0, QParse.parseQuestions("Q1. Only a question\nA. one"));
  }

  @Test
  public void numberedLinesStartQuestions()
  {
	  assertEquals(3, QParse.parseQuestions(question("Q1.", "First", "Ans. a")
			  + question("Q10:", "Tenth", "Ans. a") + question("Q102.", "Hundred and second", "Ans. a")));
	  assertEquals("First", QParse.getQuestion(1).trim());
	  assertEquals("Tenth", QParse.getQuestion(2).trim());
	  assertEquals("Hundred and second", QParse.getQuestion(3).trim());
  }

  @Test
  public void incompleteQuestionsAreNotAccepted()
  {
	  QParse.parseQuestions(question("Q1.", "Earlier", "Ans. a") + question("Q2.", "Earlier too", "Ans. a"));

	  assertEquals(1, QParse.parseQuestions("Q1. No option D\nA. one\nB. two\nC. three\nAns. a\n"
			  + question("Q2.", "Complete", "Ans. b")));
	  assertEquals("Complete", QParse.getQuestion(1).trim());
	  assertEquals(0, QParse.parseQuestions("Q1. No option D\nA. one\nB. two\nC. three\nAns. a\n"
			  + "Q1. No option C in the same slot\nA. one\nB. two\nD. four\nAns. a\n"));
	  assertEquals(0, QParse.parseQuestions("A. one\nB. two\nC. three\nD. four\nAns. a\n"));
  }

  @Test
  public void keyNamesTheFirstLetterAToEAfterTheMarker()
  {
	  assertEquals(3, QParse.parseQuestions(question("Q1.", "Key", "Key. (b)") + question("Q2.", "Capital", "Ans. D")
			  + question("Q3.", "Words after the letter", "Ans. d (a tear)") + question("Q4.", "No such option", "Ans. none")));
	  assertEquals("two", QParse.getAnswer(1));
	  assertEquals("four", QParse.getAnswer(2));
	  assertEquals("four", QParse.getAnswer(3));
  }

  @Test
  public void explanationBelongsToTheLastAcceptedQuestion()
  {
	  assertEquals(2, QParse.parseQuestions(question("Q1.", "Explained", "Ans. a")
			  + "Exp. Because of this\nand of that\n" + question("Q2.", "Unexplained", "Ans. b")));
	  assertEquals("Because of this<bR>and of that", QParse.getExplanation(1));
	  assertNull(QParse.getExplanation(2));
  }

  @Test
  public void optionEOnTheFirstQuestionRejectsLaterQuestionsWithoutEInThatText()
  {
	  String withE = "A. one\nB. two\nC. three\nD. four\nE. five\nAns. e\n";
	  assertEquals(2, QParse.parseQuestions("Q1. Five options\n" + withE
			  + question("Q2.", "Four options", "Ans. a") + "Q3. Five again\n" + withE));
	  assertEquals("Five again", QParse.getQuestion(2).trim());
	  assertEquals("five", QParse.getAnswer(2));

	  assertEquals(1, QParse.parseQuestions(question("Q1.", "Four options in the next text", "Ans. a")));
  }

  @Test
  public void imageLinesAreCheckedOnlyWhenLoggingIsEnabled()
  {
	  String text = "Q1. Look at the picture\nImg. biomech3_1.jpg\nA. one\nB. two\nC. three\nD. four\nAns. a\n"
			  + "EImg. nosuchpicture.jpg\n";
	  XpressTest.requiredFiles.clear();

	  QParse.parserEnableLogging(RuntimeEnvironment.getApplication(), "somefile");
	  assertEquals(1, QParse.parseQuestions(text));
	  String report = QParse.getMissingFilesDetails();
	  assertTrue(report, report.contains("File: somefile Line 7"));
	  assertTrue(report, report.contains("EImg. nosuchpicture"));
	  assertFalse(report, report.contains("biomech3_1"));
	  assertEquals(java.util.Set.of("biomech3_1"), XpressTest.requiredFiles);

	  QParse.parseQuestions(text);
	  assertEquals("", QParse.getMissingFilesDetails());
  }

}
