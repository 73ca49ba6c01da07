package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * @class Water.java
 */
public class Water
{

    /**
     * Lays 16 static boxes, each 64 px wide, along y 580, covering x 0 to 1024, then five animated
     * waves over them.
     */
    public Water(GameScene scene, TextureManager textureManager, PhysicsWorld mPhysicsWorld)
    {
        float whaterX = 0;
        for (int count = 0; count < 16; count++)
        {
            Sprite waterBox = new Sprite(whaterX, 580, textureManager.fillTextureRegion.deepCopy());
            FixtureDef objectFixtureDef = new FixtureDef();
            objectFixtureDef.density = 2.0F;
            objectFixtureDef.friction = 0.5F;
            objectFixtureDef.restitution = 0.2F;
            Body waterBoxBody = PhysicsFactory.createBoxBody(mPhysicsWorld, waterBox, BodyDef.BodyType.StaticBody,
                    objectFixtureDef);
            // A box body has a single fixture. As a sensor it reports contacts tagged "WATERBOX"
            // but never pushes bodies.
            Fixture fixture = (Fixture) waterBoxBody.getFixtureList().get(0);
            fixture.setSensor(true);
            final String fillBox = "WATERBOX";
            waterBoxBody.setUserData(fillBox);
            mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(waterBox, waterBoxBody, true,
                    true));
            scene.attachChild(waterBox);
            whaterX = (whaterX + 64);
        }

        // Waves start at x -20 and step 250 px: -20, 230, 480, 730, 980.
        float shoeX = -20;
        for (int count = 0; count < 5; count++)
        {
            AnimatedSprite watershoe = new AnimatedSprite(shoeX, 546, textureManager.waterTextureRegion
                    .deepCopy());
            long duration = 75;
            // Every frame shows for 75 ms and the animation loops.
            watershoe.animate(duration);
            scene.attachChild(watershoe);
            shoeX = (shoeX + 250);
        }

    }
}
