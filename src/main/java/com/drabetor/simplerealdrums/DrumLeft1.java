/*
 * Runs one drum-pad screen: a full-screen layout whose image pads play short samples when touched,
 * a popup with two volume bars, a menu of looping backing tracks, and two buttons that leave for
 * other screens. onCreate only sets up the window and layout. onResume does all the wiring: it
 * loads every sample into the SoundManager and SoundManagertwo fields and creates the MediaPlayer.
 * onPause unloads both pools and releases that player, so each resume rebuilds what the previous
 * pause tore down. The menu handler swaps the shared MediaPlayer field one loop at a time, and the
 * popup keeps the pad-volume level in a private preferences file that both navigation buttons
 * clear.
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
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

public class DrumLeft1 extends Activity implements OnTouchListener, OnMenuItemClickListener {

    /**
     * Never assigned here; the popup built in onResume uses its own final local of the same name.
     */
    PopupWindow popupWindow;
    /**
     * Set each time the popup opens, and read later by the system-volume bar's listener.
     */
    AudioManager audioManager;
    /**
     * Rebuilt on every popup open; it only reacts to the VolBar1 bar and scales that bar's 0..100
     * value onto both sound managers.
     */
    SeekBar.OnSeekBarChangeListener barChange;
    /**
     * Holds most of the pad samples; recreated on every onResume and emptied in onPause.
     */
    SoundManager snd;
    /**
     * A second manager that holds only the two hi-hat samples, so their IDs must be played through
     * it and not through snd.
     */
    SoundManagertwo sndtwo;
    /**
     * Sample IDs returned by load() in onResume; each one is valid only with the manager that
     * loaded it.
     */
    private int snareID;
    private int bassID;
    private int tom2ID;
    private int tom4ID;
    private int cym1ID;
    private int cym2ID;
    private int sidestickID;
    private int chokeID;
    private int bellID;
    private int rimshotID;
    private int crash2ID;
    private int hihatID;
    private int hiopenID;
    /**
     * Backing-loop player; replaced by each menu choice and released in onPause.
     */
    private MediaPlayer mp;
	
    /**
     * Sets the window features before setContentView, because a title request made after content
     * is set has no effect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   		requestWindowFeature(Window.FEATURE_NO_TITLE);
   	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
   				  			 WindowManager.LayoutParams.FLAG_FULLSCREEN);
   		setContentView(R.layout.drumleft_1);
    }
   	  
    /**
     * Does nothing beyond the superclass, so a restart relies on onResume to rebuild sounds and
     * listeners.
     */
    @Override
    public void onRestart() {
    	super.onRestart();  // Always call the superclass method first

    }
   
    /**
     * Builds all listeners, loads all samples and creates a fresh MediaPlayer on every resume, not
     * just the first one, because onPause frees these resources.
     */
    @Override
    protected void onResume() {
       //button click 1
   	   System.gc();
   	   super.onResume();

   	   // Goes to MainActivity, wipes the whole preferences file (including the saved pad volume)
   	   // and finishes this screen.
   	   Button btnStandard = (Button) findViewById(R.id.button1); 
   	   btnStandard.setOnClickListener(new View.OnClickListener() {			

   		   public void onClick(View v) {
   			   Intent intent = new Intent(v.getContext(), MainActivity.class);
   			   startActivityForResult(intent, 0);
   			   // Applies the custom enter and exit animations; it must follow the start call to
   			   // affect that transition.
   			   overridePendingTransition(R.animator.animation1, R.animator.animation2); 
     	   
   			   //clear current shared prefs data
   		 	   SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
   		 	   SharedPreferences.Editor editor = settings.edit();
   		 	   // clear() removes every key in the file, so the next popup falls back to the
   		 	   // default pad volume of 100.
   		 	   editor.clear();  
   		 	   editor.commit();

			   //call finish() to close activity
   			   DrumLeft1.this.finish();    
   		   } 
   	   }); 	 
			 
       //button click 7 Kit One
	   Button btnRight = (Button) findViewById(R.id.button7); 
	   // Same flow as button1, but opens DrumSet1.
	   btnRight.setOnClickListener(new View.OnClickListener() {			

		   public void onClick(View v) {
    	   
			   Intent intent = new Intent(v.getContext(), DrumSet1.class);
			   startActivityForResult(intent, 0);
			   overridePendingTransition(R.animator.animation1, R.animator.animation2); 
    	   
			   //clear current shared prefs data
			   SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			   SharedPreferences.Editor editor = settings.edit();
			   editor.clear();  
			   editor.commit();

			   //call finish() to close activity
			   DrumLeft1.this.finish();    
		   } 
	   }); 
   	  		
	   Button btnOpenPopup = (Button) findViewById(R.id.button6);
	   // Inflates a new popup on every click, with one bar for the device music volume and one for
	   // pad sample volume.
	   btnOpenPopup.setOnClickListener(new OnClickListener() {
		   @Override
		   public void onClick(View arg0) {
			   LayoutInflater layoutInflater  = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			   View popupView = layoutInflater.inflate(R.layout.popup, null);  
			   // Declared final so the dismiss listener below can reach it.
			   final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);  

			   //show Volume bar on popup 
			   audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			   int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			   int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			   SeekBar volControl = (SeekBar)popupView.findViewById(R.id.VolBar0);
			   // The bar range matches the stream's own scale, so a progress value can go straight
			   // to setStreamVolume with no conversion.
			   volControl.setMax(maxVolume);
			   volControl.setProgress(curVolume);
			   volControl.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				   @Override
				   public void onStopTrackingTouch(SeekBar arg0) {
				   }

				   @Override
				   public void onStartTrackingTouch(SeekBar arg0) {
				   }

				   @Override
				   public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
					   // Flag 0 changes the volume with no system UI or sound; it fires both for
					   // drags and for programmatic setProgress calls.
					   audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, 0);
				   }
			   });
			
			   barChange = new SeekBar.OnSeekBarChangeListener() {  
				   public void onProgressChanged(SeekBar seekBar, int progress_value, boolean fromUser) {  
					   switch (seekBar.getId()) {  
					   case R.id.VolBar1:
						   // Example: progress 75 becomes 75 / 100f = 0.75, and the same factor
						   // goes to both managers so all pads stay level.
						   snd.setVolume(progress_value /(float)100);
						   sndtwo.setVolume(progress_value /(float)100);
						   break;  
					   }  
				   }
				
				   public void onStartTrackingTouch(SeekBar seekBar) { 
				   }  

				   // The value is saved only when the finger lifts, not on each step of a drag.
				   public void onStopTrackingTouch(SeekBar seekBar) { 
	    		  
					   //save current seekbar value to shared prefs
					   SharedPreferences settings = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
					   settings.edit().putInt("seekBarValue", seekBar.getProgress()).commit();	
				   }  
			   };  
			   
			   SeekBar volbar1 = (SeekBar)popupView.findViewById(R.id.VolBar1);
			   // Fixed 0..100 range, which the divide by 100 above depends on.
			   volbar1.setMax(100);
			   
			   //get saved volume value from Shared Prefs and set seekBar
			   SharedPreferences getPrefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
			   // Defaults to 100 when nothing is saved, for example after a navigation button
			   // cleared the file.
			   int value = getPrefs.getInt("seekBarValue", 100);
			   // Progress is set before the listener is attached, so restoring the saved value
			   // does not call setVolume on the managers.
			   volbar1.setProgress(value);
			   volbar1.setOnSeekBarChangeListener(barChange); 
			
				Button btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
				btnDismiss.setOnClickListener(new Button.OnClickListener(){

				    @Override
				    public void onClick(View v) {
				        popupWindow.dismiss();
				    }
				});
			
				// Anchors the popup below the popup button, shifted 70 px right and 80 px down.
				popupWindow.showAsDropDown(btnOpenPopup, 70, 80);
					    
			}});
 		
			// Makes the hardware volume keys adjust the music stream while this screen has focus,
			// the same stream VolBar0 controls.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// Load the sounds
			
			snd = new SoundManager(getApplicationContext());     
			// Created before any load() call; every pad listener below depends on these IDs.
			sndtwo = new SoundManagertwo(getApplicationContext());    
    
    		snareID = snd.load(R.raw.snare_1j);	
    		bassID = snd.load(R.raw.bassdrum_1j);    
    		tom2ID = snd.load(R.raw.tom_2j);	   
    		tom4ID = snd.load(R.raw.tom_4j);	   
			cym1ID = snd.load(R.raw.cymbal_1j);
			cym2ID = snd.load(R.raw.cymbal_2j);
			sidestickID = snd.load(R.raw.sidestick_1) ;
			chokeID = snd.load(R.raw.choke_1j);
			bellID = snd.load(R.raw.bell_1j);
			rimshotID = snd.load(R.raw.rimshot_1j);
			crash2ID = snd.load(R.raw.crash_3);
			// The two hi-hat samples go into sndtwo; the other eleven go into snd.
			hiopenID = sndtwo.load(R.raw.hiopen_1r);
			hihatID = sndtwo.load(R.raw.hihat_1r);	
			// Set up pad listeners
			ImageView img01 = (ImageView) findViewById(R.id.imageView12);		     
			img01.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					// Plays on ACTION_DOWN only and returns true so the rest of the gesture is
					// sent here; moves and the lift return false and play nothing.
					if (event.getAction() == MotionEvent.ACTION_DOWN){
						snd.play(snareID);
						return true;
					}
					return false;
					}
				});
   		
		   
			ImageView img02 = (ImageView) findViewById(R.id.imageView20);		     
			img02.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						// Every pad below follows the same pattern, changing only the manager and
						// the sample ID.
						snd.play(bassID);
						return true;
					}						
					return false;
					}
				});
   		
			ImageView img03 = (ImageView) findViewById(R.id.imageView4);		     
			img03.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(tom2ID);
						return true;
					}							
					return false;
					}
				});

			ImageView img04 = (ImageView) findViewById(R.id.imageView10);		     
			img04.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						sndtwo.play(hihatID);
						return true;
					}							
					return false;
					}
				});

			ImageView img05 = (ImageView) findViewById(R.id.imageView3);		     
			img05.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(cym1ID);
						return true;
					}							
					return false;
					}
				});

			ImageView img06 = (ImageView) findViewById(R.id.imageView5);		     
			img06.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(cym2ID);
						return true;
					}							
					return false;
					}
				});

			ImageView img07 = (ImageView) findViewById(R.id.imageView14);		     
			img07.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(crash2ID);
						return true;
					}							
					return false;
					}
				});

			ImageView img08 = (ImageView) findViewById(R.id.imageView17);		     
			img08.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(tom4ID);
						return true;
					}							
					return false;
					}
				});

			ImageView img09 = (ImageView) findViewById(R.id.imageView9);		     
			img09.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						sndtwo.play(hiopenID);
						return true;
					}							
					return false;
					}
				});

			ImageView img10 = (ImageView) findViewById(R.id.imageView2);		     
			img10.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(chokeID);
						return true;
					}							
					return false;
					}
				});

			ImageView img11 = (ImageView) findViewById(R.id.imageView6);		     
			img11.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(bellID);
						return true;
					}							
					return false;
					}
				});

			// This pad and the next one both trigger the rimshot sample.
			ImageView img12 = (ImageView) findViewById(R.id.imageView11);		     
			img12.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(rimshotID);
						return true;
					}							
					return false;
					}
				});

			ImageView img13 = (ImageView) findViewById(R.id.imageView13);		     
			img13.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(rimshotID);
						return true;
					}							
					return false;
					}
				});

			ImageView img14 = (ImageView) findViewById(R.id.imageView16);		     
			img14.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) { 
					if (event.getAction() == MotionEvent.ACTION_DOWN){	
						snd.play(sidestickID);
						return true;
					}							
					return false;
					}
				});
			// Set up music to play
		 
			mp=new MediaPlayer();					
 	      
    
    }
	    
	/**
	 * Returns false, so any view using the activity as its touch listener passes the event on
	 * unhandled.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

    /**
     * Its public void signature with a View argument fits a layout onClick binding; it anchors a
     * menu to the tapped view and sends item picks to onMenuItemClick.
     */
    public void showPopUp(View v) {
    	PopupMenu popup = new PopupMenu(this, v);
    	popup.setOnMenuItemClickListener(this);
    	MenuInflater inflater = popup.getMenuInflater();
    	inflater.inflate(R.menu.popup_blues, popup.getMenu());
     	popup.show();
    }
    
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Each loop case releases the current player before creating the next one, so only one
		// loop ever sounds. It then loops the new track and returns true to mark the item handled.
		switch (item.getItemId()) {
    	
		case R.id.loop25_id:
			//loop 1
			mp.release();
			// MediaPlayer.create returns a player that is already prepared, so start() can follow
			// at once.
			mp = MediaPlayer.create(this, R.raw.loop_1bj);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop26_id:
			//loop 2
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2bj);   
			mp.setLooping(true);
			mp.start();
			return true;    
    	    
		case R.id.loop27_id:
			//loop 3
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3bj);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop28_id:
			//loop 4
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4bj);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop29_id:
			//loop 5
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5bj);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop30_id:
			//loop 6
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6bj);   
			mp.setLooping(true);
			mp.start();
			return true;   
    	    
		case R.id.loop31_id:
			//loop 7
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7bj);   
			mp.setLooping(true);
			mp.start();
			return true;    
    	    
		case R.id.loop32_id:
			//loop 8
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8bj);   
			mp.setLooping(true);
			mp.start();
			return true;   
    	    
		case R.id.loop1_id:
			//loop 1
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1r);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop2_id:
			//loop 2
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2r);   
			mp.setLooping(true);
			mp.start();
			return true;    
    	    
		case R.id.loop3_id:
			//loop 3
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3r);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop4_id:
			//loop 4
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4r);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop5_id:
			//loop 5
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5r);   
			mp.setLooping(true);
			mp.start();
			return true;     
    	    
		case R.id.loop6_id:
			//loop 6
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6r);   
			mp.setLooping(true);
			mp.start();
			return true;   
    	    
		case R.id.loop7_id:
			//loop 7
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7r);   
			mp.setLooping(true);
			mp.start();
			return true;    
    	    
		case R.id.loop8_id:
			//loop 8
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8r);   
			mp.setLooping(true);
			mp.start();
			return true;   
    	    
		case R.id.loop9_id:
			//loop 9
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_9r);   
			mp.setLooping(true);
			mp.start();
			return true;  
    	    
		case R.id.loop10_id:
			//loop 10
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_10r);   
			mp.setLooping(true);
			mp.start();
			return true;  
    	    
		case R.id.loop11_id:
			//loop 11
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_11r);   
			mp.setLooping(true);
			mp.start();
			return true;  
    	    
		case R.id.loop12_id:
			//loop 12
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_12r);   
			mp.setLooping(true);
			mp.start();
			return true;  

		case R.id.loop13_id:
			//loop 1
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_1m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop14_id:
			//loop 2
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_2m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop15_id:
			//loop 3
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_3m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop16_id:
			//loop 4
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_4m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop17_id:
			//loop 5
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_5m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop18_id:
			//loop 6
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_6m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop19_id:
			//loop 7
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_7m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop20_id:
			//loop 8
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_8m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop21_id:
			//loop 9
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_9m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop22_id:
			//loop 10
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_10m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop23_id:
			//loop 11
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_11m);   
			mp.setLooping(true);
			mp.start();
			return true;

		case R.id.loop24_id:
			//loop 12
			mp.release();
			mp = MediaPlayer.create(this, R.raw.loop_12m);   
			mp.setLooping(true);
			mp.start();
			return true;

		// Opens the system music player in a new task; with no return here, control falls into the
		// stop case, which also swaps the current loop for the silent track.
		case R.id.mp3_id:
			//access mp3 play list
			Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");			
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);  
		
		// Releases the current loop, then plays a looping silent resource so mp always holds a
		// live player for the next release.
		case R.id.stopplay_id:
			//stop all sounds
			mp.release();	
			//play empty song to reset previous state in other songs
			mp = MediaPlayer.create(this, R.raw.nosound);   
			mp.setLooping(true);
			mp.start();
		    
			return true;   
		
		// Unknown items return false so other handlers can process them.
		default:
		return false;
		}
	}

    /**
     * Mirrors onResume, freeing the sample pools and the loop player so they are not held while
     * the screen is hidden.
     */
    @Override
    protected void onPause() {
    	super.onPause();  // Always call the superclass method first
    	System.gc();    
    	
    	// Release sound pool resources
    	snd.unloadAll();
    	// Unloads both managers, since the hi-hat IDs live in sndtwo.
    	sndtwo.unloadAll();
	 	
    	//cleanup media player   
	 	if(mp != null){         
    		// Pauses a playing loop before release; afterwards mp still points at the released
    		// player until onResume assigns a new one.
    		if(mp.isPlaying()) mp.pause();
    		mp.release();
		}
    	
    }
    
  }
