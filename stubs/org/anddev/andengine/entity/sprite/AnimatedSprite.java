// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Shows one tile of a tiled region at a time. An animation steps through tiles first..last, each
 * for its duration in ms, with the update time; it loops, or after its runs ends and tells its
 * listener.
 */
public class AnimatedSprite extends BaseSprite {
	private static final int LOOP_CONTINUOUS = -1;

	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mRunsLeft;
	private long mAnimationProgress;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** Loops every tile of the region, each shown for the given ms. */
	public void animate(final long pFrameDuration) {
		this.animate(pFrameDuration, true, null);
	}

	public void animate(final long pFrameDuration, final boolean pLoop, final IAnimationListener pListener) {
		final long[] durations = new long[((TiledTextureRegion) this.getTextureRegion()).getTileCount()];
		Arrays.fill(durations, pFrameDuration);
		this.animate(durations, 0, durations.length - 1, pLoop ? LOOP_CONTINUOUS : 0, pListener);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	/** pLoopCount is how often the run repeats after the first one. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final int pLoopCount, final IAnimationListener pListener) {
		this.mFrameDurations = Arrays.copyOf(pFrameDurations, pLastTileIndex - pFirstTileIndex + 1);
		this.mFirstTileIndex = pFirstTileIndex;
		this.mRunsLeft = pLoopCount == LOOP_CONTINUOUS ? LOOP_CONTINUOUS : pLoopCount + 1;
		this.mAnimationListener = pListener;
		this.mAnimationProgress = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mAnimationProgress += (long) (pSecondsElapsed * 1000);
			long runDuration = 0;
			for (final long duration : this.mFrameDurations) {
				runDuration += duration;
			}
			while (this.mAnimationProgress >= runDuration && this.mAnimationRunning) {
				this.mAnimationProgress -= runDuration;
				if (this.mRunsLeft != LOOP_CONTINUOUS && --this.mRunsLeft == 0) {
					this.mAnimationRunning = false;
					if (this.mAnimationListener != null) {
						this.mAnimationListener.onAnimationEnd(this);
					}
				}
			}
			if (this.mAnimationRunning) {
				long progress = this.mAnimationProgress;
				int frame = 0;
				while (progress >= this.mFrameDurations[frame]) {
					progress -= this.mFrameDurations[frame++];
				}
				this.mCurrentTileIndex = this.mFirstTileIndex + frame;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
