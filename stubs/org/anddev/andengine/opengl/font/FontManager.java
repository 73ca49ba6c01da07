// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/** The fonts loaded for the engine's use. */
public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	public void loadFont(final Font pFont) {
		this.mFontsManaged.add(pFont);
	}
}
