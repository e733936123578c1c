/*
 * Drum-pad screen: on resume it builds two sound pools, loads each drum sample, and wires every
 * pad image so a finger-down plays its sample. On pause it releases both pools and the loop
 * player, so the two callbacks must stay paired. A popup holds two sliders: one sets the device
 * music-stream volume, the other scales pad playback volume, and its position is kept in shared
 * preferences. A menu swaps the one looping background track held in a single MediaPlayer field.
 * Two buttons move to other screens, first wiping the shared preferences, then finishing this one.
 */
package com.drabetor.simplerealdrums;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

public class DrumSet4 extends Activity implements View.OnTouchListener, PopupMenu.OnMenuItemClickListener {
	
	/**
	 * Listener for the pad-volume slider, rebuilt each time the volume popup opens.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	
	PopupWindow popupWindow;
	AudioManager audioManager;
    /**
     * snd holds the kit samples and sndtwo only the two hi-hat samples; both are recreated in
     * onResume and released in onPause, so they must not be used between a pause and the next
     * resume.
     */
    SoundManager snd;
    SoundManagertwo sndtwo;
	/**
	 * Sample IDs returned by the managers' load calls, valid only with the manager that loaded
	 * them: hihatID and hiopenID belong to sndtwo, the rest to snd.
	 */
	private int bassID, snareID,hihatID,hiopenID,tom2ID,tom4ID,cym1ID,cym2ID,
	sidestickID,chokeID,bellID,rimshotID,rimrightID,crash2ID;
	
