/*
 * Shows a splash background, then waits 2 seconds before loading the textures for the game, level
 * select, menu and game-over screens. After loading, it switches to scene 1 and removes its own
 * timer.
 */
package com.example.savethejerks.scene;

import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.util.GLHelper;

public class LoadingScene extends Scene {

	public LoadingScene(final TextureManager textureManager,final SaveTheJerks saveTheJerks) 
	{
		// The scene's user data is the number 0.
		setUserData(0);
		setBackground(new SpriteBackground(new Sprite(0, 0, textureManager.loadingBgRegion.deepCopy())
		{
			@Override
			protected void onInitDraw(GL10 pGL)  
			{
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		
		// The loading runs inside the timer callback, so the background is shown before loading
		// starts. Unregistering the handler keeps the load and the scene switch from running a
		// second time.
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() 
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
					textureManager.loadGameTexture();
					textureManager.loadLevelSelectTexture();
					textureManager.loadMenuTexture();
					textureManager.loadGameOverTexture();
					saveTheJerks.setScene(1);	
					unregisterUpdateHandler(pTimerHandler);

			}
		}));
	}
}
