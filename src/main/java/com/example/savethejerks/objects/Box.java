/*
 * A tappable dynamic box, built the same way as Ball but with density 2 and a start rotation. The
 * rotation is set on the sprite and on the body, and the PhysicsConnector then keeps the sprite
 * matched to the body. A tap plays the break sound, bursts particles, drops the touch area and
 * queues the teardown on the update thread. Falling below y 600 queues the same teardown. The
 * teardown unregisters the connector, destroys the body and detaches the sprite, in that order.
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
import org.anddev.andengine.util.MathUtils;

public class Box extends Sprite {

	private Body boxBody;
	private SaveTheJerks saveTheJerks;
	private PhysicsWorld physicsWorld;
	private GameScene gameScene;
	private AudioManager audioManager;

	public Body getBoxBody() {
		return boxBody;
	}

	public Box(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTiledTextureRegion, float rotation,
			final PhysicsWorld physicsWorld, final GameScene gameScene,
			SaveTheJerks saveTheJerks, AudioManager audioManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion.deepCopy());

		final FixtureDef objectFixtureDef = new FixtureDef();
		// Density 2 makes a box twice as heavy per area as a Ball.
		objectFixtureDef.density = 2;
		objectFixtureDef.friction = 0.5f;
		objectFixtureDef.restitution = 0.2f;

		this.setRotation(rotation);
		this.saveTheJerks = saveTheJerks;
		this.physicsWorld = physicsWorld;
		this.gameScene = gameScene;
		this.audioManager = audioManager;
		boxBody = PhysicsFactory.createBoxBody(physicsWorld, this,
				BodyDef.BodyType.DynamicBody, objectFixtureDef);

		// The body carries the tag "Box", and the sprite's user data is the body.
		boxBody.setUserData("Box");
		this.setUserData(boxBody);

		// The body keeps its world centre, and its angle becomes the rotation in radians: 90
		// degrees gives about 1.571.
		boxBody.setTransform(boxBody.getWorldCenter(), MathUtils.degToRad(rotation));

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				boxBody, true, true));
		gameScene.registerTouchArea(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Unlike Ball, there is no null check, so a Box needs a real AudioManager whenever
			// sound is on.
			if (Constants.isSoundOn) {
				this.audioManager.breakSound.play();
			}

			// The burst is a quarter of the way in from the top-left. For a 96x96 box at (464,
			// 64), it lands at (488, 88).
			gameScene.applyParticleEffect(getX()
					+ getWidth() / 4, getY()
					+ getHeight() / 4);
			// Removing the touch area before queueing stops a repeat tap from queueing the
			// teardown twice.
			gameScene.unregisterTouchArea(this);

			saveTheJerks.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					// The connector must be unregistered before the body is destroyed, so nothing
					// reads the body once it is gone.
					final PhysicsConnector physicsConnector = Box.this.physicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(Box.this);
					physicsWorld
							.unregisterPhysicsConnector(physicsConnector);
					physicsWorld.destroyBody(boxBody);
					Box.this.detachSelf();
				}
			});

			return true;
		}

		return false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// The limit is 600 scene pixels, checked against the top-left y on each frame.
		if (this.getY() > 600) {

			saveTheJerks.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					final PhysicsConnector physicsConnector = Box.this.physicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(Box.this);
					physicsWorld
							.unregisterPhysicsConnector(physicsConnector);
					physicsWorld.destroyBody(boxBody);
					Box.this.detachSelf();
				}
			});

			this.clearUpdateHandlers();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

}
