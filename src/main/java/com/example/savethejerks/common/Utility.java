/*
 * Loads each image from the assets into a new bitmap texture atlas of the given size, at the
 * atlas's top-left corner, and loads each font into a new 256 by 256 atlas. Every atlas is then
 * loaded into the engine's texture manager, and every font into its font manager, so the game
 * activity's engine must already exist when these are called.
 */
package com.example.savethejerks.common;

import android.graphics.Typeface;

import com.example.savethejerks.SaveTheJerks;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads images and fonts into texture atlases of the given size and hands them to the engine.
 */
public class Utility {

	public static TextureRegion loadTexture(int width, int height, String name, SaveTheJerks saveTheJerks) {
		BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(width, height);
		// The region starts at (0, 0) in a fresh atlas, so the atlas's width and height must be at
		// least the image's own.
		TextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, saveTheJerks, name, 0, 0);
		saveTheJerks.getEngine().getTextureManager().loadTexture(textureAtlas);
		return textureRegion;
	}

	public static TiledTextureRegion loadTiledTexture(int width, int height, int columns, int rows, String name, SaveTheJerks saveTheJerks) {
		BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(width, height);
		// The image is cut into columns by rows equal tiles; for example, 4 columns and 2 rows on
		// a 512 by 256 image give tiles of 128 by 128.
		TiledTextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, saveTheJerks, name, 0, 0, columns, rows);
		saveTheJerks.getEngine().getTextureManager().loadTexture(textureAtlas);
		return textureRegion;
	}

	public static Font loadFont(int size, int color, SaveTheJerks saveTheJerks) {
		BitmapTextureAtlas fontAtlas = new BitmapTextureAtlas(256, 256);
		// The font uses the bold default typeface at the given size and colour, with antialiasing
		// on (the true).
		Font font = new Font(fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), size, true, color);
		saveTheJerks.getEngine().getTextureManager().loadTexture(fontAtlas);
		// The atlas and the font are registered separately: one with the texture manager and one
		// with the font manager.
		saveTheJerks.getEngine().getFontManager().loadFont(font);
		return font;
	}
}
