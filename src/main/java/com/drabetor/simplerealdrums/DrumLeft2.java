/*
 * Runs one full-screen drum-kit screen. Touching an image pad plays a preloaded sample, a popup
 * sets both the device music volume and the sample volume, a popup menu starts looping backing
 * tracks, and two buttons switch to other screens. onResume builds all of this: it wires the
 * buttons, creates two sound managers, loads every sample and keeps the returned IDs in fields
 * that the pad listeners read. onPause undoes the audio part by unloading both managers and
 * releasing the player, so each resume starts from freshly loaded samples. The sample volume is
 * kept in shared preferences, and both navigation buttons clear that file before leaving.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * Implements the menu-click interface so the popup menu built in showPopUp can pass this activity
 * as its listener.
 */
public class DrumLeft2 extends Activity implements View.OnTouchListener , PopupMenu.OnMenuItemClickListener{
   
	
	/**
	 * snd holds most kit samples and sndtwo holds only the two hi-hat samples. Both are replaced
	 * on every onResume, and the sample volume bar scales both together.
	 */
	SoundManager snd;
	SoundManagertwo sndtwo;
	/**
	 * Plays one looping backing track at a time. Each menu choice releases the current instance
	 * before creating the next one.
	 */
	private MediaPlayer mp;
	/**
	 * The volume popup creates and dismisses its own local PopupWindow, so nothing in the shown
	 * code assigns this field.
	 */
	PopupWindow popupWindow;
	/**
	 * Created each time the volume popup opens. It is kept in a field so the sample-volume bar can
	 * be given the same listener object.
	 */
	OnSeekBarChangeListener barChange;
	/**
	 * Set when the volume popup opens. The music seek bar's listener reads it later to change the
	 * stream volume.
	 */
	AudioManager audioManager;
	
	
/**
 * Sample IDs returned by the sound managers' load calls and passed back to play. They are valid
 * only for the manager that loaded them: hihatID and hiopenID belong to sndtwo, and all the others
 * belong to snd.
 */
private int hihatID;
private int chokeID;
private int splashID;
private int sidestickID;
private int snareID;
private int bassID;
private int rimshotID;
private int hiopenID;
private int crash2ID;
private int crash3ID;

private int tom1ID;
private int tom2ID;
private int tom3ID;
private int tom4ID;
private int tom5ID;

private int cym1ID;
private int cym2ID;
private int bellID;



    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the framework throws. That is
        // why both window changes come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.drumleft_2);
    }    
    
    @Override
    public void onRestart() {
    super.onRestart();
   }    
    
 //set click listeners to detect moves from touch then release
    @SuppressWarnings("static-access")
	@Override
    protected void onResume() {
        // Only asks the runtime to collect garbage; it gives no guarantee that any memory is freed
        // before the sounds are loaded below.
        System.gc();
        super.onResume();
        
        // Leaves for MainActivity. The shared preferences are wiped first, so the sample volume
        // bar falls back to its default of 100 the next time it is read.
        Button btnStandard = (Button) findViewById(R.id.button1); //to other drum view
		btnStandard.setOnClickListener(new View.OnClickListener() 
		  {
		  @Override
		  public void onClick(View v) 
		   {
		     Intent myIntent = new Intent(v.getContext(), 
				   						MainActivity.class);
		     startActivityForResult(myIntent, 0);
		     // Called right after starting the next activity so that transition uses the custom
		     // enter and exit animations instead of the system default.
		     overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    //clear saved prefs
			SharedPreferences sharedPreferences = getBaseContext().
			getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.clear();
			// commit writes synchronously, so the cleared file is on disk before finish() closes
			// this screen.
			editor.commit();
		     finish();
		     
		   }
		  });
		
		// Same sequence as the first button, but opens DrumSet2 instead.
		Button btnRight = (Button) findViewById(R.id.button7); //to other drum view
		btnRight.setOnClickListener(new View.OnClickListener() 
		  {
		   
		  @Override
		  public void onClick(View v) 
		   {
		     Intent myIntent = new Intent(v.getContext(), 
				   						DrumSet2.class);
		     startActivityForResult(myIntent, 0);
		     overridePendingTransition(R.animator.animation1, R.animator.animation2);
		    //clear saved prefs
			SharedPreferences sharedPreferences = getBaseContext().
			getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.clear();
			editor.commit();
		     finish();
		     
		   }
		  });
		
		// Declared final so the anonymous click listener can use it as the anchor for
		// showAsDropDown.
		final Button btnVolPopup = (Button) findViewById(R.id.button6); //call for popup
		btnVolPopup.setOnClickListener(new View.OnClickListener() 
		{
		  @Override
		  public void onClick(View v) 
		  {
			LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext()
		    .getSystemService(LAYOUT_INFLATER_SERVICE);  
		    //pop up size
		     View popupView = layoutInflater.inflate(R.layout.popup, null);  
		     // A local final popup, so the dismiss button's listener below can close this exact
		     // instance.
		     final PopupWindow popupWindow = new PopupWindow(
		    		    popupView, 
		    		    LayoutParams.WRAP_CONTENT, 
		    		    LayoutParams.WRAP_CONTENT);
		     		    
		    
		    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		    // The music bar's range is the device's own step count for the music stream. For
		    // example, with a maximum of 15, progress 15 is full volume and 0 is silent.
		    int maxVolume0 = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    int curVolume0 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		    
		    SeekBar seekBar0 = (SeekBar) popupView.findViewById(R.id.VolBar0);
		    //setting the controller to the channels volume
		    seekBar0.setMax(maxVolume0);
		    // Starts the bar at the current stream volume, so it shows the real level before the
		    // user moves it.
		    seekBar0.setProgress(curVolume0);

		    // seek bar listener
			seekBar0.setOnSeekBarChangeListener(new OnSeekBarChangeListener() 
				{
		        @Override
		        public void onStopTrackingTouch(SeekBar seekBar0) 
		        {
		        }

		        @Override
		        public void onStartTrackingTouch(SeekBar seekBar0) 
				{
		        }

		        
		        @Override
				public void onProgressChanged(SeekBar seekBar0,
					int progress,boolean fromUser0) 
		        {
					// Progress maps one-to-one onto volume steps. Flags 0 change the level without
					// showing the system volume panel or playing a feedback tone.
					audioManager.setStreamVolume(
					AudioManager.STREAM_MUSIC, progress, 0);
					
		        	}

			});
			 
			//************************************************************************
			//Listener for the sound pool volume bar
			barChange = new SeekBar.OnSeekBarChangeListener() 
			{
					// Saves only when the finger lifts, not on every change, so one drag produces
					// a single preferences write.
					public void onStopTrackingTouch(SeekBar seekBar) 
					{ 
						// set value to shared preferences
						SharedPreferences sharedPreferences = getBaseContext().
								getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
						// Stores the final position that onClick reads back the next time the
						// popup opens.
						sharedPreferences.edit().putInt("seekBarValue",seekBar.getProgress()).commit();
					}
					
					public void onStartTrackingTouch(SeekBar seekBar)
					{ 
					}
					
					
					public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser) 
					{  
						// The switch means this listener changes the sample volume only for the
						// VolBar1 bar; any other bar given this listener has no effect.
						switch (seekBar.getId()) 
						{
							case R.id.VolBar1:	
							
							// Scales progress 0–100 to a 0.0–1.0 volume, for example 75 becomes
							// 0.75f. The same value goes to both managers, so the hi-hats follow
							// the rest of the kit.
							snd.setVolume(progress / 100.0f);
							sndtwo.setVolume(progress / 100.0f);

							break;
						}
					}
			};
				
			SeekBar seekBar1 = (SeekBar) popupView.findViewById(R.id.VolBar1);
			seekBar1.setMax(100);
			// get value from shared preferences
			SharedPreferences sharedPreferences = getBaseContext().
								getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE);
			// Falls back to 100, which is full volume, when nothing has been saved yet or after a
			// navigation button cleared the file.
			int value = sharedPreferences.getInt("seekBarValue", 100);
			// Set before the listener is attached on the next line, so restoring the stored
			// position does not call barChange or change the managers' volume.
			seekBar1.setProgress(value);
			
			seekBar1.setOnSeekBarChangeListener(barChange);
			

			//*****************************************************************************
			Button btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
			btnDismiss.setOnClickListener(new Button.OnClickListener()
		{

		@Override
		public void onClick(View v) 
		{
		popupWindow.dismiss();
		} 
		});

		     // Drops the popup below the volume button, offset 70 pixels right and 80 pixels down
		     // from the button's bottom-left corner.
		     popupWindow.showAsDropDown(btnVolPopup, 70, 80);

		  }});
        
       // Makes the hardware volume keys adjust the music stream, the same stream the popup's first
       // bar controls.
       setVolumeControlStream(AudioManager.STREAM_MUSIC);
       
       //setup drummable
		snd = new SoundManager(getApplicationContext());
		sndtwo = new SoundManagertwo(getApplicationContext());
		
		   // Each ID must be saved here because the pad listeners below look up their sound only
		   // through these fields.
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
		   
		   //Another SoundPool
		   hiopenID = sndtwo.load(R.raw.hiopen_1r);
		   hihatID = sndtwo.load(R.raw.hihat_1r);
		   
		   //pads id's
		   ImageView img01 = (ImageView) findViewById(R.id.imageView11);
			//set touch listener to catch the event
			img01.setOnTouchListener
			(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					// Stays false for every action except the first touch-down. Moves, releases
					// and cancels therefore return false and play nothing.
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) 
					{
					    // A pad sounds once per press. Holding a finger on it or lifting it does
					    // not trigger the sample again, and returning true on the down event
					    // claims the rest of that touch for this view.
					    case MotionEvent.ACTION_DOWN:
					    
					     snd.play(snareID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img02 = (ImageView) findViewById(R.id.imageView16);
			
			img02.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // This pad and img10 below both play bassID, so two areas of the layout
					     // trigger the same kick sample.
					     snd.play(bassID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img03 = (ImageView) findViewById(R.id.imageView3);
			
			img03.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(tom2ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img04 = (ImageView) findViewById(R.id.imageView4);
			img04.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(tom3ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img05 = (ImageView) findViewById(R.id.imageView19);
			img05.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(tom5ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img06 = (ImageView) findViewById(R.id.imageView20);
			img06.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // Uses sndtwo because hihatID came from that manager's load; passing it
					     // to snd would refer to a different sample slot.
					     sndtwo.play(hihatID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img07 = (ImageView) findViewById(R.id.imageView2);
			img07.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(cym1ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img08 = (ImageView) findViewById(R.id.imageView6);
			img08.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(cym2ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img09 = (ImageView) findViewById(R.id.imageView14);
			img09.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(crash3ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img10 = (ImageView) findViewById(R.id.imageView18);
			img10.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // Second kick pad, sharing bassID with img02.
					     snd.play(bassID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img11 = (ImageView) findViewById(R.id.imageView13);
			img11.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(tom4ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img12 = (ImageView) findViewById(R.id.imageView5);
			img12.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(crash2ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img13 = (ImageView) findViewById(R.id.imageView9);
			img13.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(tom1ID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img14 = (ImageView) findViewById(R.id.imageView8);
			img14.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(splashID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img15 = (ImageView) findViewById(R.id.imageView15);
			img15.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // Open hi-hat, also on sndtwo for the same reason as the closed hi-hat
					     // pad.
					     sndtwo.play(hiopenID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img16 = (ImageView) findViewById(R.id.imageView1);
			img16.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(chokeID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img17 = (ImageView) findViewById(R.id.imageView7);
			img17.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(bellID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img18 = (ImageView) findViewById(R.id.imageView10);
			img18.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // This pad and img19 below share rimshotID.
					     snd.play(rimshotID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img19 = (ImageView) findViewById(R.id.imageView12);
			img19.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     // Second rimshot pad, same sample as img18.
					     snd.play(rimshotID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});
			//************************************************
			ImageView img20 = (ImageView) findViewById(R.id.imageView17);
			img20.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					boolean touched= false;
					//switch to detect the action exact
					switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					     snd.play(sidestickID); 
					     touched = true;
					     break;
					}
					return touched;
				}
			});

		        
   
		   // Gives the player field a non-null instance on every resume, so the first menu choice
		   // and onPause have something to release.
		   mp = new MediaPlayer();
	}
    
	 
    @Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false, so any touch delivered to this activity-level handler is left for other
		// handlers to consume.
		return false;
	}
    
    //Dropdown music list
	 public void showPopUp(View v) 
	 {
	   // The menu is anchored to the tapped view and reports choices to this activity. Item clicks
	   // therefore arrive in onMenuItemClick.
	   PopupMenu popup = new PopupMenu(this, v);
	   popup.setOnMenuItemClickListener(this);
	   MenuInflater inflater = popup.getMenuInflater();
	   inflater.inflate(R.menu.popup_metal, popup.getMenu());
	   popup.show();
	 }

	 @Override
	 public boolean onMenuItemClick(MenuItem item) 
	 {
			Intent intent;
		    // Each loop item follows the same sequence: release the current player, create one for
		    // its raw track, turn on looping and start. Only one backing track plays at a time.
		    switch (item.getItemId()) 
		    {
		    	
		    	// This case has no break, so after the music-player intent starts, control
		    	// continues into the stop case below.
		    	case R.id.mp3_id:
				//open the music player, then fall through to play no sound
				intent = new Intent("android.intent.action.MUSIC_PLAYER");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    // FLAG_ACTIVITY_NEW_TASK launches the external music player in its own task rather
			    // than stacking it on this activity.
			    startActivity(intent);
		    	
		        case R.id.stopplay_id:    
		        //stop mp3 player then play no sound
		        mp.release(); 
		        mp = MediaPlayer.create(this, R.raw.nosound);
		        mp.setLooping(true);
		        mp.start();
		        break;
		        
		        case R.id.loop25_id:
		    	// Release must come before reassignment. Once mp points to the new player, the old
		    	// one could no longer be released and would keep its resources.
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
		        /////////////////////////////////////////////////////////
		 
		        default:
		            // Returning false tells the framework this item was not handled here, so it
		            // can be passed on to other handlers.
		            return false;
		        
		    }    
		    // Reached only from the handled cases; true marks the click as consumed.
		    return true;
	}
    
    @Override
    protected void onPause() {
          // The framework requires super.onPause to be called. The audio cleanup after it pairs
          // with the setup in onResume.
          super.onPause();
          System.gc();
	      // Unloads both managers; the IDs stored in the fields refer to unloaded samples until
	      // the next onResume loads them again.
	      snd.unloadAll();
	      sndtwo.unloadAll();
	      // A playing player is paused first; any player is released.
	      if (mp != null) {
	            // Pauses first only when playback is active, then releases in every case. The next
	            // onResume assigns a new player before any menu choice can reach it.
	            if (mp.isPlaying()) {
	                mp.pause();
	            }
	            mp.release();
	            
	        }
	 }
    
}
