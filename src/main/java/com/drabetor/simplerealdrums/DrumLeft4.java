/*
 * Runs one full-screen drum kit screen: each of fourteen image views plays a preloaded sample when
 * a finger goes down on it. Twelve samples go through one sound manager and the two hi-hat samples
 * through a second. Sound managers, samples, listeners and a fresh MediaPlayer are all built in
 * onResume, and onPause unloads the samples and releases the player, so every return to the screen
 * reloads them. A popup holds two sliders, one for the system music stream and one scaling both
 * managers' volume, with that value kept in shared preferences. A popup menu swaps looping
 * background tracks through the single MediaPlayer field, and two buttons move to other screens
 * after clearing those preferences.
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
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * Acts as its own PopupMenu item listener so showPopUp can pass this; the drum views do not use
 * the activity's OnTouchListener but each get an anonymous one.
 */
public class DrumLeft4 extends Activity implements OnTouchListener, PopupMenu.OnMenuItemClickListener
{		
	PopupWindow popupWindow;
	/**
	 * Fetched each time the popup opens and then read by the system-volume slider's listener.
	 */
	AudioManager audioManager;
	/**
	 * Replaced on every popup open; it only reacts to the VolBar1 slider, via the id switch in
	 * onProgressChanged.
	 */
	SeekBar.OnSeekBarChangeListener barChange;
	
