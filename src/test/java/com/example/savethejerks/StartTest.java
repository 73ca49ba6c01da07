/*
 * Checks that the loading scene, whose user data is 0, still shows at 1.9 s and has given way to
 * the menu by 2.1 s. By then the texture of the menu's play sprite is loaded in the engine's
 * texture manager.
 */
package com.example.savethejerks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.savethejerks.scene.MenuScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void loadingSceneOpensTheMenuAfterTwoSeconds() {
		GameDriver driver = GameDriver.start();
		assertEquals(0, driver.scene().getUserData());
		driver.run(1900);
		assertEquals(0, driver.scene().getUserData());

		driver.run(200);
		assertTrue(driver.scene() instanceof MenuScene);
		Sprite play = GameDriver.find(driver.scene(), Sprite.class, "play");
		assertTrue(driver.game.getEngine().getTextureManager().isTextureLoaded(play.getTextureRegion().getTexture()));
	}
}
