/*
 * Shows a full-screen drum kit whose images each play a sample on touch, plus two navigation
 * buttons, a volume popup and a menu of looping backing tracks. Every resume rebuilds everything:
 * two sound managers are created and loaded, and each pad's touch listener plays a stored ID.
 * onPause unloads both managers and releases the backing-track player. The volume popup drives the
 * system music stream with one bar, and the managers' own level with the other (0–100 scaled to
 * 0–1, saved in shared preferences). The menu replaces the MediaPlayer with a new looping one for
 * each choice, and a navigation button clears the saved preferences before finishing this
 * activity.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;

/**
 * The menu-click interface is what lets showPopUp hand this activity to the PopupMenu as its
 * listener.
 */
public class DrumSet2 extends Activity implements OnTouchListener, OnMenuItemClickListener  {

	/**
	 * Manager for every drum and cymbal sample except the two hi-hat sounds; a new one is built in
	 * each onResume and unloaded in onPause.
	 */
	SoundManager snd;
	/**
	 * Second manager holding only the closed and open hi-hat samples; the sample-level bar always
	 * sets it to the same level as snd.
	 */
	SoundManagertwo sndtwo;

	/**
	 * Each ID field holds the value returned by load() on snd or sndtwo and is only meaningful
	 * with the manager that produced it; all are reassigned in onResume after onPause has unloaded
	 * every sample.
	 */
	private int bassID;
	private int snareID;
	private int rimshotID;
	private int tom1ID;
	private int tom2ID;
	private int tom3ID;
	private int tom4ID;
	private int tom5ID;
	private int hihatID;
	private int hiopenID;
	private int cym1ID;
	private int cym2ID;
	private int sidestickID;
	private int chokeID;
	private int bellID;
	private int splashID;
	private int crash2ID;
	private int crash3ID;

