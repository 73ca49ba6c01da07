/*
 * A fixed, untappable box with a static Box2D body tagged "Box", the same tag a Box uses. It is
 * placed at a given rotation and cannot be removed by touch.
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
import org.anddev.andengine.util.MathUtils;

public class GrayBox extends Sprite {

	private Body boxBody;


	public Body getBoxBody() {
		return boxBody;
	}

	public GrayBox(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTiledTextureRegion, float rotation,
			final PhysicsWorld physicsWorld) 
	{
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion.deepCopy());

		final FixtureDef objectFixtureDef = new FixtureDef();
		objectFixtureDef.density = 2;
		objectFixtureDef.friction = 0.5f;
		objectFixtureDef.restitution = 0.2f;

		// The rotation is put on the sprite, and later on the body, in radians, so the body and
		// the sprite match.
		this.setRotation(rotation);

		boxBody = PhysicsFactory.createBoxBody(physicsWorld, this,
				BodyDef.BodyType.StaticBody, objectFixtureDef);
    
		boxBody.setUserData("Box");
		this.setUserData(boxBody);
          
		// The body keeps its world centre. Its angle becomes the rotation in radians, so 0 degrees
		// leaves it level.
		boxBody.setTransform(boxBody.getWorldCenter(), MathUtils.degToRad(rotation));

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				boxBody, true, true));
	}
}
