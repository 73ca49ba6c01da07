/*
 * Shows a randomly chosen image after a level ends and unlocks the following level. The image is
 * centred on screen and tagged NEXT, except on level 24, where it is tagged BACK. Touching it
 * clears the scene on the update thread and then either moves on to the next level or returns to
 * level select.
 */
package com.example.savethejerks.scene;

import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.manager.TextureManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GameOverScene extends Scene implements Scene.IOnAreaTouchListener {

	private TextureRegion[] textureRegions;
	private SaveTheJerks saveTheJerks;
	private static final String NEXT = "NEXT";
	private static final String BACK = "BACK";
	public GameOverScene(TextureManager textureManager, SaveTheJerks saveTheJerks,DataManager dataManager,AudioManager audioManager) {
		this.saveTheJerks = saveTheJerks;
		// The scene's user data is the number 4.
		setUserData(4);
		setBackgroundEnabled(false);
		textureRegions = new TextureRegion[8];
		textureRegions[0] = textureManager.inst1TextureRegion;
		textureRegions[1] = textureManager.inst2TextureRegion;
		textureRegions[2] = textureManager.inst3TextureRegion;
		textureRegions[3] = textureManager.inst4TextureRegion;
		textureRegions[4] = textureManager.inst5TextureRegion;
		textureRegions[5] = textureManager.inst6TextureRegion;
		textureRegions[6] = textureManager.inst7TextureRegion;
		textureRegions[7] = textureManager.inst8TextureRegion;
		
		// For example, finishing level 23 unlocks level 24. Finishing level 24 unlocks nothing,
		// because there is no level 25.
		int nextLevel = Constants.currentLevelId + 1;
		if(Constants.currentLevelId < 24) {
			dataManager.setLevelLockedData(nextLevel);
		}
		
		
		// Yields an index from 0 to 7.
		int randNo = (int) (Math.random()*(textureRegions.length));
		// The sprite is centred on the point (512, 300): a region 400 wide and 200 tall is placed
		// at (312, 200).
		final Sprite sprite = new Sprite(512 - textureRegions[randNo].getWidth()/2, 300 - textureRegions[randNo].getHeight()/2, textureRegions[randNo]);
		// Levels up to 23 offer a next level. Level 24 is the last one, so its sprite sends the
		// player back instead.
		if(Constants.currentLevelId <= 23) {
			sprite.setUserData(NEXT);
		} else {
			sprite.setUserData(BACK);
		}
		attachChild(sprite);
		registerTouchArea(sprite);
		setOnAreaTouchListener(this);
		setTouchAreaBindingEnabled(true);
		
		
	}

	/**
	 * Tear-down is posted to the update thread, so children and touch areas are not removed while
	 * the engine is iterating over them.
	 */
	private void clearScene() {
		saveTheJerks.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only touch-down on a sprite counts; returning false leaves the event unconsumed.
		if (pSceneTouchEvent.isActionDown() && pTouchArea instanceof Sprite) {
			final Sprite sprite = (Sprite) pTouchArea;
			String userData = sprite.getUserData().toString();
			
			if(userData.equalsIgnoreCase(NEXT)) {
				clearScene();
				// The level id is increased before the scene switch, so scene 3 starts with the
				// new level.
				++Constants.currentLevelId;
				saveTheJerks.setScene(3);
			} else if(userData.equalsIgnoreCase(BACK)) {
				clearScene();
				saveTheJerks.setScene(2);
			}


		}
		return false;
	}

}