	/**
	 * Assigned each time the volume popup opens and read afterwards by the system-volume bar's
	 * listener.
	 */
	AudioManager audioManager;
	PopupWindow popupWindow;
	/**
	 * Rebuilt each time the popup opens; it handles the sample-level bar.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	/**
	 * Backing-track player. onResume gives it a fresh instance, and every menu choice releases it
	 * before replacing it, so one track plays at a time.
	 */
	private MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Removes title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Removes notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The content view is set after both window requests because title and fullscreen features
		// must be requested before content is added; requestWindowFeature throws once content
		// exists.
		setContentView(R.layout.drumset_2);
	}
	
	@Override
	public void onRestart() {
		// Nothing is rebuilt here; all sound and listener setup lives in onResume, which runs
		// after onRestart whenever the activity comes back.
		super.onRestart();

	}
	@Override
	protected void onResume() {
		// System.gc() only asks the runtime for a collection; nothing below depends on it having
		// run.
		System.gc();
		super.onResume();
		
        final Button btnStandard = (Button) findViewById(R.id.button1);
        
        btnStandard.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Opens MainActivity with request code 0 and plays the animation pair for this
				// transition. It then wipes every key in the preferences file, including
				// seekBarValue, so the sample-level bar falls back to 100 next time. Finishing
				// removes this activity from the back stack.
				Intent myIntent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE); 
				SharedPreferences.Editor editor = myPrefs.edit(); 
				editor.clear(); 
				// commit() writes the cleared file synchronously, before finish() is called.
				editor.commit(); 	  
				DrumSet2.this.finish();  
			}
		});
        
        final Button btnLeft = (Button) findViewById(R.id.button7);
        
        btnLeft.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Same sequence as the handler above, but it switches to DrumLeft2.
				Intent myIntent = new Intent(v.getContext(), DrumLeft2.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1, R.animator.animation2);
				SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE); 
				SharedPreferences.Editor editor = myPrefs.edit(); 
				editor.clear(); 
				editor.commit(); 	  
				DrumSet2.this.finish();  
			}
		});
		
			final Button btnOpenPopup = (Button) findViewById(R.id.button6);
			
			  btnOpenPopup.setOnClickListener(new OnClickListener() {
		    
			  // Each click inflates a new popup view and window, so both bars start from current
			  // values: the live system music volume and the stored sample level.
			  public void onClick(View view) {
				// inflate the layout of the popup window
				LayoutInflater inflater = 
					(LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
							View popupView = inflater.inflate(R.layout.popup, null);

							// create the popup window
							int width = LinearLayout.LayoutParams.WRAP_CONTENT;
							int height = LinearLayout.LayoutParams.WRAP_CONTENT;
							// This local final window is the one captured by the dismiss button's
							// listener further down.
							final PopupWindow popupWindow = new PopupWindow(popupView, width, height);

							// Getting the max system volume
							audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 

							// The maximum is device-dependent. VolBar0 runs from 0 to that maximum
							// in the stream's own steps, so progress maps directly to a volume
							// index with no scaling.
							int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 

							//getting the current volume 
							int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 


							SeekBar volControl = (SeekBar) popupView.findViewById(R.id.VolBar0);
							volControl.setMax(maxVolume); 
									//setting seeker value 
							volControl.setProgress(curVolume); 

							volControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
							{ 
								public void onStartTrackingTouch(SeekBar arg0) {} 
								public void onStopTrackingTouch(SeekBar arg0) {} 
								public void onProgressChanged(SeekBar arg0,int progress, boolean arg2) 
								{ 
									// Flags 0 show no system volume panel and play no sound. This
									// runs for user drags and programmatic progress changes alike.
									audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0); 
								} 
							}); 


							barChange = new SeekBar.OnSeekBarChangeListener() {

					            // When the progress is changed
								public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
					            	// Only VolBar1 is matched; any other bar given this listener
					            	// changes nothing.
					            	switch(seekBar.getId()){
					            		case R.id.VolBar1:
					            			// The float cast keeps the fraction: progress 75 gives
					            			// 0.75f and 100 gives 1.0f, whereas integer division
					            			// would give 0 for every value below 100. Both
					            			// managers receive the same level.
					            			snd.setVolume(progressValue/(float)100);
					        				sndtwo.setVolume(progressValue/(float)100);
					                		break;
					            	}
								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {

								}

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
								    // The level is saved only when a drag ends, so the stored
								    // value is where the finger lifted, not every intermediate
								    // step.
								    SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE); 
								    myPrefs.edit().putInt("seekBarValue", seekBar.getProgress()).commit();
								}
							};
							SeekBar volbar1 = (SeekBar) popupView.findViewById(R.id.VolBar1);
							// A range of 0–100 matches the divisor in barChange, so a full bar
							// means level 1.0.
							volbar1.setMax(100); 
							
							SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE); 
							// Defaults to 100, full level, when no value is stored, for example
							// after a navigation button cleared the file.
							int value = myPrefs.getInt("seekBarValue", 100);
							// This runs before barChange is attached, so showing the stored value
							// does not call setVolume; the managers change only when the user
							// moves the bar.
							volbar1.setProgress(value); 

							volbar1.setOnSeekBarChangeListener(barChange);



							// dismiss the popup window when the dismiss button is clicked
							Button btnDismiss = (Button) popupView.findViewById(R.id.dismiss);
							btnDismiss.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									popupWindow.dismiss();
								}
							});
							// Offsets the popup 70 px right and 80 px down from the button's
							// bottom-left corner.
							popupWindow.showAsDropDown(btnOpenPopup, 70, 80);
						}
					       
					     });


					// mStreamType determines which audio stream is used. Normally you'll want to control
					// STREAM_MUSIC, which is used for all media playback in Android, volume rocking
					// does nothing if you try to control some other audio stream like the ringer.
					 setVolumeControlStream(AudioManager.STREAM_MUSIC);

					// construct the sound generator 
					 snd = new SoundManager(getApplicationContext());
					 sndtwo = new SoundManagertwo(getApplicationContext());

					// note that the ID here is being constructed from a resource ID
					snareID = snd.load(R.raw.snare_1m);
					bassID = snd.load(R.raw.bassmetal_1);
					tom1ID = snd.load(R.raw.tom_1m);
					tom2ID = snd.load(R.raw.tom_2m);
					tom3ID = snd.load(R.raw.tom_3m);
					tom4ID = snd.load(R.raw.tom_4m);
					tom5ID = snd.load(R.raw.tom_5m);
					splashID = snd.load(R.raw.splash_1);
					cym1ID = snd.load(R.raw.cymbal_1j);
					cym2ID = snd.load(R.raw.cymbal_2j);
					sidestickID = snd.load(R.raw.sidestick_1);
					chokeID = snd.load(R.raw.choke_1j);
					bellID = snd.load(R.raw.bell_1j);
					rimshotID = snd.load(R.raw.rimshot_1);
					crash2ID = snd.load(R.raw.crash_2);
					crash3ID = snd.load(R.raw.crash_3);
					hiopenID = sndtwo.load(R.raw.hiopen_1r);
					hihatID = sndtwo.load(R.raw.hihat_1r);

					// Each pad listener returns true only for ACTION_DOWN, so its sample plays
					// once as the finger lands. Consuming the down event keeps the rest of that
					// gesture on the same view, where moves and the lift return false and play
					// nothing. img01 is only a reusable holder for findViewById results.
					ImageView img01 = (ImageView) findViewById(R.id.imageView11);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(snareID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					// imageView16 and imageView18 both play bassID, giving the bass drum two pads.
					img01 = (ImageView) findViewById(R.id.imageView16);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(bassID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView3);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(tom2ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView4);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(tom3ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView19);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(tom5ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					// This pad and imageView15 play through sndtwo, since their IDs came from
					// sndtwo's load calls.
					img01 = (ImageView) findViewById(R.id.imageView20);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	sndtwo.play(hihatID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView2);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(cym1ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView6);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(cym2ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView14);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(crash3ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView18);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(bassID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView13);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(tom4ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView5);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(crash2ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView9);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(tom1ID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView8);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(splashID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView15);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	sndtwo.play(hiopenID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView1);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(chokeID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView7);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(bellID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					// imageView10 and imageView12 both trigger rimshotID.
					img01 = (ImageView) findViewById(R.id.imageView10);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(rimshotID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView12);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(rimshotID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
					img01 = (ImageView) findViewById(R.id.imageView17);
					img01.setOnTouchListener(new View.OnTouchListener() {
					    public boolean onTouch(View v, MotionEvent event) {
					        if (event.getAction() == MotionEvent.ACTION_DOWN) {
					        	snd.play(sidestickID);
					        	return true;
					        }
					        else return false;
					    }
					});
					
				// A fresh, unprepared player, so the first menu choice and onPause have an
				// instance to release.
				mp = new MediaPlayer();
	}
	/**
	 * The activity-level handler returns false, leaving any event it receives unconsumed; the pads
	 * rely on their own listeners set in onResume.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return false;
		

	}
    /**
     * Builds a new menu anchored to v on each call, from the popup_metal resource, with this
     * activity as the click listener, so a choice arrives in onMenuItemClick.
     */
    public void showPopUp(View v) {

        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_metal, popup.getMenu());
        popup.show();

    }

    /**
     * Every loop entry releases the current player and then creates one from its raw resource,
     * sets it to loop and starts it at once. Releasing first stops the old track and frees its
     * resources. Handled IDs return true; anything else reaches the default and returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
    	
        switch (item.getItemId()) {
        case R.id.mp3_id:          
        	{Intent intent = new Intent( "android.intent.action.MUSIC_PLAYER" );
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity( intent );
        }
        case R.id.stopplay_id:          
        	// Stopping swaps in the nosound resource as a looping track instead of leaving mp
        	// empty, so later choices and onPause still find a player to release.
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.nosound);
			mp.setLooping(true);
			mp.start();
            break;
        // The menu ID alone picks the resource: loop25–32 map to loop_1bj–loop_8bj, loop1–12 to
        // the r set, and loop13–24 to the m set. For example, loop29_id plays loop_5bj and
        // loop16_id plays loop_4m.
        case R.id.loop25_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_1bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop26_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_2bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop27_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_3bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop28_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_4bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop29_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_5bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop30_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_6bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop31_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_7bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop32_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_8bj);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop1_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_1r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop2_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_2r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop3_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_3r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop4_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_4r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop5_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_5r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop6_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_6r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop7_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_7r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop8_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_8r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop9_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_9r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop10_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_10r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop11_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_11r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop12_id:          
        	mp.release();
        	mp = MediaPlayer.create(this, R.raw.loop_12r);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop13_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop14_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop15_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop16_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop17_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop18_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop19_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop20_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop21_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_9m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop22_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_10m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop23_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_11m);
			mp.setLooping(true);
			mp.start();
            break;
        case R.id.loop24_id:          
        	mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_12m);
			mp.setLooping(true);
			mp.start();
            break;
        default:
            return false;
        }
        // Returning true tells the PopupMenu the click was handled.
        return true;
    }
	@Override
	protected void onPause() {
		// After this point the stored sound IDs and the released player are unusable until
		// onResume creates the managers, reloads the samples and assigns a new player.
		super.onPause();
	    System.gc();
		// Both managers are unloaded even though onResume will build new ones, so samples are not
		// held while the activity is paused.
		snd.unloadAll();
		sndtwo.unloadAll();
		// A playing player is paused first; any player is released.
		if(mp != null) {
			if(mp.isPlaying()) mp.pause();
			mp.release();
		}		
	}

}
