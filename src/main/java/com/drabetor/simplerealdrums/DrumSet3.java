/*
 * Turns the screen into a full-screen drum kit where touching a drum image plays a short sample.
 * It also offers a popup with two volume bars, and a popup menu that swaps in looping backing
 * tracks. onCreate only sets up the window and layout. onResume does the rest each time the screen
 * comes back: it wires the buttons, creates two sound managers, loads every sample into the int id
 * fields, attaches the pad listeners and makes a new MediaPlayer. onPause calls unloadAll on both
 * managers and releases the player, so pads and loops rely on onResume having run since the last
 * pause. The preferences file "mySharedPrefsFilename" keeps the sample-volume bar position between
 * popups.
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
import android.widget.PopupWindow;
import android.widget.SeekBar;

/**
 * Each pad gets its own anonymous touch listener in onResume, so the class-level onTouch plays no
 * sound. The menu-click interface is what lets showPopUp pass this activity as the handler for the
 * loop menu.
 */
public class DrumSet3 extends Activity implements OnTouchListener, PopupMenu.OnMenuItemClickListener {

	/**
	 * Sample ids returned by the sound managers' load calls; they are reassigned in every
	 * onResume, after onPause has unloaded the previous set.
	 */
	private int snareID,bassID,tom1ID,tom2ID,tom3ID,tom4ID,tom5ID,cym1ID,cym2ID,splashID,cowID,sidestickID,bellID,chinaID,chokeID,rimshotID,hiopenID,hihatID;

