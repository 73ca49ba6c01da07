// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.music;

/** A music track that keeps whether it is playing; nothing is heard. */
public class Music {
	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	/** Nothing is heard, so looping changes nothing. */
	public void setLooping(final boolean pLooping) {
	}
}
