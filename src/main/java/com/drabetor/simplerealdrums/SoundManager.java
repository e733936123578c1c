/*
 * Wraps a SoundPool of up to 16 simultaneous streams on the music stream. load returns a sample ID
 * for play, which plays once at priority 1, normal rate, with one shared gain on both channels.
 * setVolume changes that gain for later plays, and unloadAll releases the pool for good.
 */
package com.drabetor.simplerealdrums;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	private SoundPool mySound; 
	private Context pContext;
    private float rate = 1.0f;
    private float masterVolume = 1.0f;
	private float leftVolume = 1.0f;
	private float rightVolume = 1.0f;
public SoundManager(Context appContext) {
	mySound = new SoundPool(16, AudioManager.STREAM_MUSIC,100);
	pContext = appContext;  
}//Constructor
public int load(int sound_id) {
	return mySound.load(pContext, sound_id, 1);
}
public void play(int sound_id) {
	mySound.play(sound_id, leftVolume, rightVolume, 1, 0, rate);
}
public void setVolume(float vol) {
	masterVolume = vol;
	rightVolume = masterVolume;
	leftVolume = masterVolume;
}
public void unloadAll() {
	mySound.release();
	mySound = null;
}//unloadAll
}//class
