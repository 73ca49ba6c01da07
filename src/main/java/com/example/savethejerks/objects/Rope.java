/*
 * Creates a rope segment: a sprite of the given size and angle, backed by a light dynamic box body
 * that a connector keeps in step with the sprite, and registered as a touch area of the scene.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Rope extends Sprite
{

    private Body ropeBody;

    // ===========================================================
    // Constructors
    // ===========================================================

    public Rope(final float pX, final float pY, final float pWidth, final float pHeight,
            final TextureRegion pTextureRegion, SaveTheJerks saveTheJerks, PhysicsWorld mPhysicsWorld,
            GameScene scene, float angle)
    {
        super(pX, pY, pWidth, pHeight, pTextureRegion);
        // Density 0.1 gives the rope little mass for its size.
        FixtureDef objectFixtureDef = new FixtureDef();
        objectFixtureDef.density = 0.1F;
        objectFixtureDef.friction = 0.5F;
        objectFixtureDef.restitution = 0.2F;
        this.setRotation(angle);
        this.ropeBody = PhysicsFactory.createBoxBody(mPhysicsWorld, this, BodyDef.BodyType.DynamicBody,
                objectFixtureDef);
        // The body is tagged ROPE, and the sprite's user data holds the body, so the body can be
        // reached from the sprite.
        this.ropeBody.setUserData("ROPE");
        this.setUserData(this.ropeBody);
        // Turns the body to the sprite's angle, converting degrees to radians, while keeping its
        // position at its world centre.
        this.ropeBody.setTransform(
                ropeBody.getWorldCenter(),
                MathUtils.degToRad(angle));
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this, this.ropeBody, true, true));
        // Registering the touch area lets the scene deliver touches on the rope.
        scene.registerTouchArea(this);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Body getRopeBody()
    {
        return ropeBody;
    }

    public void setRopeBody(Body ropeBody)
    {
        this.ropeBody = ropeBody;
    }

}
