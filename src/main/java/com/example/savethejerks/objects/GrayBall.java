/*
 * A fixed, untappable circle with a static Box2D body tagged "BALL", the same tag a Ball uses. A
 * PhysicsConnector links it to the sprite, but a static body does not move, so the sprite stays
 * where it was placed. Box2D gives static bodies no mass, so the density set here has no effect on
 * motion.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GrayBall extends Sprite {

	private Body ballBody;

	public Body getBallBody() {
		return ballBody;
	}

	public void setBallBody(Body ballBody) {
		this.ballBody = ballBody;
	}

	public GrayBall(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, final PhysicsWorld physicsWorld) {
		super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());

		final FixtureDef objectFixtureDef = new FixtureDef();
		objectFixtureDef.density = 2;
		objectFixtureDef.friction = 0.5f;
		objectFixtureDef.restitution = 0.2f;

		ballBody = PhysicsFactory.createCircleBody(physicsWorld, this,
				BodyDef.BodyType.StaticBody, objectFixtureDef);

		// The sprite's user data is its body, as with the dynamic pieces.
		ballBody.setUserData("BALL");
		this.setUserData(ballBody);

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				ballBody, true, true));
	}

}
