/*
 * Drives every kit screen through Robolectric and checks each job by what reaches the shadows:
 * SoundPool playbacks, MediaPlayer state, popups, started intents, pending transitions and the
 * shared preferences file. Each test loops over Kits.ALL and opens a fresh screen per class, or
 * per class and button, so no screen state leaks between iterations. The screens' private fields
 * "mp", "snd" and "sndtwo" are read by reflection, so renaming them in the activities breaks these
 * tests.
 */
package com.drabetor.simplerealdrums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The kit screens' jobs, each run on all eight screens. */
@RunWith(RobolectricTestRunner.class)
public class KitJobsTest {
	/**
	 * The same preferences file the screens use for the saved pad volume, opened by name so the
	 * tests can clear, seed and read the "seekBarValue" key.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// Every source gets a 1000 ms duration and no preparation delay, so ShadowMediaPlayer
		// accepts whatever raw track a screen sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
	}

	@Test
	public void eachPadPlaysItsOwnSampleThroughItsManagerOnTouchDownOnly() {
		for (Class<?> screen : Kits.ALL) {
			Activity kit = Kits.open(screen).get();
			// Indexed by the pool constants, so pools[pad[2]] is the pad's own pool: SND is 0 and
			// SNDTWO is 1.
			ShadowSoundPool[] pools = {Kits.pool(kit, Kits.SND), Kits.pool(kit, Kits.SNDTWO)};
			for (int[] pad : Kits.pads(screen)) {
				String name = screen.getSimpleName() + " " + kit.getResources().getResourceEntryName(pad[0]);
				View view = kit.findViewById(pad[0]);
				Kits.touch(view, MotionEvent.ACTION_DOWN);
				for (int[] other : Kits.pads(screen)) {
					// Compares samples rather than pad ids because two pads can share a sample; in
					// kit 1, imageView11 and imageView13 both play rimshot_1j, so touching either
					// counts as both played.
					boolean own = other[1] == pad[1];
					assertEquals(name, own, pools[pad[2]].wasResourcePlayed(other[1]));
					// 1 - pad[2] picks the other pool (0 gives 1, 1 gives 0); a pad must never
					// sound through the wrong manager.
					assertFalse(name, pools[1 - pad[2]].wasResourcePlayed(other[1]));
				}
				assertEquals(name, 1, pools[pad[2]].getResourcePlaybacks(pad[1]).size());
				Kits.touch(view, MotionEvent.ACTION_MOVE);
				Kits.touch(view, MotionEvent.ACTION_UP);
				// Still one playback after MOVE and UP, so only ACTION_DOWN plays a sample.
				assertEquals(name, 1, pools[pad[2]].getResourcePlaybacks(pad[1]).size());
				// Clearing both pools lets the next pad's checks see only its own touch.
				pools[0].clearPlayed();
				pools[1].clearPlayed();
			}
		}
	}

	@Test
	public void volumePopupSetsStreamAndPadVolumeAndReopensAtTheSavedValue() {
		AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		for (Class<?> screen : Kits.ALL) {
			String name = screen.getSimpleName();
			// Clearing removes any value saved by the previous screen, so the pad bar must start
			// at its default of 100.
			prefs.edit().clear().commit();
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
			Activity kit = Kits.open(screen).get();
			PopupWindow popup = openVolume(kit);
			assertTrue(name, popup.isShowing());

			SeekBar stream = popup.getContentView().findViewById(R.id.VolBar0);
			// The stream bar spans the device's STREAM_MUSIC range and starts at the volume set
			// above, 5.
			assertEquals(name, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), stream.getMax());
			assertEquals(name, 5, stream.getProgress());
			// Moving the stream bar changes STREAM_MUSIC at once, with no stop-tracking step.
			stream.setProgress(2);
			assertEquals(name, 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

			SeekBar padVolume = popup.getContentView().findViewById(R.id.VolBar1);
			assertEquals(name, 100, padVolume.getMax());
			assertEquals(name, 100, padVolume.getProgress());
			// Progress 40 of max 100 must reach both managers as 0.4 on each channel, checked on
			// the first pad of each pool.
			padVolume.setProgress(40);
			for (int pool : new int[] {Kits.SND, Kits.SNDTWO}) {
				int[] pad = Kits.firstPad(screen, pool);
				Kits.touch(kit.findViewById(pad[0]), MotionEvent.ACTION_DOWN);
				ShadowSoundPool.Playback played = Kits.pool(kit, pool).getResourcePlaybacks(pad[1]).get(0);
				assertEquals(name, 0.4f, played.leftVolume, 0.0001f);
				assertEquals(name, 0.4f, played.rightVolume, 0.0001f);
			}
			// setProgress alone saves nothing; the value is written only when tracking stops,
			// which the listener is called directly to simulate.
			assertFalse(name, prefs.contains("seekBarValue"));
			shadowOf(padVolume).getOnSeekBarChangeListener().onStopTrackingTouch(padVolume);
			assertEquals(name, 40, prefs.getInt("seekBarValue", -1));

			popup.getContentView().findViewById(R.id.dismiss).performClick();
			assertFalse(name, popup.isShowing());
			SeekBar reopened = openVolume(kit).getContentView().findViewById(R.id.VolBar1);
			// After dismiss, reopening must read the saved 40 rather than the default 100.
			assertEquals(name, 40, reopened.getProgress());
		}
	}

	@Test
	public void menuLoopsReplaceEachOtherAndStopAndMusicPlayerLeaveSilenceLooping() throws Exception {
		// Indexed by kit number minus 1; kit 4 expects the same blues menu as kit 1.
		int[] menus = {R.menu.popup_blues, R.menu.popup_metal, R.menu.popup_rock, R.menu.popup_blues};
		for (Class<?> screen : Kits.ALL) {
			String name = screen.getSimpleName();
			Activity kit = Kits.open(screen).get();
			Kits.loopsButton(kit).performClick();
			PopupMenu shown = ShadowPopupMenu.getLatestPopupMenu();
			assertTrue(name, shadowOf(shown).isShowing());
			// The expected menu is inflated into a throwaway PopupMenu so item ids can be compared
			// in order with the one shown.
			Menu own = new PopupMenu(kit, null).getMenu();
			kit.getMenuInflater().inflate(menus[Kits.kit(screen) - 1], own);
			assertEquals(name, own.size(), shown.getMenu().size());
			for (int i = 0; i < own.size(); i++) {
				assertEquals(name, own.getItem(i).getItemId(), shown.getMenu().getItem(i).getItemId());
			}

			PopupMenu.OnMenuItemClickListener choose = shadowOf(shown).getOnMenuItemClickListener();
			MediaPlayer before = player(kit);
			for (int n = 1; n <= 32; n++) {
				// Item n maps to a raw track: 1 to 12 give "nr", 13 to 24 give (n-12)"m", 25 to 32
				// give (n-24)"bj"; for example n=13 gives loop_1m and n=30 gives loop_6bj.
				String track = "loop_" + (n <= 12 ? n + "r" : n <= 24 ? (n - 12) + "m" : (n - 24) + "bj");
				int item = R.id.class.getField("loop" + n + "_id").getInt(null);
				assertTrue(name, choose.onMenuItemClick(shown.getMenu().findItem(item)));
				assertLooping(name + " " + track, kit, R.raw.class.getField(track).getInt(null));
				// Each choice replaces the player, and the previous one must be released to
				// State.END.
				assertEquals(name + " " + track, State.END, shadowOf(before).getState());
				before = player(kit);
			}
			// Stop does not leave the player idle; it loops the nosound track.
			assertTrue(name, choose.onMenuItemClick(shown.getMenu().findItem(R.id.stopplay_id)));
			assertLooping(name + " stop", kit, R.raw.nosound);
			assertEquals(name, State.END, shadowOf(before).getState());

			before = player(kit);
			// The music player item both starts the MUSIC_PLAYER intent and switches the loop to
			// nosound.
			assertTrue(name, choose.onMenuItemClick(shown.getMenu().findItem(R.id.mp3_id)));
			Intent musicPlayer = shadowOf(kit).getNextStartedActivity();
			assertEquals(name, "android.intent.action.MUSIC_PLAYER", musicPlayer.getAction());
			assertLooping(name + " music player", kit, R.raw.nosound);
			assertEquals(name, State.END, shadowOf(before).getState());
		}
	}

	@Test
	public void homeAndSwitchOpenTheirScreenWithTheTransitionClearPrefsAndFinish() {
		for (Class<?> screen : Kits.ALL) {
			for (int button : new int[] {R.id.button1, R.id.button7}) {
				// button1 goes home; button7 goes to the other-handed screen of the same kit, so
				// DrumSet2 opens DrumLeft2.
				Class<?> target = button == R.id.button1 ? MainActivity.class : Kits.mirror(screen);
				String name = screen.getSimpleName() + " to " + target.getSimpleName();
				// A saved pad volume is seeded so the test can see that leaving the screen clears
				// it.
				prefs.edit().putInt("seekBarValue", 30).commit();
				Activity kit = Kits.open(screen).get();
				kit.findViewById(button).performClick();
				assertEquals(name, target.getName(), shadowOf(kit).getNextStartedActivity().getComponent().getClassName());
				assertEquals(name, R.animator.animation1, shadowOf(kit).getPendingTransitionEnterAnimationResourceId());
				assertEquals(name, R.animator.animation2, shadowOf(kit).getPendingTransitionExitAnimationResourceId());
				assertFalse(name, prefs.contains("seekBarValue"));
				assertTrue(name, kit.isFinishing());
			}
		}
	}

	@Test
	public void afterPauseAndResumeThePadsPlayAgainAndThePlayerIsReleased() {
		for (Class<?> screen : Kits.ALL) {
			String name = screen.getSimpleName();
			ActivityController<? extends Activity> controller = Kits.open(screen);
			Activity kit = controller.get();
			// The player present right after opening, before any loop is chosen; pausing must
			// release even this one.
			MediaPlayer idle = player(kit);
			controller.pause();
			assertEquals(name + " idle", State.END, shadowOf(idle).getState());
			controller.resume();
			Kits.chooseFromMenu(kit, R.id.loop1_id);
			MediaPlayer loop = player(kit);
			controller.pause();
			assertEquals(name, State.END, shadowOf(loop).getState());
			controller.resume();
			for (int pool : new int[] {Kits.SND, Kits.SNDTWO}) {
				int[] pad = Kits.firstPad(screen, pool);
				Kits.touch(kit.findViewById(pad[0]), MotionEvent.ACTION_DOWN);
				assertTrue(name, Kits.pool(kit, pool).wasResourcePlayed(pad[1]));
			}
			// After pause and resume the loop menu must still replace the player and start a new
			// loop.
			assertTrue(name, Kits.chooseFromMenu(kit, R.id.loop2_id));
			assertLooping(name, kit, R.raw.loop_2r);
		}
	}

	/**
	 * button6 opens the volume popup; the application shadow returns the most recently shown
	 * PopupWindow.
	 */
	private static PopupWindow openVolume(Activity kit) {
		kit.findViewById(R.id.button6).performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/**
	 * Read again after every action, because the screens replace this player rather than reuse it.
	 */
	private static MediaPlayer player(Activity kit) {
		return ReflectionHelpers.getField(kit, "mp");
	}

	/**
	 * Passes only if the current player has the given raw source and is both looping and playing.
	 */
	private static void assertLooping(String name, Activity kit, int track) {
		MediaPlayer mp = player(kit);
		assertEquals(name, track, shadowOf(mp).getSourceResId());
		assertTrue(name, mp.isLooping());
		assertTrue(name, mp.isPlaying());
	}
}
