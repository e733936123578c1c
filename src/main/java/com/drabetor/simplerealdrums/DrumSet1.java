/*
 * Turns a fullscreen drum-kit screen into a playable instrument: touching a drum image plays its
 * sample, a popup menu starts looping backing tracks, and a volume popup adjusts both the device
 * music volume and the sample volume. onCreate only sets up the window and layout. onResume does
 * all the wiring: it binds the buttons, creates both sound managers, loads every sample into id
 * fields, and attaches a touch listener to each image that plays one id. onPause unloads both
 * managers and releases the loop player, so each return to the screen rebuilds that state in
 * onResume. Sample volume is saved in a shared preferences file, which both navigation buttons
 * clear before leaving.
 */
package com.drabetor.simplerealdrums;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;

/**
 * Both listener interfaces are implemented here, but each drum image gets its own anonymous touch
 * listener; the menu interface lets showPopUp pass this activity as the receiver for loop
 * selections.
 */
public class DrumSet1 extends Activity implements OnTouchListener, OnMenuItemClickListener {


	/** AudioManager for the stream volume **/
	AudioManager audioManager;

	/**
	 * Created again each time the volume popup opens, and attached only to the VolBar1 seek bar,
	 * which sets the sample volume.
	 */
	SeekBar.OnSeekBarChangeListener barChange;

	PopupWindow popupWindow;

	/** Responsible for executing the audio files **/
	SoundManager snd;
	/**
	 * Holds only the open and closed hi-hat samples, so the volume bar has to set it alongside snd
	 * for the whole kit to follow.
	 */
	SoundManagertwo sndtwo;

	/**
	 * The one loop player; every menu choice releases the current instance before creating the
	 * next, so no more than one loop is held at a time.
	 */
	private MediaPlayer mp;

