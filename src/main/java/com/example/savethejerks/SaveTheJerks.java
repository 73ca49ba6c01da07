package com.example.savethejerks;

import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;
import com.example.savethejerks.scene.LevelSelectScene;
import com.example.savethejerks.scene.LoadingScene;
import com.example.savethejerks.scene.MenuScene;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity. It starts on the loading scene; setScene switches to a new menu (1), level
 * select (2) or game (3) scene.
 */
public class SaveTheJerks extends BaseGameActivity {

	private static final int CAMERA_WIDTH = 1024;
	private static final int CAMERA_HEIGHT = 600;

	private TextureManager textureManager;
	private AudioManager audioManager;
	private DataManager dataManager;

	@Override
	public Engine onLoadEngine() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.setNeedsMusic(true).setNeedsSound(true);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		textureManager = new TextureManager(this);
		// The loading scene shows this texture; the others are loaded by that scene.
		textureManager.loadLoadingTexture();
		audioManager = new AudioManager(this);
		dataManager = new DataManager(this);
	}

	@Override
	public Scene onLoadScene() {
		return new LoadingScene(textureManager, this);
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Shows a new scene of the given id; the scenes clear themselves when they are left, so none is
	 * reused.
	 */
	public void setScene(int sceneId) {
		switch (sceneId) {
		case 1:
			mEngine.setScene(new MenuScene(textureManager, this, audioManager, dataManager));
			break;
		case 2:
			mEngine.setScene(new LevelSelectScene(textureManager, this, dataManager, audioManager));
			break;
		case 3:
			mEngine.setScene(new GameScene(textureManager, this, dataManager, audioManager));
			break;
		}
	}
}
