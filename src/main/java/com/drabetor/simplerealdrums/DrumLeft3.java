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
 * Full-screen drum kit screen. Each pad image plays one sample when touched, and a popup menu
 * picks a backing loop for the MediaPlayer. Sounds are loaded in onResume and unloaded in onPause,
 * so all setup lives in onResume.
 */
public class DrumLeft3 extends Activity implements OnTouchListener, OnMenuItemClickListener {
	SoundManagertwo sndtwo;
	SoundManager snd; 
	/**
	 * Sample IDs returned by load(). They hold only between onResume and the unloadAll calls in
	 * onPause, and are reassigned on every resume.
	 */
	int snareID;
	int bassID;
	int tom1ID;
	int tom2ID;
	int tom3ID;
	int tom4ID;
	int tom5ID;
	int splashID;
	int cym1ID;
	int cym2ID;
	int cowID;
	int sidestickID;
	int chinaID;
	int chokeID;
	int bellID;
	int rimshotID;
	/**
	 * The two hi-hat IDs come from sndtwo, not snd, so they must be played through sndtwo.
	 */
	int hihatID;
	int hiopenID;
	AudioManager audioManager;
	PopupWindow popupWindow;
	/**
	 * Backing-loop player. onResume replaces it with a fresh instance, and every menu choice
	 * releases it before creating the next one.
	 */
	private MediaPlayer mp;
	SeekBar.OnSeekBarChangeListener barChange;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
	    // Must run before setContentView, or Android throws when the title feature is requested
	    // after content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.drumleft_3);
	}

	@Override
	public void onRestart(){
		super.onRestart();

	}
	
    @Override
    protected void onResume(){
    	// Everything below runs again on every resume, so the listeners, sound managers and player
    	// are rebuilt each time the screen returns.
    	System.gc();//call garbage collector.
    	super.onResume();
    	
    	//Menu button made up by a simple button 
    	Button btnStandard=(Button) findViewById(R.id.button1);
        btnStandard.setOnClickListener(new OnClickListener()
      
        {
        	public void onClick(View v)
    		{
    		Intent intent=new Intent(v.getContext(),MainActivity.class);
    		// Request code 0 is fixed; the same code is used for both navigation buttons.
    		startActivityForResult(intent, 0);
    		// Must come right after startActivity so the custom animation applies to this
    		// transition.
    		overridePendingTransition(R.animator.animation1, R.animator.animation2);//start the main activity class and animate the transition be medium of resources.
    		
    		SharedPreferences prefs = getBaseContext().getSharedPreferences(
    				"mySharedPrefsFilename", MODE_PRIVATE);
    		// Clearing the prefs erases the saved "seekBarValue", so the sample-volume bar reopens
    		// at the default of 100.
    		prefs.edit().clear().commit();
    		// Finishing after the new activity starts keeps this screen off the back stack.
    		finish();//force stop activity according to phone's lifecycle.
    		}
        });
        
    	Button btnRight=(Button) findViewById(R.id.button7);
        btnRight.setOnClickListener(new OnClickListener()
        {
        	public void onClick(View v)
    		{
    		Intent intent=new Intent(v.getContext(),DrumSet3.class);
    		startActivityForResult(intent, 0);
    		overridePendingTransition(R.animator.animation1, R.animator.animation2);
    		SharedPreferences prefs = getBaseContext().getSharedPreferences(
    				"mySharedPrefsFilename", MODE_PRIVATE);
    		// Same reset as the menu button: the stored sample volume is dropped before leaving
    		// for DrumSet3.
    		prefs.edit().clear().commit();
    		finish();
    		}
        });
    	
    	// Final so the click listener can use it as the anchor for showAsDropDown.
    	final Button btnOpenPopup=(Button)findViewById(R.id.button6);
        btnOpenPopup.setOnClickListener(new OnClickListener()
        {
        	public void onClick(View v)
     		{
        		LayoutInflater layoutInflater 
                 = (LayoutInflater)getBaseContext()
                  .getSystemService(LAYOUT_INFLATER_SERVICE);  
                View popupView = layoutInflater.inflate(R.layout.popup, null); 
                // This local shadows the popupWindow field; it is final so the dismiss listener
                // can close this exact instance. Each click builds a new popup.
                final PopupWindow popupWindow = new PopupWindow(
                  popupView, 
                 LayoutParams.WRAP_CONTENT,  
                      LayoutParams.WRAP_CONTENT);  
                 
                 
                 // Seekbar controlling the music stream volume
                 audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
                 final int volMax=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                 int volCurrent=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                 SeekBar volControl=(SeekBar)popupView.findViewById(R.id.VolBar0);
                 // The bar's range matches the device's stream index range, so progress can be
                 // passed to setStreamVolume unchanged.
                 volControl.setMax(volMax);
                 volControl.setProgress(volCurrent);
                 volControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
             		 @Override 
             		 public void onStopTrackingTouch(SeekBar seekBar) { 	 
             		} 
             
             		 @Override 
             		public void onStartTrackingTouch(SeekBar seekBar) { 
             		} 
             
             		 @Override 
             		public void onProgressChanged( 
             			 SeekBar seekBar, int progress, boolean fromUser) { 	 
             			 // Progress is already a volume index from 0 to volMax. Flag 0 changes the
             			 // volume without showing the system volume panel.
             			 audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0); 
             		} 
             		}); 
   
                 
                
                
             	// Reassigned on every popup open. It reads snd and sndtwo only when the bar moves,
             	// and by then onResume has already created them.
             	barChange= new SeekBar.OnSeekBarChangeListener() { 
        		 @Override 
        		 public void onStopTrackingTouch(SeekBar seekBar) { 
        			 
        				  // keep the chosen value as the default
        				  SharedPreferences prefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        				  // Saved only when the drag ends, not on every step. commit() writes
        				  // synchronously, so the value is stored before any later read.
        				  prefs.edit().putInt("seekBarValue", seekBar.getProgress()).commit();
        		} 
        
        		 @Override 
        		public void onStartTrackingTouch(SeekBar seekBar) { 
        		} 
        
        		 @Override 
        		public void onProgressChanged( 
        			 SeekBar seekBar, int progress, boolean fromUser) { 
        			 // The switch limits the change to VolBar1, so attaching this listener to
        			 // another bar will not alter the sample volume.
        			 switch (seekBar.getId()) { 
        			 case R.id.VolBar1: 
        			 // Maps 0..100 to 0.0..1.0, for example 50 -> 0.5f and 100 -> 1.0f. Both
        			 // managers get the same level, so hi-hats stay balanced with the rest.
        			 snd.setVolume(progress/100f); 
        			 sndtwo.setVolume(progress/100f);
        			 break; 
        			 
 
        		}
        		}
        		}; 
        		
        		SeekBar volbar1=(SeekBar)popupView.findViewById(R.id.VolBar1);
        		volbar1.setMax(100); 
        		//retrieve seekBar value when app loads.
        		SharedPreferences prefs = getBaseContext().getSharedPreferences("mySharedPrefsFilename", MODE_PRIVATE);
        		// Falls back to 100 (full sample volume) when nothing is stored, for example after
        		// the navigation buttons clear the prefs.
        		int value = prefs.getInt("seekBarValue",100);
        		// Set before the listener is attached, so this does not fire barChange. The stored
        		// level is shown on the bar but only reaches snd/sndtwo once the bar moves.
        		volbar1.setProgress(value);//this can be 0-100.
        		volbar1.setOnSeekBarChangeListener(barChange);  
        		
        		
        		Button btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
                btnDismiss.setOnClickListener(new Button.OnClickListener(){  
                    @Override 
                    public void onClick(View v) {
                     popupWindow.dismiss(); 
                    }
                 });
                
                // The offsets of 70 and 80 are pixels from the anchor button's bottom-left corner.
                popupWindow.showAsDropDown(btnOpenPopup, 70, 80);
 
      }});
        
   
        
    	// Hardware volume keys then change the music stream, the same stream that VolBar0
    	// controls.
    	this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	// The application context is used so the managers do not hold a reference to this
    	// activity.
    	snd = new SoundManager(getApplicationContext());
    	sndtwo = new SoundManagertwo(getApplicationContext());
		 // Reloaded on every resume because onPause unloads all samples. Playing an ID before this
		 // point would use a sample that is no longer loaded.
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
		 hiopenID= sndtwo.load(R.raw.hiopen_1r);
		 hihatID= sndtwo.load(R.raw.hihat_1r);
    	
    	//Snare
    	ImageView img01= (ImageView) findViewById(R.id.imageView11);
		img01.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					// Sound plays only on ACTION_DOWN, so one touch gives one hit. Returning true
					// there keeps the rest of the gesture on this view, and moves or lifts return
					// false and play nothing.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(snareID);
						result=true;
					}
					return result;
				}
			
		});	

		//Base drum
		ImageView img02= (ImageView) findViewById(R.id.imageView16);
		img02.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(bassID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Tom 2
		ImageView img03= (ImageView) findViewById(R.id.imageView3);
		img03.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(tom2ID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Tom 3
		ImageView img04= (ImageView) findViewById(R.id.imageView5);
		img04.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(tom3ID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Tom 5
		ImageView img05= (ImageView) findViewById(R.id.imageView19);
		img05.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(tom5ID);
						result=true;
					}
					return result;
				}
			
		});
		
		
		//hihat
		ImageView img06= (ImageView) findViewById(R.id.imageView20);
		img06.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndtwo.play(hihatID);
						result=true;
					}
					return result;
				}
			
		});
   
		//Cymbal 1
		ImageView img07= (ImageView) findViewById(R.id.imageView2);
		img07.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(cym1ID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Cymbal 2
		ImageView img08= (ImageView) findViewById(R.id.imageView6);
		img08.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(cym2ID);
						result=true;
					}
					return result;
				}
			
		});
		//cowbell 
		ImageView img09= (ImageView) findViewById(R.id.imageView14);
		img09.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(cowID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Base drum plate2
		ImageView img10= (ImageView) findViewById(R.id.imageView18);
		img10.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A second pad bound to the same bass sample as imageView16.
					snd.play(bassID);
						result=true;
					}
					return result;
				}
			
		});
		
		//tom4 
		ImageView img11= (ImageView) findViewById(R.id.imageView13);
		img11.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(tom4ID);
						result=true;
					}
					return result;
				}
			
		});
		
		
		//Splash
		ImageView img12= (ImageView) findViewById(R.id.imageView4);
		img12.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(splashID);
						result=true;
					}
					return result;
				}
			
		});	
		
		//Tom 1
		ImageView img13= (ImageView) findViewById(R.id.imageView9);
		img13.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(tom1ID);
						result=true;
					}
					return result;
				}
			
		});
		
		//China
		ImageView img14= (ImageView) findViewById(R.id.imageView8);
		img14.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(chinaID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Open hi hat
		ImageView img15= (ImageView) findViewById(R.id.imageView15);
		img15.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					sndtwo.play(hiopenID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Choke
		ImageView img16= (ImageView) findViewById(R.id.imageView1);
		img16.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(chokeID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Bell
		ImageView img17= (ImageView) findViewById(R.id.imageView7);
		img17.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(bellID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Rimshot 1
		ImageView img18= (ImageView) findViewById(R.id.imageView10);
		img18.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(rimshotID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Rimshot 2
		ImageView img19= (ImageView) findViewById(R.id.imageView12);
		img19.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Shares rimshotID with imageView10, so both pads play the same sample.
					snd.play(rimshotID);
						result=true;
					}
					return result;
				}
			
		});
		
		//Side stick
		ImageView img20= (ImageView) findViewById(R.id.imageView17);
		img20.setOnTouchListener(new OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {
					boolean result=false;
					
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
					snd.play(sidestickID);
						result=true;
					}
					return result;
				}
			
		});	
        
    	// A fresh player on each resume. The first menu choice releases it before creating the
    	// loop player.
    	mp = new MediaPlayer();// Create a new media player

        
    }
	/**
	 * The activity-level listener consumes nothing; each pad has its own listener attached in
	 * onResume.
	 */
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}
	
	
	/**
	 * Anchors a popup menu of loop choices on v, with this activity handling the clicks in
	 * onMenuItemClick.
	 */
	public void showPopUp(View v) {

		PopupMenu popup = new PopupMenu(this, v);
		popup.setOnMenuItemClickListener(this);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.popup_rock, popup.getMenu());
		popup.show();
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
		// We need to implement the onMenuItemClick function, this will execute
		// the action for each item of our menu
		boolean result=true; //make result value true

		// Every loop case follows the same order: release the old player, create one for the
		// chosen track, set looping, then start. This means only one player holds audio resources
		// at a time.
		switch (item.getItemId()) {

			case R.id.loop25_id:
			{  
			   // Releasing first frees the previous loop's resources before the new player is
			   // created.
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_1bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop26_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_2bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			case R.id.loop27_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_3bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop28_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_4bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop29_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_5bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop30_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_6bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop31_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_7bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop32_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_8bj);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
		
			case R.id.loop1_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_1r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop2_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_2r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			case R.id.loop3_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_3r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop4_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_4r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop5_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_5r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop6_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_6r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop7_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_7r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop8_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_8r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop9_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_9r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop10_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_10r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop11_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_11r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop12_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_12r);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop13_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_1m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop14_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_2m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			case R.id.loop15_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_3m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop16_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_4m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop17_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_5m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop18_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_6m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop19_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_7m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop20_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_8m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop21_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_9m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop22_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_10m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop23_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_11m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			case R.id.loop24_id:
			{  
			   mp.release();//stop and release and current resource.
			   mp = MediaPlayer.create(this,R.raw.loop_12m);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
			// After launching the external music player this case has no break, so it runs into
			// stopplay and replaces the current loop with silence.
			case R.id.mp3_id: //open the music player
			{  
				Intent intent=new Intent("android.intent.action.MUSIC_PLAYER");
				// NEW_TASK starts the music player in its own task, separate from this activity's
				// stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(intent);
			}
			// falls through: also stops the current loop
			
			case R.id.stopplay_id: //stop the loop by playing silence
			{  
			   mp.release();//stop and release and current resource.
			   // Stopping is done by looping a silent track, so mp always points to a player that
			   // has been created and started.
			   mp = MediaPlayer.create(this,R.raw.nosound);//implement the resources to that option.
			   mp.setLooping(true); 
			   mp.start();// start the loop.
				break;
			}
			
		
		default:
		// Returning false leaves unhandled menu items to other handlers.
		result = false;
		}
		
		
		return result;
		}

		@Override
		protected void onPause() {
			super.onPause();
			System.gc();//call garbage collector.
			// Frees every sample; the IDs held in the fields are reloaded in onResume before any
			// pad can play.
			snd.unloadAll();//unload all the loaded resources when activity is paused.
			sndtwo.unloadAll();
	        if (mp != null){
	            // A playing player is paused first; any player is released, and onResume replaces
	            // the reference.
	            if (mp.isPlaying()) {
	            mp.pause();//pause the media player when onPause()
	            }
	            mp.release();//release the media player
	       }
		}
		
		
	
}
