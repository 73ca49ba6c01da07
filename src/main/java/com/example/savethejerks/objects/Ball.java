/*
 * A tappable dynamic circle that the player removes. The constructor builds a Box2D circle body
 * from the sprite and links the two with a PhysicsConnector, so the body moves the sprite. It also
 * registers the sprite as a touch area. A tap or a fall below y 600 queues the same teardown:
 * unregister the connector, destroy the body, then detach the sprite, which runs any onDetached
 * override.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Ball extends Sprite {

	private Body ballBody;
	private AudioManager audioManager;
	private SaveTheJerks saveTheJerks;
	private PhysicsWorld physicsWorld;
	private GameScene gameScene;

	public Ball(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, final PhysicsWorld physicsWorld,
			final GameScene gameScene, SaveTheJerks saveTheJerks,PhysicsWorld pPhysicsWorld, AudioManager audioManager) {
		// Each ball gets its own deep copy of the texture region.
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());

		final FixtureDef objectFixtureDef = new FixtureDef();
		objectFixtureDef.density = 1;
		objectFixtureDef.friction = 0.5f;
		objectFixtureDef.restitution = 0.2f;

		this.saveTheJerks = saveTheJerks;
		// The body and its connector use the physicsWorld parameter, but teardown reads this
		// field, so callers must pass the same world for both.
		this.physicsWorld=pPhysicsWorld;
		this.gameScene = gameScene;
		this.audioManager = audioManager;
		ballBody = PhysicsFactory.createCircleBody(physicsWorld, this,
				BodyDef.BodyType.DynamicBody, objectFixtureDef);

		ballBody.setUserData("BALL");
		// The body carries the tag "BALL", and the sprite's user data is the body, so code holding
		// the sprite can reach its body.
		this.setUserData(ballBody);

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				ballBody, true, true));
		gameScene.registerTouchArea(this);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
  		if (pSceneTouchEvent.isActionDown()) {
  			// A ball built with a null AudioManager stays silent instead of failing here.
  			if (audioManager != null && Constants.isSoundOn) {
				this.audioManager.breakSound.play();
			}
  			gameScene.applyParticleEffect(getX()
					+ getWidth() / 2, getY()
					+ getHeight() / 2);
			// Dropping the touch area at once stops a second tap from queueing a second teardown
			// before the first has run.
			gameScene.unregisterTouchArea(this);

			// The teardown is handed to the engine's update thread so the body is not destroyed
			// from the touch thread.
			saveTheJerks.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					final PhysicsConnector physicsConnector = Ball.this.physicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(Ball.this);
					physicsWorld
							.unregisterPhysicsConnector(physicsConnector);
					physicsWorld.destroyBody(ballBody);
					Ball.this.detachSelf();
				}
			});

			return true;
		}
		return false;
	}

	public Body getBallBody() {
		return ballBody;
	}

	public void setBallBody(Body ballBody) {
		this.ballBody = ballBody;
	}
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// The limit is 600 scene pixels, compared with the sprite's top-left y.
		if(this.getY()>600){
			
			saveTheJerks.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					final PhysicsConnector physicsConnector = Ball.this.physicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(Ball.this);
					physicsWorld
							.unregisterPhysicsConnector(physicsConnector);
					physicsWorld.destroyBody(ballBody);
					Ball.this.detachSelf();
				}
			});

			this.clearUpdateHandlers();
		}
		// Called on every frame, including the one that queues removal, so the sprite's own
		// updates keep running.
		super.onManagedUpdate(pSecondsElapsed);
	}
}
