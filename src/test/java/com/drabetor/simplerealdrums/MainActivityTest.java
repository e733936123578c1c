/*
 * Checks that the package's launch intent resolves to MainActivity, then opens the home screen
 * with that intent. For each of the four kit buttons it checks that the label matches the kit's
 * string and that a click starts the matching right-hand screen, Kits.RIGHT[i].
 */
package com.drabetor.simplerealdrums;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensHomeAndEachButtonStartsItsKit() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		int[] buttons = {R.id.kit1, R.id.kit2, R.id.kit3, R.id.kit4};
		for (int i = 0; i < buttons.length; i++) {
			Button button = home.findViewById(buttons[i]);
			// The string ids are indexed by i in step with the buttons array, so kit2's button
			// must show R.string.kit2.
			assertEquals(home.getString(new int[] {R.string.kit1, R.string.kit2, R.string.kit3, R.string.kit4}[i]),
					button.getText().toString());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each iteration sees only
			// the start caused by its own click.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(Kits.RIGHT[i].getName(), started.getComponent().getClassName());
		}
	}
}