	/**
	 * Ids returned by the sound managers' load calls in onResume and passed back to play; they are
	 * reloaded after every pause because onPause unloads all samples.
	 */
	private int snareID;
	private int bassID;
	private int tom2ID;
	private int tom4ID;
	private int hihatID;
	private int cym1ID;
	private int cym2ID;
	private int crash2ID;
	private int hiopenID;
	private int sidestickID;
	private int chokeID;
	private int bellID;
	private int rimshotID;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features have to be requested before setContentView adds content, otherwise
		// Android throws, so this order must be kept.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.drumset_1);

	}

	@Override
	public void onRestart(){
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Asks for a garbage collection before this method creates new sound managers and loads
		// every sample again.
		System.gc();
		super.onResume();

		// Listeners and samples are set up here rather than in onCreate, so the sound state that
		// onPause tears down is rebuilt each time the screen returns to the foreground.
		Button btnStandard = (Button) findViewById(R.id.button1);
		btnStandard.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				Intent i = new Intent(v.getContext(), MainActivity.class );
				startActivityForResult(i, 0);
				overridePendingTransition(R.animator.animation1,	R.animator.animation2);
				// Clearing the file removes the saved seekBarValue, so the sample-volume bar next
				// opens at its default of 100.
				SharedPreferences prefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.clear();
				editor.commit();
				// Closing this screen after starting the next one keeps it off the back stack.
				finish();
			}
		});

		// Does the same as the button above but opens DrumLeft1, again clearing the preferences
		// and finishing.
		Button btnLeft = (Button) findViewById(R.id.button7);
		btnLeft.setOnClickListener(new OnClickListener() {
			public void onClick(View v){
				Intent i = new Intent(v.getContext(), DrumLeft1.class );
				startActivityForResult(i, 0);
				overridePendingTransition(R.animator.animation1,	R.animator.animation2);
				SharedPreferences prefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.clear();
				editor.commit();
				finish();
			}
		});


		final Button btnOpenPopup = (Button) findViewById(R.id.button6);
		btnOpenPopup.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View arg0) {
				LayoutInflater layoutInflater
						= (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				// Inflated with no parent, so the popup view's size comes only from the
				// WRAP_CONTENT values given to the PopupWindow.
				View popupView = layoutInflater.inflate(R.layout.popup, null);

				final PopupWindow popupWindow = new PopupWindow(
						popupView,
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);

				/** Access AudioManager for controlling the volume **/

				audioManager = (AudioManager) DrumSet1.this.getSystemService (Context.AUDIO_SERVICE);
				// The bar's range matches the device's steps for the music stream; for example,
				// with a maximum of 15 each notch of the bar is one system volume step.
				int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

				SeekBar volControl = (SeekBar)popupView.findViewById(R.id.VolBar0);
				volControl.setMax(maxVolume);
				volControl.setProgress(curVolume);


				volControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


					@Override
					public void onStopTrackingTouch(SeekBar arg0) { }

					@Override
					public void onStartTrackingTouch(SeekBar arg0) { }

					@Override
					public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
						// Flags of 0 change the volume without showing the system volume panel,
						// and the change is applied on every step of a drag.
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
					}
				});


				// Progress runs from 0 to 100 and is divided by 100f into a 0.0 to 1.0 volume; for
				// example, a progress of 75 sets 0.75 on both managers. The value is written to
				// preferences only when the user lifts the finger, not on each step.
				barChange = new SeekBar.OnSeekBarChangeListener(){
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			            SharedPreferences.Editor editor = settings.edit();
			            editor.putInt("seekBarValue", seekBar.getProgress()).commit();
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						// The switch acts only on the VolBar1 id, so attaching this listener to
						// any other bar changes nothing.
						switch(seekBar.getId()){
							case R.id.VolBar1:
								snd.setVolume(progress / 100f);
								sndtwo.setVolume(progress / 100f);
								break;
						}
					}
				};

				SeekBar volbar1 = (SeekBar)popupView.findViewById(R.id.VolBar1);
				volbar1.setMax(100);
				SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				// With no saved value the bar starts at 100, which is full volume. The listener is
				// attached only after setProgress, so restoring the value moves the thumb without
				// calling setVolume.
				int value = settings.getInt("seekBarValue", 100);
				volbar1.setProgress(value);
				volbar1.setOnSeekBarChangeListener(barChange);


				Button btnDismiss = (Button) popupView.findViewById(R.id.dismiss);
				btnDismiss.setOnClickListener(new Button.OnClickListener(){
					@Override
					public void onClick(View v) {
						// Closes the local popupWindow captured by this listener, which is the one
						// shown below.
						popupWindow.dismiss();
					}});

				// The popup is placed below the button, moved 70 pixels right and 80 pixels down
				// from the button's lower-left corner.
				popupWindow.showAsDropDown(btnOpenPopup, 70, 80);





			}});

		// The hardware volume keys then adjust the same music stream that the popup's first bar
		// controls.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// New managers are made on every resume because onPause unloaded the samples from the
		// previous ones; the application context is passed instead of the activity.
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());

		// Each load returns an id that the matching touch listener below passes to play on the
		// same manager.
		snareID = snd.load(R.raw.snare_1j);
		bassID = snd.load(R.raw.bassdrum_1j);
		tom2ID = snd.load(R.raw.tom_2j);
		tom4ID = snd.load(R.raw.tom_4j);
		cym1ID = snd.load(R.raw.cymbal_1j);
		cym2ID = snd.load(R.raw.cymbal_2j);
		sidestickID = snd.load(R.raw.sidestick_1);
		chokeID = snd.load(R.raw.choke_1j);
		bellID = snd.load(R.raw.bell_1j);
		rimshotID = snd.load(R.raw.rimshot_1j);
		crash2ID = snd.load(R.raw.crash_3);

		// The two hi-hat samples are loaded into sndtwo, so their listeners must call sndtwo.play
		// rather than snd.play.
		hiopenID = sndtwo.load(R.raw.hiopen_1r);
		hihatID = sndtwo.load(R.raw.hihat_1r);

		ImageView img01 = (ImageView) findViewById(R.id.imageView12);

		img01.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A sample plays only on the first finger-down of a touch, not on move or lift.
				// Returning true claims the gesture and false ignores the other events; every
				// image listener below follows this pattern.
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(snareID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img02 = (ImageView) findViewById(R.id.imageView20);

		img02.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(bassID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img03 = (ImageView) findViewById(R.id.imageView4);

		img03.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(tom2ID);
					return true;
				}
				else{

					return false;

				}
			}
		});


		ImageView img04 = (ImageView) findViewById(R.id.imageView10);

		img04.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					sndtwo.play(hihatID);
					return true;
				}
				else{

					return false;

				}
			}
		});


		ImageView img05 = (ImageView) findViewById(R.id.imageView3);

		img05.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(cym1ID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img06 = (ImageView) findViewById(R.id.imageView5);

		img06.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(cym2ID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img07 = (ImageView) findViewById(R.id.imageView14);

		img07.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(crash2ID);
					return true;
				}
				else{

					return false;

				}
			}
		});


		ImageView img08 = (ImageView) findViewById(R.id.imageView17);

		img08.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(tom4ID);
					return true;
				}
				else{

					return false;

				}
			}
		});


		ImageView img09 = (ImageView) findViewById(R.id.imageView9);

		img09.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					sndtwo.play(hiopenID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img10 = (ImageView) findViewById(R.id.imageView2);

		img10.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(chokeID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img11 = (ImageView) findViewById(R.id.imageView6);

		img11.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(bellID);
					return true;
				}
				else{

					return false;

				}
			}
		});


		ImageView img12 = (ImageView) findViewById(R.id.imageView11);

		img12.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(rimshotID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		// This second image plays the same rimshotID, so two areas of the kit trigger one sample.
		ImageView img13 = (ImageView) findViewById(R.id.imageView13);

		img13.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(rimshotID);
					return true;
				}
				else{

					return false;

				}
			}
		});

		ImageView img14 = (ImageView) findViewById(R.id.imageView16);

		img14.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					snd.play(sidestickID);
					return true;
				}
				else{

					return false;

				}
			}
		});




		// Starting with an empty player gives the first menu choice an object to release before it
		// creates the loop player.
		mp = new MediaPlayer();


	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Consumes no events, so any view it is attached to keeps its default touch handling.
		return false;
	}



	/**
	 * The menu is built again from popup_blues on each call, and the chosen item is delivered to
	 * onMenuItemClick on this activity.
	 */
	public void showPopUp(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.setOnMenuItemClickListener(this);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.popup_blues, popup.getMenu());
		popup.show(); }


	@Override
	public boolean onMenuItemClick(MenuItem item) { 
		// Each loop case follows the same order: release the old player, create a new one from a
		// raw resource, turn on looping, then start it. True marks the item as handled, and
		// unknown ids fall to the default case, which returns false.
		switch (item.getItemId()) {

		// Opens the music player, then falls through to the silent loop
		case R.id.mp3_id:

			// FLAG_ACTIVITY_NEW_TASK starts the external player in its own task instead of
			// stacking it on this screen.
			Intent i = new Intent("android.intent.action.MUSIC_PLAYER");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);

		// Instead of leaving mp empty, a looping player for the nosound resource takes the place
		// of the current loop, so later release calls still have a live player.
		case R.id.stopplay_id: 
			mp.release();
			mp = MediaPlayer.create(this, R.raw.nosound); 
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop1_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop2_id: 
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2r); 			
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop3_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_3r);
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop4_id: 			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_4r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop5_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_5r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop6_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_6r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop7_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_7r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop8_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_8r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop9_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_9r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop10_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_10r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop11_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_11r);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop12_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_12r);
			mp.setLooping(true);
			mp.start();
			return true;




		// In items 13 to 24, item n plays the m resource numbered n minus 12; for example, loop13
		// plays loop_1m and loop24 plays loop_12m.
		case R.id.loop13_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop14_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop15_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_3m);
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop16_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_4m);
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop17_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_5m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop18_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_6m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop19_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_7m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop20_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_8m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop21_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_9m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop22_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_10m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop23_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_11m);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop24_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_12m);
			mp.setLooping(true);
			mp.start();
			return true;







		// In items 25 to 32, item n plays the bj resource numbered n minus 24; for example, loop25
		// plays loop_1bj and loop32 plays loop_8bj.
		case R.id.loop25_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1bj);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop26_id:
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2bj);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop27_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_3bj);
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop28_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_4bj);
			mp.setLooping(true);
			mp.start();
			return true;


		case R.id.loop29_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_5bj);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop30_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_6bj);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop31_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_7bj);
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop32_id:			
			mp.release();			
			mp = MediaPlayer.create(this, R.raw.loop_8bj);
			mp.setLooping(true);
			mp.start();
			return true;

		default:
			return false;
		} }


	@Override
	protected void onPause() {
		super.onPause();
		// Asks for a collection while the screen goes into the background, just before its sound
		// resources are released.
		System.gc();
		// After this the id fields no longer refer to loaded samples; the next onResume creates
		// new managers and fills the ids again before any touch can play them.
		snd.unloadAll();
		sndtwo.unloadAll();
		// The player is released whether or not it is playing, and the field keeps pointing at it
		// until onResume replaces it.
		if(mp!=null) {
			if(mp.isPlaying()) mp.pause();
			mp.release();
		}
	}

}
