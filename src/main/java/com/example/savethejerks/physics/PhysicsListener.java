/*
 * Reacts to Box2D contacts between a body tagged "OCTO" and one tagged "WATERBOX", matched by the
 * bodies' user data strings in either fixture order. When contact begins, the octo body is given a
 * fixed velocity and its first fixture is made a sensor, so it passes into the water instead of
 * colliding. When contact ends, the body is retagged and a splash is shown. The splash plays a
 * sound if sound is on, attaches a one-shot animation to the game scene, and removes that
 * animation on the update thread once it finishes.
 */
package com.example.savethejerks.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class PhysicsListener implements ContactListener {

	private TextureManager textureManager;
	private GameScene gameScene;
	private SaveTheJerks saveTheJerks;
	private AudioManager audioManager;

	public PhysicsListener(SaveTheJerks saveTheJerks, GameScene gameScene,
			PhysicsWorld physicsWorld, AudioManager audioManager,
			TextureManager textureManager) {
		this.textureManager = textureManager;
		this.gameScene = gameScene;
		this.saveTheJerks = saveTheJerks;
		this.audioManager = audioManager;
	}

	@Override
	public void beginContact(Contact contact) {
		// Every body in a contact must carry non-null user data, because it is turned into a
		// string here for the tag comparison.
		String firstObject = contact.getFixtureA().getBody().getUserData()
				.toString();
		String secondObject = contact.getFixtureB().getBody().getUserData()
				.toString();

		Body body1 = contact.getFixtureA().getBody();
		Body body2 = contact.getFixtureB().getBody();

		if ((firstObject.equalsIgnoreCase("OCTO") && secondObject
				.equalsIgnoreCase("WATERBOX"))
				|| (firstObject.equalsIgnoreCase("WATERBOX") && secondObject
						.equalsIgnoreCase("OCTO"))) {
			// Only the body tagged OCTO is changed; the WATERBOX body is left untouched whichever
			// fixture slot it occupies.
			if (firstObject.equalsIgnoreCase("OCTO")) {
				body1.setLinearVelocity(0, -12f);
				// Making only the first fixture a sensor lets the body overlap the water without a
				// collision response; any other fixtures on the body stay solid.
				body1.getFixtureList().get(0).setSensor(true);
			} else {
				body2.setLinearVelocity(0, -12f);
				body2.getFixtureList().get(0).setSensor(true);
			}

		}
	}

	@Override
	public void endContact(Contact contact) {
		String firstObject = contact.getFixtureA().getBody().getUserData()
				.toString();
		String secondObject = contact.getFixtureB().getBody().getUserData()
				.toString();

		Body body1 = contact.getFixtureA().getBody();
		Body body2 = contact.getFixtureB().getBody();

		if ((firstObject.equalsIgnoreCase("OCTO") && secondObject
				.equalsIgnoreCase("WATERBOX"))
				|| (firstObject.equalsIgnoreCase("WATERBOX") && secondObject
						.equalsIgnoreCase("OCTO"))) {
			if (firstObject.equalsIgnoreCase("OCTO")) {
				// Retagging to "OCTOCOOL" means this body no longer matches the OCTO/WATERBOX
				// test, so later contacts with water neither change its velocity again nor trigger
				// another splash.
				body1.setUserData("OCTOCOOL");
				// Body position is multiplied by 32 to get scene coordinates, so a body at (5, 3)
				// splashes at (160, 96).
				splashWater(body1.getPosition().x * 32,
						body1.getPosition().y * 32);
			} else {
				body2.setUserData("OCTOCOOL");
				splashWater(body2.getPosition().x * 32,
						body2.getPosition().y * 32);
			}

		}

	}
	


	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	/**
	 * Plays the splash sound only when the global sound flag is on, then shows a non-looping
	 * splash animation near (x, y).
	 */
	public void splashWater(float x, float y) {
		if (Constants.isSoundOn) {
			audioManager.splashWaterSound.play();

		}
		// The sprite is placed 100 left and 70 above the given point. Each splash gets its own
		// deep copy of the texture region, so overlapping splashes do not share animation frame
		// state.
		final AnimatedSprite animatedSprite = new AnimatedSprite(x - 100, y -
				70, this.textureManager.splashTextureRegion.deepCopy());
		// Frames advance every 75 ms and the animation stops after one pass instead of looping.
		animatedSprite.animate(75, false,
				new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						// The detach is posted to the update thread, so the scene's child list is
						// not changed while the engine is updating or drawing it.
						saveTheJerks.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								animatedSprite.detachSelf();
							}
						});
					}
				});
		gameScene.attachChild(animatedSprite);
	}
}
