// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.sound;

/** A short sound that keeps whether it was played; nothing is heard. */
public class Sound {
	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
