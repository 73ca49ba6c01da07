/*
 * Robolectric tests of play. They check that winning a level shows the game-over card, unlocks the
 * next level and lets NEXT start it, while winning level 24 returns to the menu. Others cover
 * breaking a piece, a rope holding two balls apart, an octo's burn, splash and sink, reload and
 * back, and the reading and building of level files. Levels are started by setting
 * Constants.currentLevelId and calling setScene(3) directly, skipping the menu taps.
 */
package com.example.savethejerks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.World;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.manager.LevelManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.objects.Ball;
import com.example.savethejerks.objects.Box;
import com.example.savethejerks.objects.GrayBall;
import com.example.savethejerks.objects.GrayBox;
import com.example.savethejerks.objects.Octo;
import com.example.savethejerks.objects.Rope;
import com.example.savethejerks.parsing.Child;
import com.example.savethejerks.scene.GameOverScene;
import com.example.savethejerks.scene.GameScene;
import com.example.savethejerks.scene.LevelSelectScene;
import com.example.savethejerks.scene.MenuScene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private GameDriver driver;

	@Before
	public void startAtMenu() {
		Constants.isSoundOn = true;
		Constants.currentLevelId = 1;
		driver = GameDriver.startAtMenu();
	}

	@Test
	public void winningALevelShowsTheCardUnlocksTheNextAndTheCardStartsIt() {
		Scene game = play(1);
		breakEveryPiece();
		waitForOctos();
		// 20 ms more are run after the last octo is counted off, before the card is looked for.
		driver.run(20);
		Scene card = game.getChildScene();
		assertTrue(card instanceof GameOverScene);
		// Index 2 being false means level 2 is now open in the stored data.
		assertFalse(new DataManager(driver.game).getLevelLockData()[2]);

		driver.tap(GameDriver.find(card, Sprite.class, "NEXT"));
		assertNotSame(game, driver.scene());
		assertTrue(driver.scene() instanceof GameScene);
		assertEquals(2, Constants.currentLevelId);
		// octoCounter is 2 because the new scene built level 2 with that many octos.
		assertEquals(2, Constants.octoCounter);
	}

	@Test
	public void winningLevel24ReturnsToTheMenu() {
		play(24);
		breakEveryPiece();
		waitForOctos();
		driver.run(20);
		assertTrue(driver.scene() instanceof MenuScene);
	}

	@Test
	public void aTappedPieceBreaksAndTakesItsRopes() {
		Scene game = play(9);
		// The Box2D World is reached by reflection, through the scene's private physicsWorld field
		// and then its mWorld field, so that its bodies can be counted.
		World world = ReflectionHelpers.getField(ReflectionHelpers.getField(game, "physicsWorld"), "mWorld");
		int bodies = world.getBodyCount();
		Ball ball = GameDriver.find(game, Ball.class, null);
		driver.tap(ball);
		assertTrue(audio().breakSound.isPlaying());
		assertNotNull(GameDriver.find(game, ParticleSystem.class, null));
		assertNull(ball.getParent());
		// The ropes joined to the tapped ball leave with it, so one rope is left.
		assertEquals(1, count(game, Rope.class));
		assertEquals(bodies - 2, world.getBodyCount());
		// About a second after the break, the particle system has been removed again.
		driver.run(1000);
		assertNull(GameDriver.find(game, ParticleSystem.class, null));
	}

	@Test
	public void aRopeBetweenTwoBallsKeepsThemAtItsLength() {
		Scene game = play(9);
		Ball upper = GameDriver.find(game, Ball.class, null);
		Ball lower = null;
		// The lower ball is the last Ball in the scene that is not the first one found; the test
		// relies on level 9 having two.
		for (int i = 0; i < game.getChildCount(); i++) {
			if (game.getChild(i) instanceof Ball && game.getChild(i) != upper) {
				lower = (Ball) game.getChild(i);
			}
		}
		float length = distance(upper, lower);
		driver.run(1000);
		// After a second of physics, the distance between the balls may differ from the rope's
		// length by at most 5 pixels.
		assertEquals(length, distance(upper, lower), 5);
	}

	@Test
	public void anOctoBurnsThenSplashesCoolsAndSinksInTheWater() {
		Scene game = play(1);
		Octo octo = GameDriver.find(game, Octo.class, null);
		// At 1.1 s the octo shows tile 4 or 5, and by 2.5 s a tile of 6 or more, with one child
		// attached.
		driver.run(1100);
		assertTrue(octo.getCurrentTileIndex() >= 4 && octo.getCurrentTileIndex() <= 5);
		driver.run(1400);
		assertTrue(octo.getCurrentTileIndex() >= 6);
		assertEquals(1, octo.getChildCount());

		Box plank = GameDriver.find(game, Box.class, null);
		driver.tap(plank);
		assertNull(plank.getParent());
		TextureManager textures = driver.field("textureManager");
		AnimatedSprite splash = null;
		// With the plank gone, the scene is polled every 16 ms for up to 3 s for a new animated
		// sprite drawn from the splash texture.
		for (int t = 0; t < 3000 && splash == null; t += 16) {
			driver.run(16);
			for (int i = 0; i < game.getChildCount(); i++) {
				Entity child = game.getChild(i);
				if (child instanceof AnimatedSprite && ((AnimatedSprite) child).getTextureRegion().getTexture()
						== textures.splashTextureRegion.getTexture()) {
					splash = (AnimatedSprite) child;
				}
			}
		}
		assertNotNull(splash);
		assertTrue(audio().splashWaterSound.isPlaying());
		// The splash resets the octo to tile 0, removes its child and counts it off, leaving
		// octoCounter at 1.
		assertEquals(0, octo.getCurrentTileIndex());
		assertEquals(0, octo.getChildCount());
		assertEquals(1, Constants.octoCounter);

		// Two seconds later the splash sprite is gone; once every octo is counted off and one more
		// frame has run, the octo has left the scene too.
		driver.run(2000);
		assertNull(splash.getParent());
		waitForOctos();
		driver.run(20);
		assertNull(octo.getParent());
	}

	@Test
	public void homeOpensLevelSelectAndReplayBuildsTheLevelAnew() {
		Scene game = play(3);
		// A box is broken first, so replay must rebuild it: the new scene again has two boxes.
		driver.tap(GameDriver.find(game, Box.class, null));
		driver.tap(GameDriver.find(game, Sprite.class, "reload"));
		assertNotSame(game, driver.scene());
		assertEquals(3, Constants.currentLevelId);
		assertEquals(2, count(driver.scene(), Box.class));

		// The game's back sprite leads to level select, not to the menu.
		driver.tap(GameDriver.find(driver.scene(), Sprite.class, "back"));
		assertTrue(driver.scene() instanceof LevelSelectScene);
	}

	@Test
	public void aLevelFileGivesEachPieceItsTypeSizeOrItsOwn() {
		ArrayList<Child> children = new LevelManager(driver.game).loadLevel("level4.xml");
		// level4.xml has seven child elements; the first, a gray box at x 420, gives no rotation,
		// width or height, so their sum is 0.
		assertEquals(7, children.size());
		Child block = children.get(0);
		assertEquals("graybox_64x64", block.getType());
		assertEquals(420, block.getX(), 0);
		assertEquals(0, block.getRotation() + block.getWidth() + block.getHeight(), 0);
		assertEquals(150, children.get(3).getHeight(), 0);

		Scene game = play(4);
		// Built pieces take the file's size when one is given (32 by 150), and otherwise the size
		// in their type name (64 by 64).
		assertEquals(2, count(game, GrayBox.class, 64, 64));
		assertEquals(2, count(game, GrayBox.class, 32, 150));
		assertEquals(1, count(game, Octo.class, 72, 72));
		assertEquals(1, count(game, GrayBall.class, 48, 48));
	}

	@Test
	public void everyLevelBuildsItsOctosAndPieces() {
		// All 24 levels are built one after another in the same activity; each must give a
		// positive octoCounter and at least one Box or Ball.
		for (int level = 1; level <= 24; level++) {
			Scene game = play(level);
			assertTrue("level " + level, Constants.octoCounter > 0);
			assertTrue("level " + level, count(game, Box.class) + count(game, Ball.class) > 0);
		}
	}

	/**
	 * The level is set before setScene(3) so that the new game scene is built for it, and then one
	 * frame is run.
	 */
	private Scene play(int level) {
		Constants.currentLevelId = level;
		driver.game.setScene(3);
		driver.run(20);
		return driver.scene();
	}

	/**
	 * Waits a second, then taps the first Box or Ball among the touch areas and waits 400 ms. The
	 * search restarts after each tap, because the tap changes the list being walked, and it stops
	 * when a pass finds none.
	 */
	private void breakEveryPiece() {
		driver.run(1000);
		for (boolean found = true; found;) {
			found = false;
			for (Scene.ITouchArea area : driver.scene().getTouchAreas()) {
				if (area instanceof Box || area instanceof Ball) {
					driver.tap((BaseSprite) area);
					driver.run(400);
					found = true;
					break;
				}
			}
		}
	}

	/**
	 * Polls in 100 ms steps, for up to 20 s of game time, until every octo is counted off, and
	 * fails if any is left.
	 */
	private void waitForOctos() {
		for (int t = 0; t < 20000 && Constants.octoCounter > 0; t += 100) {
			driver.run(100);
		}
		assertEquals(0, Constants.octoCounter);
	}

	/**
	 * Measures between the sprites' top-left corners, which gives the distance between centres
	 * only when both sprites have the same size.
	 */
	private static float distance(BaseSprite a, BaseSprite b) {
		return (float) Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
	}

	private AudioManager audio() {
		return driver.field("audioManager");
	}

	/**
	 * A width of -1 turns the size check off.
	 */
	private static int count(Entity parent, Class<?> type) {
		return count(parent, type, -1, -1);
	}

	private static int count(Entity parent, Class<?> type, float width, float height) {
		int count = 0;
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChild(i);
			// Sizes are compared with == on floats, so only an exact match counts, for example 64
			// and 64.
			if (type.isInstance(child) && (width < 0 || ((BaseSprite) child).getWidth() == width
					&& ((BaseSprite) child).getHeight() == height)) {
				count++;
			}
		}
		return count;
	}
}
