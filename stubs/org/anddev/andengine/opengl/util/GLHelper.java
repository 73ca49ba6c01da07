// Stand-in for AndEngine (GLES1): written for this game's calls. It draws nothing, so no GL call is made.
package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

public final class GLHelper {
	public static void enableDither(final GL10 pGL) {
	}
}
