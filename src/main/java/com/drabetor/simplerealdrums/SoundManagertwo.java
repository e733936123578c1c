/*
 * Same wrapper as SoundManager but with a one-stream pool: with equal priorities, each play stops
 * whatever this pool is still playing before starting the new sample. setVolume sets the gain for
 * later plays. After unloadAll releases the pool, load and play must not be called.
 */
package com.drabetor.simplerealdrums;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManagertwo {
	private Context pContext;
	private SoundPool newSound; 
    private float rate = 1.0f;
	private float masterVolume = 1.0f;
	private float leftVolume = 1.0f;
	private float rightVolume = 1.0f;
public SoundManagertwo(Context application) {
	newSound = new SoundPool(1,AudioManager.STREAM_MUSIC,100);
	pContext = application;  
}//Constructor
public int load(int sound_id) {
	return newSound.load(pContext,sound_id,1);
}
public void play(int sound_id) {
	newSound.play(sound_id, leftVolume, rightVolume, 1, 0, rate);
}
public void setVolume(float vol) {
	masterVolume = vol;
	rightVolume = masterVolume;
	leftVolume = masterVolume;}

	public void unloadAll() {
		newSound.release();
		newSound = null;}
}//class
