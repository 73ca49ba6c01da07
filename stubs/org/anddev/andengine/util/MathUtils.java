// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.util;

public final class MathUtils {
	public static float degToRad(final float pDegree) {
		return (float) Math.toRadians(pDegree);
	}

	public static float radToDeg(final float pRad) {
		return (float) Math.toDegrees(pRad);
	}
}
