package com.soltevel.physiotherapy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the host's part of starting the app. It builds the launcher Activity under
 * Robolectric and prints the texts its screen shows. Run it with mvn -B -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start()
  {
	  XpressTest activity = Robolectric.buildActivity(XpressTest.class).setup().get();
	  print(activity.getWindow().getDecorView());
  }

  private static void print(View view)
  {
	  if ( view instanceof TextView )
	  {
		  System.out.println("[" + ((TextView) view).getText() + "]");
	  }
	  else if ( view instanceof ViewGroup )
	  {
		  for ( int i = 0; i < ((ViewGroup) view).getChildCount(); i++ )
		  {
			  print(((ViewGroup) view).getChildAt(i));
		  }
	  }
  }

}
