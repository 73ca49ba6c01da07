// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/** Opens music from the assets, under the base path. */
public final class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		if (!pAssetBasePath.endsWith("/")) {
			throw new IllegalArgumentException("pAssetBasePath must end with '/'.");
		}
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
