// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

/** A texture of a fixed size that images are placed into. */
public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;

	public BitmapTextureAtlas(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
