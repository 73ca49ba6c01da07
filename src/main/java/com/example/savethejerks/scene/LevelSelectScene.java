/*
 * Builds the level picker: a background, a centred title, a 6 by 4 grid of level icons and a back
 * button. Each icon's lock state is read from the data manager; unlocked icons get a number label
 * and a touch area, and locked ones get a lock overlay. Touching an icon or the back button pauses
 * menu music, clears the scene on the update thread, and then switches scene. An icon touch first
 * stores the chosen level id in a shared global.
 */
package com.example.savethejerks.scene;

import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.util.GLHelper;

public class LevelSelectScene extends Scene implements Scene.IOnAreaTouchListener {

	private SaveTheJerks saveTheJerks;
	private static final String BACK = "back";
	private AudioManager audioManager;

	public LevelSelectScene(TextureManager textureManager,
			SaveTheJerks saveTheJerks, DataManager dataManager,
			AudioManager audioManager) {
		this.saveTheJerks = saveTheJerks;
		// The scene's user data is the number 2.
		setUserData(2);
		
		setBackground(new SpriteBackground(new Sprite(0, 0,
				textureManager.levelSelectBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		this.audioManager = audioManager;
		
		// Music starts only if an audio manager was given and sound is on globally.
		if(audioManager != null && Constants.isSoundOn) {
			audioManager.MenuBgMusic.play();
		}

		// The title is centred on x = 512 at the top of the screen.
		Sprite levelSelect = new Sprite(512 - textureManager.selectLevelTextureRegion.getWidth()/2, 10, textureManager.selectLevelTextureRegion.deepCopy());
		attachChild(levelSelect);
		
		// The grid holds 24 icons, with ids 1 to 24, starting at (87, 100). Columns are 150 apart
		// and rows are 110 apart. For example, level 8 is in row 1, column 1, and sits at (237,
		// 210).
		float x = 87;
		float y = 100;
		int levelId = 1;
		// The lock array is indexed directly by level id, so it needs at least 25 entries; entry 0
		// is not read here.
		boolean[] lockedData = dataManager.getLevelLockData();
		for (int i = 0; i < 4; ++i) {
			for (int j = 0; j < 6; ++j) {
				final Sprite sprite = new Sprite(x, y, textureManager.levelIconTextureRegion.deepCopy());
				sprite.setUserData(levelId);
				attachChild(sprite);
				// Only unlocked icons get a touch area, so locked levels ignore taps entirely.
				if(!lockedData[levelId]) {
					registerTouchArea(sprite);
					String levelText = "";
					// Single-digit numbers get a leading space so they line up with two-digit
					// labels within the icon.
					if(levelId < 10) {
						levelText = " " + levelId;
					} else {
						levelText = levelId + "";
					}
					Text t = new Text(x + 32, y + 33, textureManager.levelSelectFonts, levelText);
					t.setZIndex(3);
					attachChild(t);
				} else {
					// The lock is attached to the icon, so its position is in the icon's own
					// coordinates. This centres the lock over the icon.
					Sprite lockedSprite = new Sprite(sprite.getWidth()/2 - textureManager.lockedTextureRegion.getWidth()/2,sprite.getHeight()/2 - textureManager.lockedTextureRegion.getHeight()/2, textureManager.lockedTextureRegion.deepCopy());
					lockedSprite.setZIndex(1);
					sprite.attachChild(lockedSprite);
				}
				x += 150;
				++levelId;
			}
			y += 110;
			x = 87;
		}
		
		
		final Sprite homeButton = new Sprite(920, 530, textureManager.backButtonTextureRegion.deepCopy());
		homeButton.setScale(0.75f);
		homeButton.setUserData(BACK);
		registerTouchArea(homeButton);
		attachChild(homeButton);
		// Sorting applies the z-indexes set above, so labels and locks draw on top of the icons.
		sortChildren();
		setOnAreaTouchListener(this);
		setTouchAreaBindingEnabled(true);
	}

	private void clearScene() {
		if(audioManager != null && Constants.isSoundOn) {
			audioManager.MenuBgMusic.pause();
		}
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
		if (pSceneTouchEvent.isActionDown() && pTouchArea instanceof Sprite) {
			final Sprite sprite = (Sprite) pTouchArea;
			String userData = sprite.getUserData().toString();

			// The scene is cleared before either branch, so music pauses whichever button was
			// touched.
			clearScene();
			if(userData.equalsIgnoreCase(BACK)) {
				saveTheJerks.setScene(1);
			} else {
				// Icon user data holds the level id, so parsing the string recovers the number,
				// for example "7" gives 7.
				Constants.currentLevelId = Integer.parseInt(userData);
				saveTheJerks.setScene(3);
			}
		}
		return false;
	}
}
