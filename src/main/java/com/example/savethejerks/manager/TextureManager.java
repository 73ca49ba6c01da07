/*
 * Loads every bitmap and font the game draws and keeps each result in a public field that scenes
 * read directly. Loading is split by screen: game, menu, level select, loading and game over. Each
 * loader first points the atlas factory at that screen's asset folder and then fills its fields
 * through Utility calls, all passing the stored game object. The folder setting is global to the
 * factory, so whichever loader ran last decides the folder. A field stays null until its loader
 * has run, so a scene must trigger the matching load before it builds sprites from these regions.
 */
package com.example.savethejerks.manager;

import android.graphics.Color;

import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Utility;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Owns no drawing logic itself; it is a registry of loaded regions and fonts, grouped by the
 * screen whose loader fills them.
 */
public class TextureManager
{
	/**
	 * Context handed to every Utility load call below; set once by the constructor and never
	 * reassigned.
	 */
	private SaveTheJerks saveTheJerks = null;
	

	/**
	 * Only stores the game object; no texture is loaded here, so every region field is still null
	 * after construction.
	 */
	public TextureManager(SaveTheJerks saveTheJerks)
	{
		this.saveTheJerks = saveTheJerks;
		
	}

	/**
	 * Regions for the play screen, assigned only by loadGameTexture; reading them earlier yields
	 * null.
	 */
	public TextureRegion gameBgRegion;
	/**
	 * Tiled region: loaded with a 5 by 2 grid, so the sheet is split into 10 frames that a sprite
	 * can step through.
	 */
	public TiledTextureRegion octoTextureRegion;
	public TextureRegion fillTextureRegion;
	public TiledTextureRegion waterTextureRegion;
	public TiledTextureRegion splashTextureRegion;

	public TextureRegion sunraysTextureRegion;
	public TiledTextureRegion sunTextureRegion;

	public TextureRegion particleTextureRegion;
	public TextureRegion starParticleTextureRegion;
	// gameScene boxes and circles (numbers are width and height of images)
	public TextureRegion blueBox32X32TextureRegion;
	public TextureRegion blueBox64X32TextureRegion;
	public TextureRegion blueBox64X64TextureRegion;
	public TextureRegion blueBox96X32TextureRegion;
	public TextureRegion blueBox96X64TextureRegion;
	public TextureRegion blueBox96X96TextureRegion;
	public TextureRegion blueBox128X64TextureRegion;
	public TextureRegion blueBox128X96TextureRegion;
	public TextureRegion blueBox256X32TextureRegion;
	public TextureRegion blueBox256X64TextureRegion;
	public TextureRegion blueBox256X96TextureRegion;
	public TextureRegion blueBox138X32TextureRegion;
	public TextureRegion bluecircle32X32;
	public TextureRegion bluecircle48X48;
	public TextureRegion bluecircle64X64;
	public TextureRegion bluecircle72X72;
	public TextureRegion bluecircle96X96;
	public TextureRegion bluecircle128X128;
	
	public TextureRegion grayBox32X32TextureRegion;
	public TextureRegion grayBox64X32TextureRegion;
	public TextureRegion grayBox64X64TextureRegion;
	public TextureRegion grayBox96X32TextureRegion;
	public TextureRegion grayBox96X64TextureRegion;
	public TextureRegion grayBox96X96TextureRegion;
	public TextureRegion grayBox128X64TextureRegion;
	public TextureRegion grayBox128X96TextureRegion;
	public TextureRegion grayBox256X32TextureRegion;
	public TextureRegion grayBox256X64TextureRegion;
	public TextureRegion grayBox256X96TextureRegion;
	public TextureRegion grayBox138X32TextureRegion;
	/**
	 * Only the gray set has a 132x64 box; the other colours have no field of that size.
	 */
	public TextureRegion grayBox132X64TextureRegion;
	public TextureRegion graycircle32X32;
	public TextureRegion graycircle48X48;
	public TextureRegion graycircle64X64;
	public TextureRegion graycircle72X72;
	public TextureRegion graycircle96X96;
	public TextureRegion graycircle128X128;
	
