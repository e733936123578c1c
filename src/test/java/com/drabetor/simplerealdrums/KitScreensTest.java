/*
 * Opens each of the eight kit screens and checks its window setup: no title feature, no action bar
 * and the fullscreen flag set. It also checks that the home, volume, switch and loops controls are
 * Buttons and that every pad listed in Kits.PADS for the screen's kit is an ImageView.
 */
package com.drabetor.simplerealdrums;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KitScreensTest {

	@Test
	public void everyKitScreenOpensFullScreenWithItsPadsAndButtons() {
		for (Class<?> screen : Kits.ALL) {
			Activity kit = Kits.open(screen).get();
			String name = screen.getSimpleName();
			assertTrue(name, kit.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
			assertNull(name, kit.getActionBar());
			// Masking tests just the fullscreen bit, since other window flags may be set as well.
			assertTrue(name, (kit.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			for (int id : new int[] {R.id.button1, R.id.button6, R.id.button7}) {
				assertTrue(name, kit.findViewById(id) instanceof Button);
			}
			// The loops button is found by its text, not by id, through Kits.loopsButton.
			assertTrue(name, Kits.loopsButton(kit) instanceof Button);
			for (int[] pad : Kits.pads(screen)) {
				assertTrue(name, kit.findViewById(pad[0]) instanceof ImageView);
			}
		}
	}
}