	/**
	 * Current background loop player; each menu choice releases it before replacing it, so at most
	 * one loop plays at a time.
	 */
	private MediaPlayer mp;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.drumset_4);
    }//onCreate
 	 
	public void onRestart(){
		super.onRestart();
 }//onRestart 
	 
	/**
	 * Listeners, sound pools and the loop player are set up here rather than in onCreate because
	 * onPause tears the pools and player down; rebuilding them on every resume restores what the
	 * last pause released.
	 */
	@Override
 protected void onResume() {
		System.gc(); 	 
		super.onResume();
	 
		//GO TO MAIN ACTIVITY
		Button btnStandard = (Button) findViewById(R.id.button1);
		// Leaving for the main screen: the transition animation is set right after
		// startActivityForResult so it applies to this switch. All shared preferences are then
		// cleared, which also drops the saved pad-volume position, and this screen finishes.
		btnStandard.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,R.animator.animation2);
				SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename",  MODE_PRIVATE);
				SharedPreferences.Editor editor = myPrefs.edit();
			    editor.clear();
			    editor.commit();
			    finish();
			}
		});
		//GO TO DRUMLEFT4 ACTIVITY
		Button btnLeft = (Button) findViewById(R.id.button7);
		// Same sequence as the main-screen button, aimed at the DrumLeft4 screen.
		btnLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), DrumLeft4.class);
				startActivityForResult(myIntent, 0);
				overridePendingTransition(R.animator.animation1,R.animator.animation2);
				SharedPreferences myPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename",  MODE_PRIVATE);
				SharedPreferences.Editor editor = myPrefs.edit();
			    editor.clear();
			    editor.commit();
			    finish();
			}
		});
		final Button btnOpenPopup = (Button) findViewById(R.id.button6);
		btnOpenPopup.setOnClickListener(new Button.OnClickListener()
        {
         // Each tap builds a fresh popup from the popup layout, so both sliders read their
         // starting positions anew every time it opens.
         public void onClick(View arg0) {
        	 
         	
        	 LayoutInflater layoutInflater 
         	  = (LayoutInflater)getBaseContext()
         	  .getSystemService(LAYOUT_INFLATER_SERVICE);
         	 View popupView = layoutInflater.inflate(R.layout.popup, null);
         	 final PopupWindow popupWindow = new PopupWindow(
         	   popupView, 
         	   LayoutParams.WRAP_CONTENT,  
         	         LayoutParams.WRAP_CONTENT);  
     
         	 // The first slider maps directly onto the music-stream volume range: with a maximum
         	 // of 15, dragging to 7 sets the stream to index 7, and flag 0 changes the level
         	 // without showing the system volume panel.
         	 audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
         	    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
         	    int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
         	    SeekBar volControl = (SeekBar)popupView.findViewById(R.id.VolBar0);
         	    volControl.setMax(maxVolume);
         	    volControl.setProgress(curVolume);
         	    volControl.setOnSeekBarChangeListener(
         	    		        new SeekBar.OnSeekBarChangeListener(){
         	    		         @Override
         	    		         public void onProgressChanged(SeekBar arg0, int progress,
         	    		           boolean arg2) {  
         	              audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,0); 
         	    		         }  
         	    		         @Override
         	    		         public void onStartTrackingTouch(SeekBar arg0) { 
         	    		         }  
         	    		         @Override
         	    		         public void onStopTrackingTouch(SeekBar arg0) { 
         	    		         }});
         	    // Pad-volume listener: progress 0 to 100 becomes a 0.0 to 1.0 gain for both sound
         	    // managers, so 50 gives 0.5. The position is saved only when a drag ends, not on
         	    // every step.
         	    barChange = new SeekBar.OnSeekBarChangeListener() {
         	        public void onStopTrackingTouch(SeekBar seekBar) {
         	                SharedPreferences prefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
         	                prefs.edit().putInt("seekBarValue", seekBar.getProgress()).commit();
         	        }          
         	        public void onStartTrackingTouch(SeekBar seekBar) {       
         	        }  
         	        public void onProgressChanged(SeekBar seekBar, int progress,
         	                        boolean fromUser) {
         	                // Only the VolBar1 slider is acted on; any other bar given this
         	                // listener changes nothing.
         	                switch (seekBar.getId()) {
         	                case R.id.VolBar1:  
         	                        snd.setVolume(progress / 100f);
         	                        sndtwo.setVolume(progress / 100f);
         	                        break;
         	                }
         	        }                              
         	};
         	    SeekBar volbar1 = (SeekBar)popupView.findViewById(R.id.VolBar1);
        volbar1.setMax(100);
        // The saved position defaults to 100 when nothing is stored, as after the navigation
        // buttons clear the preferences.
        int value = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE).getInt("seekBarValue", 100);
        volbar1.setProgress(value);
        // The listener is attached after setProgress, so restoring the saved position does not
        // itself call setVolume.
        volbar1.setOnSeekBarChangeListener(barChange);
         	Button btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
         	    btnDismiss.setOnClickListener(new Button.OnClickListener(){

         	     @Override
         	     public void onClick(View v) {
         	      // Dismisses the local popup captured by this listener, the one built in this
         	      // same tap.
         	      popupWindow.dismiss();
         	     }
         	    });
         	    
         	    // Shows the popup below the open button, shifted 70 pixels right and 80 pixels
         	    // down.
         	    popupWindow.showAsDropDown(btnOpenPopup, 70, 80);
         	 
         }
    });
		//Requests the system to route media volume keys to this activity.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// New managers on each resume, built on the application context; the previous ones were
		// released in onPause.
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());
			        // SoundPool loads asynchronously, so a pad touched before its sample finishes
			        // loading may stay silent.
			        snareID = snd.load(R.raw.snare_brush1);
			        bassID = snd.load(R.raw.bassdrum_1j);
			        tom2ID = snd.load(R.raw.tombrush_1);
			        tom4ID = snd.load(R.raw.tombrush_2);
			        cym1ID = snd.load(R.raw.crashbrush_1);
			        cym2ID = snd.load(R.raw.ridebrush_1);
			        sidestickID = snd.load(R.raw.sidebrush_1);
			        chokeID = snd.load(R.raw.crashchoke_1);
			        bellID = snd.load(R.raw.ridebell_1);
			        rimshotID = snd.load(R.raw.rim_brush1);
			        rimrightID = snd.load(R.raw.rim_brush2);
			        crash2ID = snd.load(R.raw.crashbrush_2);
			        
			    	// Both hi-hat samples go to sndtwo, whose pool allows one stream, so playing
			    	// one hi-hat stops whichever hi-hat is still sounding.
			    	hiopenID = sndtwo.load(R.raw.hhopen_1);
			    	hihatID = sndtwo.load(R.raw.hhclose_1);
			
		
		ImageView img01 = (ImageView) findViewById(R.id.imageView12);// snare
	    // Each pad listener plays its sample only on ACTION_DOWN and returns true then, keeping
	    // the rest of that gesture on this view. Move and up events return false and play nothing,
	    // so one touch gives one hit.
	    img01.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
						snd.play(snareID);
					    res = true;
						}
					return res;
	          }//onTouch
			});
		ImageView img02 = (ImageView) findViewById(R.id.imageView20);//bass
	    img02.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(bassID);
					    res = true;
						}
					return res;
	          }//on touch
			});
		ImageView img03 = (ImageView) findViewById(R.id.imageView4);//tom1
	    img03.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(tom2ID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	    
		ImageView img04 = (ImageView) findViewById(R.id.imageView10);//hihat
	    img04.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
						sndtwo.play(hihatID);
					    res = true;
						}
					return res;
	          }//ontouch
			});
		ImageView img05 = (ImageView) findViewById(R.id.imageView3);//crash1
	    img05.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(cym1ID);
					    res = true;
						}
					return res;
	          }//ontouch
			});
		ImageView img06 = (ImageView) findViewById(R.id.imageView5);//ride
	    img06.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(cym2ID);
					    res = true;
						}
					return res;
	          }//ontouch
			});
		ImageView img07 = (ImageView) findViewById(R.id.imageView14);//crash2
	    img07.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(crash2ID);
					    res = true;
						}
					return res;
	          }//ontouch
			});
		ImageView img08 = (ImageView) findViewById(R.id.imageView17);//floortom
	    img08.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
							snd.play(tom4ID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	 
		ImageView img09 = (ImageView) findViewById(R.id.imageView9);//openhihat
	    img09.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						sndtwo.play(hiopenID);
					    res = true;
						}
					return res;
	          }//ontouch
			});
	    ImageView img10 = (ImageView) findViewById(R.id.imageView2);//choke
	    img10.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(chokeID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	 
	    ImageView img11 = (ImageView) findViewById(R.id.imageView6);//bell
	    img11.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(bellID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	 
	    ImageView img12 = (ImageView) findViewById(R.id.imageView11);//rim shot
	    img12.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(rimshotID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	
	    ImageView img13 = (ImageView) findViewById(R.id.imageView13);//rim right
	    img13.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(rimrightID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	 
	    ImageView img14 = (ImageView) findViewById(R.id.imageView16);//side stick
	    img14.setOnTouchListener(new View.OnTouchListener() {
	          @Override
	          public boolean onTouch(View v, MotionEvent event) { 
	               boolean res = false;
						if (event.getAction() == MotionEvent.ACTION_DOWN) { 
						snd.play(sidestickID);
					    res = true;
						}
					return res;
	          }//ontouch
			});	
		// An idle player, so the first menu choice has something to release before it creates its
		// loop.
		mp = new MediaPlayer();
}//onResume
/**
 * Activity-level touch handler that consumes no event.
 */
@Override
public boolean onTouch(View v, MotionEvent event) {
	return false;
}//onTouch
	
/**
 * Builds the loop menu from popup_blues, anchored on the given view; item taps come back to
 * onMenuItemClick on this activity.
 */
public void showPopUp(View v) {
	PopupMenu popup = new PopupMenu(this, v);
	popup.setOnMenuItemClickListener(this);
	MenuInflater inflater = popup.getMenuInflater();
	inflater.inflate(R.menu.popup_blues, popup.getMenu());
	popup.show();
} //showPopUp

@Override
public boolean onMenuItemClick(MenuItem item) {
	// Every loop case keeps the same order: release the old player, create a new one from the
	// chosen raw resource, set looping, then start. Switching tracks therefore never leaves two
	// players running.
	switch (item.getItemId()) {
	case R.id.mp3_id:
		// Opens the device music player in a new task.
		Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// falls through: the running loop is replaced with silence
	case R.id.stopplay_id:
		mp.release();
		mp = MediaPlayer.create(this, R.raw.nosound);
		mp.setLooping(true);
		mp.start();
		break;
	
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
	// Unknown item IDs return false so the menu treats them as unhandled; each handled case breaks
	// out to return true.
	default:
		return false;
	}
		return true;
}//onMenuItemClick	

@Override
protected void onPause() {
	super.onPause();
	System.gc();
    // After these releases, snd, sndtwo and mp must not be touched until onResume builds new ones.
    snd.unloadAll();
    sndtwo.unloadAll();
    if (mp!=null) {
    // The player is paused here if it is playing, and released either way.
    if (mp.isPlaying()) {
    	mp.pause();}
    mp.release(); }
    
}//onPause


}//class
