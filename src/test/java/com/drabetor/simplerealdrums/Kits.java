/*
 * Test-side table of the eight kit screens and the pads of each kit, plus helpers shared by the
 * Robolectric tests. A screen's kit number comes from the last digit of its class name; that
 * number picks its row in PADS and its mirror screen. The other helpers open a screen, find its
 * controls, send touches, pick loop menu items and reach the SoundPools inside the screens'
 * private sound fields by reflection.
 */
package com.drabetor.simplerealdrums;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Test data: the eight kit screens and, for each kit, the pads its screens look up. */
final class Kits {
	/**
	 * Index i holds kit i+1 in both arrays; mirror swaps between equal indexes, and
	 * MainActivityTest expects the home buttons to open RIGHT in this order.
	 */
	static final Class<?>[] RIGHT = {DrumSet1.class, DrumSet2.class, DrumSet3.class, DrumSet4.class};
	static final Class<?>[] LEFT = {DrumLeft1.class, DrumLeft2.class, DrumLeft3.class, DrumLeft4.class};
	/**
	 * Both screens of a kit, right and left, share one PADS row.
	 */
	static final Class<?>[] ALL = {DrumSet1.class, DrumSet2.class, DrumSet3.class, DrumSet4.class,
			DrumLeft1.class, DrumLeft2.class, DrumLeft3.class, DrumLeft4.class};

	/** Pool names: snd plays most pads, sndtwo the hi-hats. */
	static final int SND = 0, SNDTWO = 1;

	/** {pad id, sample, pool}, per kit 1..4. */
	static final int[][][] PADS = {
		{{R.id.imageView12, R.raw.snare_1j, SND}, {R.id.imageView20, R.raw.bassdrum_1j, SND},
		 {R.id.imageView4, R.raw.tom_2j, SND}, {R.id.imageView10, R.raw.hihat_1r, SNDTWO},
		 {R.id.imageView3, R.raw.cymbal_1j, SND}, {R.id.imageView5, R.raw.cymbal_2j, SND},
		 {R.id.imageView14, R.raw.crash_3, SND}, {R.id.imageView17, R.raw.tom_4j, SND},
		 {R.id.imageView9, R.raw.hiopen_1r, SNDTWO}, {R.id.imageView2, R.raw.choke_1j, SND},
		 {R.id.imageView6, R.raw.bell_1j, SND}, {R.id.imageView11, R.raw.rimshot_1j, SND},
		 {R.id.imageView13, R.raw.rimshot_1j, SND}, {R.id.imageView16, R.raw.sidestick_1, SND}},
		{{R.id.imageView11, R.raw.snare_1m, SND}, {R.id.imageView16, R.raw.bassmetal_1, SND},
		 {R.id.imageView3, R.raw.tom_2m, SND}, {R.id.imageView4, R.raw.tom_3m, SND},
		 {R.id.imageView19, R.raw.tom_5m, SND}, {R.id.imageView20, R.raw.hihat_1r, SNDTWO},
		 {R.id.imageView2, R.raw.cymbal_1j, SND}, {R.id.imageView6, R.raw.cymbal_2j, SND},
		 {R.id.imageView14, R.raw.crash_3, SND}, {R.id.imageView18, R.raw.bassmetal_1, SND},
		 {R.id.imageView13, R.raw.tom_4m, SND}, {R.id.imageView5, R.raw.crash_2, SND},
		 {R.id.imageView9, R.raw.tom_1m, SND}, {R.id.imageView8, R.raw.splash_1, SND},
		 {R.id.imageView15, R.raw.hiopen_1r, SNDTWO}, {R.id.imageView1, R.raw.choke_1j, SND},
		 {R.id.imageView7, R.raw.bell_1j, SND}, {R.id.imageView10, R.raw.rimshot_1, SND},
		 {R.id.imageView12, R.raw.rimshot_1, SND}, {R.id.imageView17, R.raw.sidestick_1, SND}},
		{{R.id.imageView11, R.raw.snare_1, SND}, {R.id.imageView16, R.raw.bassdrum_1, SND},
		 {R.id.imageView3, R.raw.tom_2m, SND}, {R.id.imageView5, R.raw.tom_3m, SND},
		 {R.id.imageView19, R.raw.tom_5m, SND}, {R.id.imageView20, R.raw.hihat_1r, SNDTWO},
		 {R.id.imageView2, R.raw.cymbal_1j, SND}, {R.id.imageView6, R.raw.cymbal_2j, SND},
		 {R.id.imageView14, R.raw.cowbell_1, SND}, {R.id.imageView18, R.raw.bassdrum_1, SND},
		 {R.id.imageView13, R.raw.tom_4m, SND}, {R.id.imageView4, R.raw.splash_1, SND},
		 {R.id.imageView9, R.raw.tom_1m, SND}, {R.id.imageView8, R.raw.chinese_1, SND},
		 {R.id.imageView15, R.raw.hiopen_1r, SNDTWO}, {R.id.imageView1, R.raw.choke_1j, SND},
		 {R.id.imageView7, R.raw.bell_1j, SND}, {R.id.imageView10, R.raw.rimshot_1, SND},
		 {R.id.imageView12, R.raw.rimshot_1, SND}, {R.id.imageView17, R.raw.sidestick_1, SND}},
		{{R.id.imageView12, R.raw.snare_brush1, SND}, {R.id.imageView20, R.raw.bassdrum_1j, SND},
		 {R.id.imageView4, R.raw.tombrush_1, SND}, {R.id.imageView10, R.raw.hhclose_1, SNDTWO},
		 {R.id.imageView3, R.raw.crashbrush_1, SND}, {R.id.imageView5, R.raw.ridebrush_1, SND},
		 {R.id.imageView14, R.raw.crashbrush_2, SND}, {R.id.imageView17, R.raw.tombrush_2, SND},
		 {R.id.imageView9, R.raw.hhopen_1, SNDTWO}, {R.id.imageView2, R.raw.crashchoke_1, SND},
		 {R.id.imageView6, R.raw.ridebell_1, SND}, {R.id.imageView11, R.raw.rim_brush1, SND},
		 {R.id.imageView13, R.raw.rim_brush2, SND}, {R.id.imageView16, R.raw.sidebrush_1, SND}},
	};