	/**
	 * Plays every pad sample except the two hi-hat sounds, which go through sndtwo; both managers
	 * get the same gain from VolBar1.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	/**
	 * Holds the single backing-loop player: each menu choice releases it and replaces it, and
	 * onPause releases it.
	 */
	private MediaPlayer mp;
	PopupWindow popupWindow;
	AudioManager audioManager;
	/**
	 * Rebuilt each time the volume popup opens, then attached to VolBar1 in that popup.
	 */
	SeekBar.OnSeekBarChangeListener barChange;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed.
		return false;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.drumset_3);

	}

	@Override
	protected void onResume() {
		System.gc();
		super.onResume();

		// Leaving for the main screen clears the preferences file, so the next volume popup falls
		// back to the default sample volume of 100.
		Button buttonHome = (Button) findViewById(R.id.button1);
		buttonHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
				// Called right after startActivityForResult so the custom animation applies to
				// this switch and not the default one.
				overridePendingTransition(R.animator.animation1,R.animator.animation2);
				SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				// clear() removes "seekBarValue" along with any other keys in this file, and
				// commit() writes the change before finish() ends the activity.
				editor.clear();
				editor.commit();
				finish();
			}
		});

		// Same sequence as the home button, but it opens DrumLeft3; it also clears the stored
		// sample volume before finishing.
		Button buttonLeft = (Button) findViewById(R.id.button7);
		buttonLeft.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), DrumLeft3.class);
				startActivityForResult(intent, 0);
				overridePendingTransition(R.animator.animation1,R.animator.animation2);

				SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.clear();
				editor.commit();

				finish();
			}
		});

		// Every click inflates a new popup layout, so both bars start again from the current
		// system volume and the stored preference.
		final Button buttonOpen = (Button) findViewById(R.id.button6);
		buttonOpen.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.popup, null);
				// This local final shadows the popupWindow field; the dismiss listener below
				// closes this instance.
				final PopupWindow popupWindow = new PopupWindow(layout,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				// Stored in the field because the VolBar0 listener created below reads
				// audioManager when the user drags.
				audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
				int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

				SeekBar volControl = (SeekBar)layout.findViewById(R.id.VolBar0);
				// The bar uses the stream's own index range, so progress maps straight to a volume
				// step: with a maximum of 15, a thumb at 7 sets the music stream to step 7 of 15.
				volControl.setMax(maxVolume);
				// setProgress runs before the listener is attached, so showing the current volume
				// does not write it back to the system.
				volControl.setProgress(curVolume);
				volControl.setOnSeekBarChangeListener(
						new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
							}
							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}
							@Override
							public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
								// Flags 0 change the music stream volume without showing the
								// system volume UI or playing a sound.
								audioManager.setStreamVolume(
										AudioManager.STREAM_MUSIC, progress, 0);
							}});

				// Maps VolBar1's 0 to 100 range to a gain of 0.0 to 1.0 on both managers; for
				// example, a thumb at 75 sends 0.75f to snd and sndtwo. The switch acts only on
				// VolBar1's id, so this listener has no effect if attached to any other bar.
				barChange = new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,int progressValue, boolean fromUser) {
						switch(seekBar.getId()) {
						case R.id.VolBar1:
							// Dividing by 100.0f keeps the result a float; dividing by the int 100
							// would give 0 for every value below 100.
							snd.setVolume(progressValue / 100.0f);
							sndtwo.setVolume(progressValue / 100.0f);
							break;


						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The position is saved only when a drag ends, not on every progress step,
						// so one write happens per gesture.
						SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
						preferences.edit().putInt("seekBarValue", seekBar.getProgress()).commit();
					}
				};

				SeekBar volbar1 = (SeekBar)layout.findViewById(R.id.VolBar1);
				volbar1.setMax(100);

				SharedPreferences preferences = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
				// Falls back to 100, a full gain of 1.0, when the key is missing, for example on
				// first use or after a navigation button cleared the file.
				int value = preferences.getInt("seekBarValue", 100);

				// The listener is attached only on the next statement, so showing the stored value
				// does not call setVolume; the managers change gain only when the user moves the
				// bar.
				volbar1.setProgress(value);

				volbar1.setOnSeekBarChangeListener(barChange);                   

				Button buttonDismiss = (Button) layout.findViewById(R.id.dismiss);
				buttonDismiss.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						popupWindow.dismiss();
					}
				});

				// Offsets are in pixels from the bottom-left corner of the button.
				popupWindow.showAsDropDown(buttonOpen, 70, 80);	

			}

		}
				);

		// allows media volume to be turned with hardware buttons on the phone
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Instantiate a new SoundManager class
		snd = new SoundManager(this.getApplicationContext());
		// Both managers are created anew on every onResume, which replaces the instances whose
		// samples onPause unloaded.
		sndtwo = new SoundManagertwo(this.getApplicationContext());

		// Each call returns the id that play() needs later; the pad listeners read these fields
		// when they fire.
		snareID = snd.load(R.raw.snare_1);
		bassID = snd.load(R.raw.bassdrum_1);
		tom1ID = snd.load(R.raw.tom_1m);
		tom2ID = snd.load(R.raw.tom_2m);
		tom3ID = snd.load(R.raw.tom_3m);
		tom4ID = snd.load(R.raw.tom_4m);
		tom5ID = snd.load(R.raw.tom_5m);
		splashID = snd.load(R.raw.splash_1);
		cym1ID = snd.load(R.raw.cymbal_1j);
		cym2ID = snd.load(R.raw.cymbal_2j);

		cowID = snd.load(R.raw.cowbell_1);
		sidestickID = snd.load(R.raw.sidestick_1);
		chinaID = snd.load(R.raw.chinese_1);
		chokeID = snd.load(R.raw.choke_1j);
		bellID = snd.load(R.raw.bell_1j);
		rimshotID = snd.load(R.raw.rimshot_1);
		// The open and closed hi-hat sounds go to the second manager; only pads img06 and img15
		// play them.
		hiopenID =sndtwo.load(R.raw.hiopen_1r);
		hihatID =sndtwo.load(R.raw.hihat_1r);

		final ImageView img01 = (ImageView) this.findViewById(R.id.imageView11);
		// Sound starts on ACTION_DOWN, not on release, so a held finger plays once. Returning true
		// on the down event claims the gesture, so the later move and up events come to this
		// listener too, but they return false and do nothing. Every pad listener below follows
		// this same pattern.
		img01.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(snareID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img02 = (ImageView) this.findViewById(R.id.imageView16);
		img02.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// img02 and img10 both play bassID, so two images trigger the same bass drum.
					snd.play(bassID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img03 = (ImageView) this.findViewById(R.id.imageView3);
		img03.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// The toms are not bound in image order: img13 plays tom1, img03 tom2, img04
					// tom3, img11 tom4 and img05 tom5.
					snd.play(tom2ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img04 = (ImageView) this.findViewById(R.id.imageView5);
		img04.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom3ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img05 = (ImageView) this.findViewById(R.id.imageView19);
		img05.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom5ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img06 = (ImageView) this.findViewById(R.id.imageView20);
		img06.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// Uses sndtwo because hihatID came from sndtwo.load; an id only makes sense
					// for the manager that returned it.
					sndtwo.play(hihatID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img07 = (ImageView) this.findViewById(R.id.imageView2);
		img07.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(cym1ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img08 = (ImageView) this.findViewById(R.id.imageView6);
		img08.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(cym2ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img09 = (ImageView) this.findViewById(R.id.imageView14);
		img09.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(cowID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img10 = (ImageView) this.findViewById(R.id.imageView18);
		img10.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(bassID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img11 = (ImageView) this.findViewById(R.id.imageView13);
		img11.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom4ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img12 = (ImageView) this.findViewById(R.id.imageView4);
		img12.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(splashID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img13 = (ImageView) this.findViewById(R.id.imageView9);
		img13.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(tom1ID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img14 = (ImageView) this.findViewById(R.id.imageView8);
		img14.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(chinaID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img15 = (ImageView) this.findViewById(R.id.imageView15);
		img15.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					sndtwo.play(hiopenID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img16 = (ImageView) this.findViewById(R.id.imageView1);
		img16.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(chokeID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img17 = (ImageView) this.findViewById(R.id.imageView7);
		img17.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(bellID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img18 = (ImageView) this.findViewById(R.id.imageView10);
		img18.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// img18 and img19 both play rimshotID.
					snd.play(rimshotID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img19 = (ImageView) this.findViewById(R.id.imageView12);
		img19.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(rimshotID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		final ImageView img20 = (ImageView) this.findViewById(R.id.imageView17);
		img20.setOnTouchListener(new OnTouchListener() {     
			public boolean onTouch(View v, MotionEvent event) {
				boolean rc = false;

				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					snd.play(sidestickID);
					rc = true;
				}
				return rc;                      
			}                          
		});

		// A fresh idle player gives the first menu choice a live object to release; the player
		// from before the last pause was released in onPause.
		mp = new MediaPlayer();

	}

	@Override
	public void onRestart(){  
		super.onRestart();
	}       

	/**
	 * Anchors the menu to v and sends item clicks to onMenuItemClick on this activity.
	 */
	public void showPopUp(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		// This activity implements OnMenuItemClickListener
		popup.setOnMenuItemClickListener(this);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.popup_rock, popup.getMenu());
		popup.show();
	}

	/**
	 * Each loop case follows the same sequence: release the current player, create one for a raw
	 * resource, set it to loop and start it. Releasing first keeps a single loop playing at a
	 * time. A handled item returns true; any id not listed falls to the final return false.
	 */
	public boolean onMenuItemClick(MenuItem item) {   
		switch (item.getItemId()){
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

		// opening the music player also silences the running loop
		case R.id.mp3_id: 
			// The intent action is given as a raw string; FLAG_ACTIVITY_NEW_TASK starts the music
			// player in its own task.
			Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

		// Stopping swaps in a looping "nosound" resource instead of leaving mp released, so the
		// next loop choice still has a live player to release.
		case R.id.stopplay_id:                   

			mp.release();			
			mp = MediaPlayer.create(this, R.raw.nosound);
			mp.setLooping(true);
			mp.start();		

			return true;

		default:{}
		}
		// Returning false marks the item as not handled by this listener.
		return false;
	}       

	protected void onPause(){
		super.onPause();
		System.gc();
		// Both managers' unloadAll run on every pause, so the pads need the reload in onResume
		// before they play again.
		snd.unloadAll();
		sndtwo.unloadAll();

		// The player is released whether or not it is playing, and onResume replaces mp with a
		// new player.
		if (mp != null)            {
			// The player is paused before release if it is still playing.
			if (mp.isPlaying()) 
			{
				mp.pause();                                   
			}
			mp.release();                                                
		}            
	}
}