	/**
	 * Both managers are created anew on each onResume and emptied with unloadAll in onPause.
	 */
	SoundManager snd;	
	SoundManagertwo sndtwo;
	/**
	 * Sample IDs returned by load(); an ID belongs to the manager that loaded it, so hiopenID and
	 * hihatID must be played through sndtwo and every other ID through snd.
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
	private int rimrightID;
	private int crash2ID;
	private int hiopenID;
	private int hihatID;
	
	/**
	 * Single background-loop player; every menu choice releases it before creating the next one,
	 * so at most one loop plays at a time.
	 */
	private MediaPlayer mp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.drumleft_4);

	}
	
	@Override
    public void onRestart()
	{
        super.onRestart();
        
    } 

	@Override
	protected void onResume() 
	{
    	// Only asks the runtime to collect; it does not free the sound managers' samples, which
    	// onPause unloads explicitly.
    	System.gc();

    	super.onResume();
    	
    	// Listeners are set in onResume rather than onCreate; each set call replaces the view's
    	// previous listener, so repeated resumes do not stack them.
    	Button btnStandard = (Button) findViewById(R.id.button1);
		
		btnStandard.setOnClickListener(new View.OnClickListener() 
	    {
           	@Override
           	public void onClick(View v) 
           	{
        		Intent intent = new Intent(v.getContext(), MainActivity.class);
	        	startActivityForResult(intent, 0);
	        	// overridePendingTransition only takes effect when called right after
	        	// startActivity or finish, which is why it follows the start call directly.
	        	overridePendingTransition(R.animator.animation1, 
	        			R.animator.animation2);
	        	
	        	SharedPreferences settings = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				// clear() removes every key in this preferences file, including seekBarValue, so
				// the effect slider reopens at its default of 100; commit() writes synchronously
				// before the screen finishes.
				editor.clear();
				editor.commit(); 
				
				// Finishing leads to onPause, which unloads this screen's samples and releases the
				// loop player.
				DrumLeft4.this.finish();
	        }

        });
		
		Button btnRight = (Button) findViewById(R.id.button7);
		
		btnRight.setOnClickListener(new View.OnClickListener() 
	    {
           	@Override
           	public void onClick(View v) 
           	{
        		Intent intent = new Intent(v.getContext(), DrumSet4.class);
	        	startActivityForResult(intent, 0);
	        	overridePendingTransition(R.animator.animation1, 
	        			R.animator.animation2);
	        	
	        	SharedPreferences settings = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.clear();
				editor.commit(); 
	        	
        		DrumLeft4.this.finish();
	        }

        });
		
		// Declared final because the click listener below uses it as the popup's anchor.
		final Button btnOpenPopup = (Button) findViewById(R.id.button6);
		
		btnOpenPopup.setOnClickListener(new OnClickListener() 
	    {
           	@Override
           	public void onClick(View arg0) 
           	{
           		LayoutInflater layoutInflater = (LayoutInflater)getBaseContext()
           				.getSystemService(LAYOUT_INFLATER_SERVICE);
           		
           		View popupView = layoutInflater.inflate(R.layout.popup, null);
				// Final so the dismiss listener can close it; a new window and new sliders are
				// built on every click, so each open reads fresh values.
				final PopupWindow popupWindow = new PopupWindow(popupView
									,RadioGroup.LayoutParams.WRAP_CONTENT
									,RadioGroup.LayoutParams.WRAP_CONTENT);
           		
           		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

           		// The slider range follows the device's own step count for the music stream; for
           		// example max 15 and current 7 put the thumb at 7 of 15.
           		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    
           		int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
           		
           		SeekBar volControl = (SeekBar)popupView.findViewById(R.id.VolBar0);
           		volControl.setMax(maxVolume);
           		volControl.setProgress(curVolume);
           		
           		// Attached after setProgress, so placing the thumb on open does not itself change
           		// the system volume.
           		volControl.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
           		{
           			public void onStopTrackingTouch(SeekBar arg0)
           			{
           			}

           			public void onStartTrackingTouch(SeekBar arg0) 
           			{

           			}

					public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) 
					{
						// Flags of 0 change the stream volume without showing the system volume UI
						// or playing a feedback sound.
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
					}      				
           		});
           		
           		// OnSeekBarChangeListener
           		barChange = new OnSeekBarChangeListener() 
           		{
           		    @Override
           		    public void onStopTrackingTouch(SeekBar seekBar) 
           		    {
           		    	// Saved only when the finger lifts, so a drag writes preferences once
           		    	// instead of on every step.
           		    	SharedPreferences settings = getBaseContext().
           		    			getSharedPreferences(
								"mySharedPrefsFilename", MODE_PRIVATE);
           		    	settings.edit().putInt(
           		    					"seekBarValue",
           		    					seekBar.getProgress()).commit();
	           		}

	           		@Override
	           		public void onStartTrackingTouch(SeekBar seekBar) 
	           		{

	           		}

	           		@Override
	           		public void onProgressChanged(SeekBar seekBar, int progress,
	           				boolean fromUser) 
	           		{
	           			// Both sliders could share this listener, but only VolBar1 is matched; any
	           			// other id falls to default and does nothing.
	           			switch(seekBar.getId()) 
	           			{
	           			case R.id.VolBar1:
	           				// Maps 0..100 to 0.0..1.0, e.g. progress 40 gives 0.4f on both
	           				// managers; the float divisor matters, since integer division would
	           				// give 0 for every value below 100.
	           				snd.setVolume(progress / 100.0f);
	           			    sndtwo.setVolume(progress / 100.0f);
	           				break;
	           			default:
	           				break;
	           			}
	           		}        		
				};
				
           		SeekBar volbar1 = (SeekBar)popupView.findViewById(R.id.VolBar1);
           		volbar1.setMax(100);
           		// Falls back to 100 (full scale) when nothing is saved, which includes after a
           		// navigation button has cleared the file.
           		int value = getBaseContext().getSharedPreferences(
						"mySharedPrefsFilename", MODE_PRIVATE).getInt("seekBarValue", 100);
           		// Set before barChange is attached, so restoring the saved value does not call
           		// setVolume on the managers.
           		volbar1.setProgress(value);
           		volbar1.setOnSeekBarChangeListener(barChange);
           		
           		Button btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
				btnDismiss.setOnClickListener(new Button.OnClickListener()
				{

					public void onClick(View arg0) 
					{
						popupWindow.dismiss();
						
					}
					
				});
				
				// Offsets are 70 and 80 pixels from the button's lower-left corner.
				popupWindow.showAsDropDown(btnOpenPopup, 70, 80);
           		
           		}
        });
		 
		// Hardware volume keys adjust the music stream while this screen has focus, the same
		// stream VolBar0 drives.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    // New managers are needed on every resume because onPause unloaded the samples of the
	    // previous ones.
	    snd = new SoundManager(this.getApplicationContext());
	    sndtwo = new SoundManagertwo(this.getApplicationContext());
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
	    // The two hi-hat samples are the only ones loaded into sndtwo.
	    hiopenID = sndtwo.load(R.raw.hhopen_1);
	    hihatID = sndtwo.load(R.raw.hhclose_1);
	    
	    
	    // Every drum view follows this pattern: only ACTION_DOWN plays a sound, and returning true
	    // there claims the gesture, so its later move and up events come back here and return
	    // false silently. getAction() is compared whole, so a second finger's ACTION_POINTER_DOWN
	    // on an already pressed view is not matched.
	    ImageView img01 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView12);
		img01.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				// No break is needed because this is the only case; any other action leaves
				// eventConsumed false.
				case MotionEvent.ACTION_DOWN:
				snd.play(snareID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
		
		ImageView img02 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView20);
		img02.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(bassID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img03 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView4);
		img03.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(tom2ID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img04 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView10);
		img04.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				// hihatID was loaded by sndtwo, so it is played through sndtwo, not snd.
				sndtwo.play(hihatID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img05 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView3);
		img05.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(cym1ID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img06 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView5);
		img06.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(cym2ID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img07 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView14);
		img07.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(crash2ID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img08 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView17);
		img08.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(tom4ID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img09 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView9);
		img09.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				// Same as the closed hi-hat: hiopenID belongs to sndtwo.
				sndtwo.play(hiopenID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img10 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView2);
		img10.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(chokeID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img11 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView6);
		img11.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(bellID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img12 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView11);
		img12.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(rimshotID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img13 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView13);
		img13.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(rimrightID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
			
		ImageView img14 = (ImageView) DrumLeft4.this.findViewById(R.id.imageView16);
		img14.setOnTouchListener(new OnTouchListener() 
		{	
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				boolean eventConsumed = false;
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				snd.play(sidestickID);
				eventConsumed = true;
				}
				return eventConsumed;
			}
		});
		
		// An empty player so the first menu choice has something to release before it creates a
		// loop player.
		mp = new MediaPlayer();
	}

	
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) 
	{
		// Any event reaching this activity-level listener is left unconsumed; the drum views are
		// handled by their own listeners above.
		return false;
	}
	
	public void showPopUp(View view) 
	{
		// Builds a menu anchored to the given view from R.menu.popup_blues, with this activity
		// receiving item clicks.
		PopupMenu popup = new PopupMenu(this, view);
		popup.setOnMenuItemClickListener(this);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.popup_blues, popup.getMenu());
		popup.show();
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		case R.id.mp3_id:
        	// Starts an external music player in a new task, which the flag requires when starting
        	// it this way.
        	Intent i = new Intent( "android.intent.action.MUSIC_PLAYER" );
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            
		case R.id.stopplay_id:
			// release() comes first so the old loop stops and frees its resources before its
			// replacement starts.
			mp.release();
    		// Swaps in the nosound resource as a looping track instead of leaving mp released, so
    		// the next choice and onPause still act on a live player.
    		mp = MediaPlayer.create(this, R.raw.nosound);
    		// Looping is set before start so the track repeats from its first pass.
    		mp.setLooping(true);
    		mp.start();
			return true;

		// Each loop case repeats the same four steps with a different raw resource; loop25 to
		// loop32 map to the bj files, loop1 to loop12 to the r files and loop13 to loop24 to the m
		// files.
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
    		
		// Menu item loop1 maps directly to loop_1r; the r files run in step up to loop12 and
		// loop_12r.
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
    		
		// Numbering shifts here: menu item loop13 plays loop_1m, so each m file is the item number
		// minus 12, e.g. loop20 gives loop_8m.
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
			
		default:
			// Unknown items return false so the menu does not treat them as handled.
			return false;
		}
	}
	
	@Override
	protected void onPause() 
	{
		// super.onPause runs first; the cleanup after it must mirror onResume, which loads a full
		// new set of samples each time.
		super.onPause();
		System.gc();
		
		// Samples are unloaded on every pause since onResume loads a fresh set; the ID fields keep
		// their old values until then.
		snd.unloadAll();
		sndtwo.unloadAll();
		
		if(mp != null)
		{
			// mp is paused if it is playing and released either way; onResume then replaces it.
			if(mp.isPlaying())
			{
				mp.pause();
			}
			mp.release();
		}
	}
}
