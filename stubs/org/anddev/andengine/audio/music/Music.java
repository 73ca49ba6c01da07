// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.music;

/** A music track that keeps whether it is playing and looping; nothing is heard. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