	public TextureRegion greenBox32X32TextureRegion;
	public TextureRegion greenBox64X32TextureRegion;
	public TextureRegion greenBox64X64TextureRegion;
	public TextureRegion greenBox96X32TextureRegion;
	public TextureRegion greenBox96X64TextureRegion;
	public TextureRegion greenBox96X96TextureRegion;
	public TextureRegion greenBox128X64TextureRegion;
	public TextureRegion greenBox128X96TextureRegion;
	public TextureRegion greenBox256X32TextureRegion;
	public TextureRegion greenBox256X64TextureRegion;
	public TextureRegion greenBox256X96TextureRegion;
	public TextureRegion greenBox138X32TextureRegion;
	
	public TextureRegion greencircle32X32;
	public TextureRegion greencircle48X48;
	public TextureRegion greencircle64X64;
	public TextureRegion greencircle72X72;
	public TextureRegion greencircle96X96;
	public TextureRegion greencircle128X128;
	
	public TextureRegion orangeBox32X32TextureRegion;
	public TextureRegion orangeBox64X32TextureRegion;
	public TextureRegion orangeBox64X64TextureRegion;
	public TextureRegion orangeBox96X32TextureRegion;
	public TextureRegion orangeBox96X64TextureRegion;
	public TextureRegion orangeBox96X96TextureRegion;
	public TextureRegion orangeBox128X64TextureRegion;
	public TextureRegion orangeBox128X96TextureRegion;
	public TextureRegion orangeBox256X32TextureRegion;
	public TextureRegion orangeBox256X64TextureRegion;
	public TextureRegion orangeBox256X96TextureRegion;
	public TextureRegion orangeBox138X32TextureRegion;
	
	public TextureRegion orangecircle32X32;
	public TextureRegion orangecircle48X48;
	public TextureRegion orangecircle64X64;
	public TextureRegion orangecircle72X72;
	public TextureRegion orangecircle96X96;
	public TextureRegion orangecircle128X128;
	
	public TextureRegion redBox32X32TextureRegion;
	public TextureRegion redBox64X32TextureRegion;
	public TextureRegion redBox64X64TextureRegion;
	public TextureRegion redBox96X32TextureRegion;
	public TextureRegion redBox96X64TextureRegion;
	public TextureRegion redBox96X96TextureRegion;
	public TextureRegion redBox128X64TextureRegion;
	public TextureRegion redBox128X96TextureRegion;
	public TextureRegion redBox256X32TextureRegion;
	public TextureRegion redBox256X64TextureRegion;
	public TextureRegion redBox256X96TextureRegion;
	public TextureRegion redBox138X32TextureRegion;
	
	public TextureRegion redcircle32X32;
	public TextureRegion redcircle48X48;
	public TextureRegion redcircle64X64;
	public TextureRegion redcircle72X72;
	public TextureRegion redcircle96X96;
	public TextureRegion redcircle128X128;
	
	public TextureRegion yellowBox32X32TextureRegion;
	public TextureRegion yellowBox64X32TextureRegion;
	public TextureRegion yellowBox64X64TextureRegion;
	public TextureRegion yellowBox96X32TextureRegion;
	public TextureRegion yellowBox96X64TextureRegion;
	public TextureRegion yellowBox96X96TextureRegion;
	public TextureRegion yellowBox128X64TextureRegion;
	public TextureRegion yellowBox128X96TextureRegion;
	public TextureRegion yellowBox256X32TextureRegion;
	public TextureRegion yellowBox256X64TextureRegion;
	public TextureRegion yellowBox256X96TextureRegion;
	public TextureRegion yellowBox138X32TextureRegion;
	
