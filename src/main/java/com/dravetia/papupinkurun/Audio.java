/*
 * Plays the game's sound effects through one static SoundPool. initSounds must run first, then
 * loadAudio loads four clips into indices 0 (jump), 1 (coin), 2 (level complete) and 3 (level
 * failed). playAudio plays an index at the current music volume when ApplicationView.isSoundOn is
 * true, and records the stream id so that stopAudio, pauseAudio and resumeAudio act on that
 * index's latest play. Looped sounds return their stream id to the caller instead.
 */
package com.dravetia.papupinkurun;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.HashMap;

public class Audio {
	private static HashMap<Integer, Integer> soundPoolMap;
	// The stream each index last played in; stop, pause and resume take a stream id.
	private static SparseIntArray streamIds;

	private static Context ctx;
	private static SoundPool soundPool;
	private static AudioManager audioManager;

	private static Audio sound = null;

	public static synchronized Audio getInstance() {
		if (sound == null) {
			sound = new Audio();
		}
		return sound;
	}

	@SuppressWarnings("deprecation")
	public static void initSounds(Context theContext) {
		ctx = theContext;
		// Up to 20 streams can play at once on the music stream.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<Integer, Integer>();
		streamIds = new SparseIntArray();
		audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void addSound(int Index, int SoundID) {
		soundPoolMap.put(Index, soundPool.load(ctx, SoundID, 1));
	}

	public static void loadAudio() {
		soundPoolMap.put(0, soundPool.load(ctx, R.raw.jump, 1));
		soundPoolMap.put(1, soundPool.load(ctx, R.raw.coin, 1));
		soundPoolMap.put(2, soundPool.load(ctx, R.raw.levelcomplete, 1));
		soundPoolMap.put(3, soundPool.load(ctx, R.raw.levelfailed1, 1));
	}

	public static void playAudio(int index) {

		int strVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (ApplicationView.isSoundOn) {
			streamIds.put(index, soundPool.play(soundPoolMap.get(index), strVolume, strVolume, 0, 0,
					1f));
		}
	}

	public static int playLoopedAudio(int index) {
		int strVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (ApplicationView.isSoundOn) {
			// A loop value of -1 repeats until stoploopAudio gets the returned stream id.
			return soundPool.play(soundPoolMap.get(index), strVolume, strVolume, 1,
					-1, 1f);
		}
		// Returns -1 when sound is off; the loop stop, pause and resume methods ignore -1.
		return -1;

	}

	public static void stoploopAudio(int soundId) {
		if (soundId != -1)
			soundPool.stop(soundId);
	}

	public static void pauseloopAudio(int soundId) {
		if (soundId != -1)
			soundPool.pause(soundId);

	}

	public static void resumeloopAudio(int soundId) {
		if (soundId != -1)
			soundPool.resume(soundId);

	}

	public static void stopAudio(int index) {
		// SparseIntArray.get returns 0 for an index never played.
		soundPool.stop(streamIds.get(index));
	}

	public static void resumeAudio(int index) {
		soundPool.resume(streamIds.get(index));
	}

	public static void releaseAudio(int index) {
		soundPool.release();
	}

	public static void pauseAudio(int index) {
		soundPool.pause(streamIds.get(index));
	}

	@SuppressWarnings("deprecation")
	public static void cleanup() {

		// After cleanup the pool is gone, so initSounds and loadAudio must run again before any
		// play.
		soundPool.release();
		soundPool = null;
		soundPoolMap.clear();
		audioManager.unloadSoundEffects();
		sound = null;

	}

}
