/*
 * Robolectric tests of the menu and level select. They check that play opens level select with the
 * menu music playing, and that the sound toggle switches the music, with the next start taking the
 * choice from storage. They also check that only unlocked levels have touchable icons, that
 * tapping an open icon starts the game at that level, and that DataManager keeps the sound choice
 * and the unlocks. Entities are found through GameDriver by type and user data.
 */
package com.example.savethejerks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.scene.GameScene;
import com.example.savethejerks.scene.LevelSelectScene;
import com.example.savethejerks.scene.MenuScene;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Constants are static and outlive each test's activity, so they are reset before every test.
	 */
	@Before
	public void resetConstants() {
		Constants.isSoundOn = true;
		Constants.currentLevelId = 1;
		Constants.octoCounter = 0;
	}

	@Test
	public void playOpensLevelSelectWhereTheMenuMusicGoesOn() {
		GameDriver driver = GameDriver.startAtMenu();
		Music music = menuMusic(driver);
		assertTrue(music.isPlaying());

		Scene levels = openLevelSelect(driver);
		assertTrue(levels instanceof LevelSelectScene);
		// The scene's user data is its id, the same number setScene takes: 2 is level select.
		assertEquals(2, levels.getUserData());
		// The menu pauses its music and level select, with sound on, plays it again.
		assertTrue(music.isPlaying());
	}

	@Test
	public void soundToggleSwitchesTheMusicAndTheNextStartRestoresIt() {
		GameDriver driver = GameDriver.startAtMenu();
		// The toggle is found by its user data "sound"; tile 0 shows sound on and tile 1 sound
		// off.
		AnimatedSprite sound = GameDriver.find(driver.scene(), AnimatedSprite.class, "sound");
		assertEquals(0, sound.getCurrentTileIndex());
		driver.tap(sound);
		assertEquals(1, sound.getCurrentTileIndex());
		assertFalse(Constants.isSoundOn);
		assertFalse(menuMusic(driver).isPlaying());
		openLevelSelect(driver);
		assertFalse(menuMusic(driver).isPlaying());

		// Setting the static flag back to true shows that the next start reads the saved choice
		// rather than the field: the toggle comes up off.
		Constants.isSoundOn = true;
		driver = GameDriver.startAtMenu();
		sound = GameDriver.find(driver.scene(), AnimatedSprite.class, "sound");
		assertEquals(1, sound.getCurrentTileIndex());
		assertFalse(Constants.isSoundOn);
		assertFalse(menuMusic(driver).isPlaying());

		driver.tap(sound);
		assertEquals(0, sound.getCurrentTileIndex());
		assertTrue(Constants.isSoundOn);
		assertTrue(menuMusic(driver).isPlaying());
	}

	@Test
	public void levelSelectStartsOpenLevelsIgnoresLockedOnesAndGoesBack() {
		GameDriver driver = GameDriver.startAtMenu();
		Scene levels = openLevelSelect(driver);
		// Icons are found by their level id as user data; there is one for each of the 24 levels
		// and none for 25.
		for (int id = 1; id <= 24; id++) {
			assertNotNull("icon " + id, icon(levels, id));
		}
		assertNull(icon(levels, 25));
		Sprite one = icon(levels, 1);
		Sprite two = icon(levels, 2);
		assertTrue(levels.getTouchAreas().contains(one));
		// The number text starts with a space; a locked icon has no text, no touch area and one
		// child entity, while an open one has none, as the level 5 test checks.
		assertTrue(hasText(levels, " 1"));
		assertFalse(levels.getTouchAreas().contains(two));
		assertFalse(hasText(levels, " 2"));
		assertEquals(1, two.getChildCount());

		// The locked icon is not a touch area, so the tap leaves the same scene showing.
		driver.tap(two);
		assertSame(levels, driver.scene());

		driver.tap(GameDriver.find(levels, Sprite.class, "back"));
		assertTrue(driver.scene() instanceof MenuScene);

		levels = openLevelSelect(driver);
		// A different level is set first, so the check shows that the tap itself sets
		// currentLevelId to 1.
		Constants.currentLevelId = 24;
		driver.tap(icon(levels, 1));
		assertEquals(1, Constants.currentLevelId);
		assertTrue(driver.scene() instanceof GameScene);
	}

	@Test
	public void aSavedUnlockShowsOnTheNextStart() {
		// The unlock is committed by one started game and read by the next start within the same
		// test.
		new DataManager(GameDriver.startAtMenu().game).setLevelLockedData(5);

		Scene levels = openLevelSelect(GameDriver.startAtMenu());
		Sprite five = icon(levels, 5);
		assertTrue(levels.getTouchAreas().contains(five));
		assertTrue(hasText(levels, " 5"));
		assertEquals(0, five.getChildCount());
		assertFalse(levels.getTouchAreas().contains(icon(levels, 4)));
	}

	@Test
	public void dataManagerKeepsTheSoundChoiceAndTheUnlocks() {
		SaveTheJerks game = GameDriver.start().game;
		DataManager data = new DataManager(game);
		assertTrue(data.getSoundValue());
		boolean[] locked = data.getLevelLockData();
		// The array has 25 slots so it can be indexed by level id; slot 0 is unused, and level 1
		// stays false, that is, open.
		assertEquals(25, locked.length);
		for (int id = 1; id <= 24; id++) {
			assertEquals("level " + id, id != 1, locked[id]);
		}

		data.setSoundValue(false);
		data.setLevelLockedData(7);
		// A second DataManager on the same activity sees the values the first one committed.
		DataManager reread = new DataManager(game);
		assertFalse(reread.getSoundValue());
		locked = reread.getLevelLockData();
		for (int id = 1; id <= 24; id++) {
			assertEquals("level " + id, id != 1 && id != 7, locked[id]);
		}
	}

	/**
	 * Taps the menu's play sprite and returns whatever scene is current after that frame.
	 */
	private static Scene openLevelSelect(GameDriver driver) {
		driver.tap(GameDriver.find(driver.scene(), Sprite.class, "play"));
		return driver.scene();
	}

	private static Music menuMusic(GameDriver driver) {
		// Reads the activity's private audioManager field by reflection to reach the menu music.
		return driver.<AudioManager>field("audioManager").MenuBgMusic;
	}

	private static Sprite icon(Scene levels, int levelId) {
		return GameDriver.find(levels, Sprite.class, levelId);
	}

	/**
	 * Only the scene's direct children are checked, so text attached to an icon would not count.
	 */
	private static boolean hasText(Scene scene, String text) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) instanceof Text && text.equals(((Text) scene.getChild(i)).getText())) {
				return true;
			}
		}
		return false;
	}
}
