// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.engine.camera;

/** The part of the scene that fills the screen. */
public class Camera {
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