	/** Kit number 1..4 of a screen class. */
	static int kit(Class<?> screen) {
		String name = screen.getSimpleName();
		// The last character minus '0' gives the digit: "DrumLeft3" gives 3; this only holds for
		// single-digit kit numbers.
		return name.charAt(name.length() - 1) - '0';
	}

	static Class<?> mirror(Class<?> screen) {
		// A DrumSet screen maps to the LEFT screen of the same kit and any other to RIGHT, so
		// DrumSet3 gives DrumLeft3 and DrumLeft3 gives DrumSet3.
		return (screen.getSimpleName().startsWith("DrumSet") ? LEFT : RIGHT)[kit(screen) - 1];
	}

	static int[][] pads(Class<?> screen) {
		// Kit 1 reads PADS[0].
		return PADS[kit(screen) - 1];
	}

	/** Creates, starts and resumes the screen. */
	static ActivityController<? extends Activity> open(Class<?> screen) {
		// asSubclass throws ClassCastException if the class is not an Activity.
		return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
	}

	/** The button whose android:onClick is showPopUp. */
	static View loopsButton(Activity screen) {
		ArrayList<View> found = new ArrayList<>();
		// Searches the whole window for views whose text matches the loops string.
		screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.loops),
				View.FIND_VIEWS_WITH_TEXT);
		// get(0) throws if no view shows that text; if several do, the first in traversal order
		// wins.
		return found.get(0);
	}

	/** The first pad of the screen that plays through the given pool. */
	static int[] firstPad(Class<?> screen, int pool) {
		for (int[] pad : pads(screen)) {
			if (pad[2] == pool) return pad;
		}
		// Thrown rather than returning null, so a kit without a pad in the pool fails with the
		// screen and pool named.
		throw new AssertionError(screen.getSimpleName() + " has no pad in pool " + pool);
	}

	static void touch(View view, int action) {
		// MotionEvent.obtain takes down time, event time, action, x, y and meta state, so this is
		// a single event at the view's origin with no gesture history.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** Opens the screen's loop menu with its button and chooses the item. */
	static boolean chooseFromMenu(Activity screen, int item) {
		// The menu is opened again on each call so that the latest PopupMenu and its listener
		// belong to this screen.
		loopsButton(screen).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		return shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
	}

	/** The shadow of the SoundPool inside the screen's snd (SND) or sndtwo (SNDTWO) manager. */
	static ShadowSoundPool pool(Activity screen, int which) {
		Object manager = ReflectionHelpers.getField(screen, which == SND ? "snd" : "sndtwo");
		// Each manager names its SoundPool differently: snd holds it as "mySound" and sndtwo as
		// "newSound".
		return shadowOf((SoundPool) ReflectionHelpers.getField(manager, which == SND ? "mySound" : "newSound"));
	}

	/**
	 * Holds only static data and helpers, so it cannot be instantiated.
	 */
	private Kits() {}
}
