/*
 * Builds the main menu with a play button and a two-frame sound toggle. Sound state is restored
 * from the data manager at start and written to the global sound flag, which other scenes read.
 * Tapping play pauses the music, clears the scene on the update thread and opens level select.
 * Tapping the toggle flips between frame 0 (on) and frame 1 (off), pauses or resumes the menu
 * music, and saves the new choice.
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
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.util.GLHelper;

public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {

	private SaveTheJerks saveTheJerks;
	private Sprite playButton;
	private AnimatedSprite soundSprite;
	private static final String PLAY = "play";
	private static final String SOUND = "sound";
	private AudioManager audioManager;
	private DataManager dataManager;

	public MenuScene(TextureManager textureManager,
			SaveTheJerks saveTheJerks, AudioManager audioManager, DataManager dataManager) {
		this.saveTheJerks = saveTheJerks;
		// The scene's user data is the number 1.
		setUserData(1);
		// The menu reuses the loading screen's background region.
		setBackground(new SpriteBackground(new Sprite(0, 0,
				textureManager.loadingBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		
		this.audioManager = audioManager;
		this.dataManager = dataManager;
		
		playButton = new Sprite(830, 490, textureManager.playButtonRegion.deepCopy());
		playButton.setUserData(PLAY);
		attachChild(playButton);
		registerTouchArea(playButton);

		soundSprite = new AnimatedSprite(20, 490, textureManager.soundTextureRegion.deepCopy());
		soundSprite.setUserData(SOUND);
		attachChild(soundSprite);
		registerTouchArea(soundSprite);
		// Saved sound on shows frame 0 and starts looping music; saved sound off shows frame 1. In
		// both cases the global flag is set to match.
		if(dataManager.getSoundValue()) {
			soundSprite.setCurrentTileIndex(0);
			audioManager.MenuBgMusic.play();
			audioManager.MenuBgMusic.setLooping(true);
			Constants.isSoundOn = true;
		} else {
			soundSprite.setCurrentTileIndex(1);
			Constants.isSoundOn = false;
		}
		setOnAreaTouchListener(this);
		setTouchAreaBindingEnabled(true);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Play is handled in the Sprite branch and the sound toggle in the AnimatedSprite branch.
		// A handled tap returns true, and any other touch returns false.
		if (pSceneTouchEvent.isActionDown()) {
			if (pTouchArea instanceof Sprite) {
				final Sprite sprite = (Sprite) pTouchArea;
				String userData = sprite.getUserData().toString();

				if(userData.equalsIgnoreCase(PLAY)) {
					clearScene();
					saveTheJerks.setScene(2);
					return true;
				}
				
			} else if(pTouchArea instanceof AnimatedSprite) {
				final AnimatedSprite sprite = (AnimatedSprite)pTouchArea;
				String userData = sprite.getUserData().toString();
				
				if(userData.equalsIgnoreCase(SOUND)) {
					// Frame 0 means sound is on, so tapping it turns sound off. The flag, the
					// music and the saved value are all changed together so they stay in step.
					if(sprite.getCurrentTileIndex() == 0) {
						sprite.setCurrentTileIndex(1);
						Constants.isSoundOn = false;
						audioManager.MenuBgMusic.pause();
						dataManager.setSoundValue(false);
					} else {
						sprite.setCurrentTileIndex(0);
						Constants.isSoundOn = true;
						audioManager.MenuBgMusic.play();
						dataManager.setSoundValue(true);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Music is paused only when sound is on. Removal of children and touch areas is posted to the
	 * update thread.
	 */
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
}
