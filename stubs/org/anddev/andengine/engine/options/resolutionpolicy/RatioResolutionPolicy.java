// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.engine.options.resolutionpolicy;

/** Keeps the camera's aspect ratio on the screen; this stand-in draws nothing, so it only stands. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