	public TextureRegion yellowcircle32X32;
	public TextureRegion yellowcircle48X48;
	public TextureRegion yellowcircle64X64;
	public TextureRegion yellowcircle72X72;
	public TextureRegion yellowcircle96X96;
	public TextureRegion yellowcircle128X128;
	
	
	/**
	 * Loaded from a 384x5 image into a 512x8 atlas, so the region is much longer than it is tall.
	 */
	public TextureRegion ropeTextureRegion;
	//font
	public Font gameSceneFonts1;
	

	
	/**
	 * Loads everything the play screen needs: background, character sheet, water and splash
	 * animations, sun, particles, the coloured box and circle sets, the rope and the score font.
	 * Calling it again reassigns every field with the result of a new load.
	 */
	public void loadGameTexture()
	{
		// Must run before any load below: the file names that follow are relative, so without this
		// call they would resolve against whichever folder the previous loader set.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");

		// Full-screen background gets the largest atlas used here, 1024 by 1024.
		gameBgRegion = Utility.loadTexture(1024, 1024, "bg/backgroundd.png",
				saveTheJerks);

		
		
		// The two numbers after the atlas size give the tile grid; the sheet is cut into equal
		// cells, 5 times 2 = 10.
		octoTextureRegion = Utility.loadTiledTexture(512, 256, 5, 2,
				"character.png", saveTheJerks);
		fillTextureRegion=Utility.loadTexture(64, 64, "Fill.png", saveTheJerks);
		// A 3 by 8 grid gives 24 water frames on a 1024 by 512 atlas.
		waterTextureRegion = Utility.loadTiledTexture(1024, 512, 3, 8,
				"water.png", saveTheJerks);
		// A 4 by 6 grid gives 24 splash frames, so its atlas is square at 1024 by 1024.
		splashTextureRegion = Utility.loadTiledTexture(1024, 1024, 4, 6,
				"watereffect.png", saveTheJerks);
		sunraysTextureRegion = Utility.loadTexture(256, 256,
				"sun_0006.png", saveTheJerks);
		// A 3 by 2 grid gives 6 sun frames; the separate rays image above is a plain, untiled
		// region.
		sunTextureRegion = Utility.loadTiledTexture(512, 256, 3, 2,
				"sun.png", saveTheJerks);
		particleTextureRegion=Utility.loadTexture(64, 64, "Fire_Texture.png", saveTheJerks);
		starParticleTextureRegion=Utility.loadTexture(64, 64, "star.png", saveTheJerks);
		// Each atlas size is the size in the file name rounded up to a power of two per side:
		// 128x64 fits exactly, while 128x96 needs a 128x128 atlas.
		blueBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"blue/box_128x64.png", saveTheJerks);
		blueBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"blue/box_128x96.png", saveTheJerks);
		// 138 is above 128, so the width rounds up to 256 and the height 32 stays.
		blueBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"blue/box_138x32.png", saveTheJerks);
		blueBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"blue/box_256x32.png", saveTheJerks);
		blueBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"blue/box_256x64.png", saveTheJerks);
		blueBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"blue/box_256x96.png", saveTheJerks);
		blueBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"blue/box_32x32.png", saveTheJerks);
		blueBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"blue/box_64x32.png", saveTheJerks);
		blueBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"blue/box_64x64.png", saveTheJerks);
		// 96 rounds up to 128 while 32 stays, giving a 128x32 atlas.
		blueBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"blue/box_96x32.png", saveTheJerks);
		blueBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"blue/box_96x64.png", saveTheJerks);
		blueBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"blue/box_96x96.png", saveTheJerks);
		bluecircle128X128= Utility.loadTexture(128, 128,
				"blue/circle_128x128.png", saveTheJerks);
		bluecircle32X32= Utility.loadTexture(32, 32,
				"blue/circle_32x32.png", saveTheJerks);
		// A 48x48 circle goes into a 64x64 atlas; the 72x72 and 96x96 circles likewise go into
		// 128x128.
		bluecircle48X48= Utility.loadTexture(64, 64,
				"blue/circle_48x48.png", saveTheJerks);
		bluecircle64X64= Utility.loadTexture(64, 64,
				"blue/circle_64x64.png", saveTheJerks);
		bluecircle72X72= Utility.loadTexture(128, 128,
				"blue/circle_72x72.png", saveTheJerks);
		bluecircle96X96= Utility.loadTexture(128, 128,
				"blue/circle_96x96.png", saveTheJerks);
		
		// The gray, green, orange, red and yellow blocks repeat the blue pattern with the same
		// file names and atlas sizes, changing only the colour folder.
		grayBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"gray/box_128x64.png", saveTheJerks);
		grayBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"gray/box_128x96.png", saveTheJerks);
		grayBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"gray/box_138x32.png", saveTheJerks);
		// Rounds like the 138x32 box: width 132 goes up to 256, height 64 stays.
		grayBox132X64TextureRegion = Utility.loadTexture(256, 64,
				"gray/box_132x64.png", saveTheJerks);
		grayBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"gray/box_256x32.png", saveTheJerks);
		grayBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"gray/box_256x64.png", saveTheJerks);
		grayBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"gray/box_256x96.png", saveTheJerks);
		grayBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"gray/box_32x32.png", saveTheJerks);
		grayBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"gray/box_64x32.png", saveTheJerks);
		grayBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"gray/box_64x64.png", saveTheJerks);
		grayBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"gray/box_96x32.png", saveTheJerks);
		grayBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"gray/box_96x64.png", saveTheJerks);
		grayBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"gray/box_96x96.png", saveTheJerks);
		graycircle128X128= Utility.loadTexture(128, 128,
				"gray/circle_128x128.png", saveTheJerks);
		graycircle32X32= Utility.loadTexture(32, 32,
				"gray/circle_32x32.png", saveTheJerks);
		graycircle48X48= Utility.loadTexture(64, 64,
				"gray/circle_48x48.png", saveTheJerks);
		graycircle64X64= Utility.loadTexture(64, 64,
				"gray/circle_64x64.png", saveTheJerks);
		graycircle72X72= Utility.loadTexture(128, 128,
				"gray/circle_72x72.png", saveTheJerks);
		graycircle96X96= Utility.loadTexture(128, 128,
				"gray/circle_96x96.png", saveTheJerks);
		
		greenBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"green/box_128x64.png", saveTheJerks);
		greenBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"green/box_128x96.png", saveTheJerks);
		greenBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"green/box_138x32.png", saveTheJerks);
		greenBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"green/box_256x32.png", saveTheJerks);
		greenBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"green/box_256x64.png", saveTheJerks);
		greenBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"green/box_256x96.png", saveTheJerks);
		greenBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"green/box_32x32.png", saveTheJerks);
		greenBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"green/box_64x32.png", saveTheJerks);
		greenBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"green/box_64x64.png", saveTheJerks);
		greenBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"green/box_96x32.png", saveTheJerks);
		greenBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"green/box_96x64.png", saveTheJerks);
		greenBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"green/box_96x96.png", saveTheJerks);
		greencircle128X128= Utility.loadTexture(128, 128,
				"green/circle_128x128.png", saveTheJerks);
		greencircle32X32= Utility.loadTexture(32, 32,
				"green/circle_32x32.png", saveTheJerks);
		greencircle48X48= Utility.loadTexture(64, 64,
				"green/circle_48x48.png", saveTheJerks);
		greencircle64X64= Utility.loadTexture(64, 64,
				"green/circle_64x64.png", saveTheJerks);
		greencircle72X72= Utility.loadTexture(128, 128,
				"green/circle_72x72.png", saveTheJerks);
		greencircle96X96= Utility.loadTexture(128, 128,
				"green/circle_96x96.png", saveTheJerks);
		
		orangeBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"orange/box_128x64.png", saveTheJerks);
		orangeBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"orange/box_128x96.png", saveTheJerks);
		orangeBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"orange/box_138x32.png", saveTheJerks);
		orangeBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"orange/box_256x32.png", saveTheJerks);
		orangeBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"orange/box_256x64.png", saveTheJerks);
		orangeBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"orange/box_256x96.png", saveTheJerks);
		orangeBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"orange/box_32x32.png", saveTheJerks);
		orangeBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"orange/box_64x32.png", saveTheJerks);
		orangeBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"orange/box_64x64.png", saveTheJerks);
		orangeBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"orange/box_96x32.png", saveTheJerks);
		orangeBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"orange/box_96x64.png", saveTheJerks);
		orangeBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"orange/box_96x96.png", saveTheJerks);
		orangecircle128X128= Utility.loadTexture(128, 128,
				"orange/circle_128x128.png", saveTheJerks);
		orangecircle32X32= Utility.loadTexture(32, 32,
				"orange/circle_32x32.png", saveTheJerks);
		orangecircle48X48= Utility.loadTexture(64, 64,
				"orange/circle_48x48.png", saveTheJerks);
		orangecircle64X64= Utility.loadTexture(64, 64,
				"orange/circle_64x64.png", saveTheJerks);
		orangecircle72X72= Utility.loadTexture(128, 128,
				"orange/circle_72x72.png", saveTheJerks);
		orangecircle96X96= Utility.loadTexture(128, 128,
				"orange/circle_96x96.png", saveTheJerks);
		
		redBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"red/box_128x64.png", saveTheJerks);
		redBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"red/box_128x96.png", saveTheJerks);
		redBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"red/box_138x32.png", saveTheJerks);
		redBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"red/box_256x32.png", saveTheJerks);
		redBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"red/box_256x64.png", saveTheJerks);
		redBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"red/box_256x96.png", saveTheJerks);
		redBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"red/box_32x32.png", saveTheJerks);
		redBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"red/box_64x32.png", saveTheJerks);
		redBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"red/box_64x64.png", saveTheJerks);
		redBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"red/box_96x32.png", saveTheJerks);
		redBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"red/box_96x64.png", saveTheJerks);
		redBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"red/box_96x96.png", saveTheJerks);
		redcircle128X128= Utility.loadTexture(128, 128,
				"red/circle_128x128.png", saveTheJerks);
		redcircle32X32= Utility.loadTexture(32, 32,
				"red/circle_32x32.png", saveTheJerks);
		redcircle48X48= Utility.loadTexture(64, 64,
				"red/circle_48x48.png", saveTheJerks);
		redcircle64X64= Utility.loadTexture(64, 64,
				"red/circle_64x64.png", saveTheJerks);
		redcircle72X72= Utility.loadTexture(128, 128,
				"red/circle_72x72.png", saveTheJerks);
		redcircle96X96= Utility.loadTexture(128, 128,
				"red/circle_96x96.png", saveTheJerks);
		
		yellowBox128X64TextureRegion = Utility.loadTexture(128, 64,
				"yellow/box_128x64.png", saveTheJerks);
		yellowBox128X96TextureRegion = Utility.loadTexture(128, 128,
				"yellow/box_128x96.png", saveTheJerks);
		yellowBox138X32TextureRegion = Utility.loadTexture(256, 32,
				"yellow/box_138x32.png", saveTheJerks);
		yellowBox256X32TextureRegion = Utility.loadTexture(256, 32,
				"yellow/box_256x32.png", saveTheJerks);
		yellowBox256X64TextureRegion = Utility.loadTexture(256, 64,
				"yellow/box_256x64.png", saveTheJerks);
		yellowBox256X96TextureRegion = Utility.loadTexture(256, 128,
				"yellow/box_256x96.png", saveTheJerks);
		yellowBox32X32TextureRegion = Utility.loadTexture(32, 32,
				"yellow/box_32x32.png", saveTheJerks);
		yellowBox64X32TextureRegion = Utility.loadTexture(64, 32,
				"yellow/box_64x32.png", saveTheJerks);
		yellowBox64X64TextureRegion = Utility.loadTexture(64, 64,
				"yellow/box_64x64.png", saveTheJerks);
		yellowBox96X32TextureRegion = Utility.loadTexture(128, 32,
				"yellow/box_96x32.png", saveTheJerks);
		yellowBox96X64TextureRegion = Utility.loadTexture(128, 64,
				"yellow/box_96x64.png", saveTheJerks);
		yellowBox96X96TextureRegion = Utility.loadTexture(128, 128,
				"yellow/box_96x96.png", saveTheJerks);
		yellowcircle128X128= Utility.loadTexture(128, 128,
				"yellow/circle_128x128.png", saveTheJerks);
		yellowcircle32X32= Utility.loadTexture(32, 32,
				"yellow/circle_32x32.png", saveTheJerks);
		yellowcircle48X48= Utility.loadTexture(64, 64,
				"yellow/circle_48x48.png", saveTheJerks);
		yellowcircle64X64= Utility.loadTexture(64, 64,
				"yellow/circle_64x64.png", saveTheJerks);
		yellowcircle72X72= Utility.loadTexture(128, 128,
				"yellow/circle_72x72.png", saveTheJerks);
		yellowcircle96X96= Utility.loadTexture(128, 128,
				"yellow/circle_96x96.png", saveTheJerks);
		// 384 wide rounds up to 512 and 5 high rounds up to 8, the smallest powers of two that
		// hold the image.
		ropeTextureRegion=Utility.loadTexture(512, 8, "rope_384x5.png", saveTheJerks);
		
		
		
		
		
		
		
		// Font for the play screen, built with 30 and black; the level select font uses the same
		// 30 in white.
		gameSceneFonts1 = Utility.loadFont(30, Color.BLACK, saveTheJerks);
		
		
	}

	// menuScene
	public TextureRegion playButtonRegion;

	/**
	 * Two tiles from a 2 by 1 grid, one region holding both frames of the sound button.
	 */
	public TiledTextureRegion soundTextureRegion;

	/**
	 * Loads the two menu regions; as with the other loaders, the fields are null before this runs.
	 */
	public void loadMenuTexture()
	{
		// Switches the factory to the menu folder, so it must precede both loads below.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");

		playButtonRegion = Utility.loadTexture(256, 128, "play-ipad.png",
				saveTheJerks);
		// 256 by 128 atlas split into a 2 by 1 grid, giving 2 frames.
		soundTextureRegion = Utility.loadTiledTexture(256, 128, 2, 1,
				"sound.png", saveTheJerks);

	}

	// levelSelectScene
	public TextureRegion levelSelectBgRegion;
	public TextureRegion selectLevelTextureRegion;
	public TextureRegion levelIconTextureRegion;
	public TextureRegion lockedTextureRegion;
	public TextureRegion backButtonTextureRegion;
	public TextureRegion homeTextureRegion;
	public TextureRegion reloadTextureRegion;
	
	/**
	 * Created inside loadLevelSelectTexture, so it exists only after that loader has run.
	 */
	public Font levelSelectFonts;
	
	/**
	 * Fills the level select background, title, level icon, lock and the back, home and replay
	 * buttons, then builds a white font.
	 */
	public void loadLevelSelectTexture()
	{
		// Resets the shared base path; any load left out of this method but naming a levelselect
		// file would otherwise look in the wrong folder.
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("levelselect/");

		// Background shares the 1024 by 1024 size used by the play and loading screens.
		levelSelectBgRegion = Utility.loadTexture(1024, 1024,
				"bg/levelbg-ipad.png", saveTheJerks);
		selectLevelTextureRegion = Utility.loadTexture(512, 128,
				"select_level-ipad.png", saveTheJerks);
		levelIconTextureRegion = Utility.loadTexture(128, 128,
				"levelicon-ipad.png", saveTheJerks);
		// The lock is the only level select image on a 64x64 atlas; the buttons and icon use
		// 128x128.
		lockedTextureRegion = Utility.loadTexture(64, 64, "lock-ipad.png",
				saveTheJerks);
		backButtonTextureRegion = Utility.loadTexture(128, 128,
				"back-ipad.png", saveTheJerks);
		homeTextureRegion = Utility.loadTexture(128, 128,
				"homebtn-ipad.png", saveTheJerks);
		reloadTextureRegion = Utility.loadTexture(128, 128,
				"replay-ipad.png", saveTheJerks);
		// Same size argument as the game font but white.
		levelSelectFonts=Utility.loadFont(30, Color.WHITE, saveTheJerks);
	}

	// loadingScene
	public TextureRegion loadingBgRegion;

	/**
	 * Loads the single background of the loading screen from the loading folder.
	 */
	public void loadLoadingTexture()
	{
		// Set here too, even for one image, because the base path is shared and may still point at
		// another screen's folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("loading/");

		loadingBgRegion = Utility.loadTexture(1024, 1024, "bg/home.png",
				saveTheJerks);

	}

	// gameOverScene
	public TextureRegion gameOverBgRegion;
	/**
	 * Eight message images filled by loadGameOverTexture, each from its own file in the gameover
	 * folder.
	 */
	public TextureRegion inst1TextureRegion;
	public TextureRegion inst2TextureRegion;
	public TextureRegion inst3TextureRegion;
	public TextureRegion inst4TextureRegion;
	public TextureRegion inst5TextureRegion;
	public TextureRegion inst6TextureRegion;
	public TextureRegion inst7TextureRegion;
	public TextureRegion inst8TextureRegion;
	public TextureRegion levelCompleteTextureRegion;

	
	/**
	 * Loads the eight message images of the game over screen, all through the same call pattern.
	 */
	public void loadGameOverTexture()
	{
		// Must come first so the eight relative names below resolve inside the gameover folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameover/");

		// All eight messages share one atlas size, 512 by 256, so any replacement image has to fit
		// within it.
		inst1TextureRegion = Utility.loadTexture(512, 256,
				"awesome-ipad.png", saveTheJerks);
		inst2TextureRegion = Utility.loadTexture(512, 256,
				"compliment-ipad.png", saveTheJerks);
		inst3TextureRegion = Utility.loadTexture(512, 256,
				"fantastic-ipad.png", saveTheJerks);
		inst4TextureRegion = Utility.loadTexture(512, 256,
				"great_job-ipad.png", saveTheJerks);
		inst5TextureRegion = Utility.loadTexture(512, 256,
				"keep_it_up-ipad.png", saveTheJerks);
		inst6TextureRegion = Utility.loadTexture(512, 256,
				"welldone-ipad.png", saveTheJerks);
		inst7TextureRegion = Utility.loadTexture(512, 256,
				"you_did_it-ipad.png", saveTheJerks);
		inst8TextureRegion = Utility.loadTexture(512, 256, "you_won-ipad.png",
				saveTheJerks);

	}
	
}
