package com.soltevel.physiotherapy;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

  @Test
  public void everyPooledSetIsARawResourceWithQuestions()
  {
	  Context context = RuntimeEnvironment.getApplication();
	  for ( String[] row : QPConfig.RandPick )
	  {
		  for ( String name : row )
		  {
			  assertTrue(name, QParse.parseQuestions(Utils.readTxtFromResource(context, name)) >= 1);
		  }
	  }
  }

}
