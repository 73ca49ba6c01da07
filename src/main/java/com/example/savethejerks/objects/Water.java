/*
 * Lines the bottom of the scene with 16 static sensor bodies tagged WATERBOX and lays 5 animated
 * wave sprites above them.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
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

    public Water(GameScene scene, TextureManager textureManager, PhysicsWorld mPhysicsWorld)
    {
        float waterX = 0;
        // Boxes are placed every 64 px from x = 0, so the last one starts at 960.
        for (int count = 0; count < 16; count++)
        {
            Sprite waterBox = new Sprite(waterX, 580, textureManager.fillTextureRegion.deepCopy());
            FixtureDef objectFixtureDef = new FixtureDef();
            objectFixtureDef.density = 2.0F;
            objectFixtureDef.friction = 0.5F;
            objectFixtureDef.restitution = 0.2F;
            Body waterBoxBody = PhysicsFactory.createBoxBody(mPhysicsWorld, waterBox, BodyDef.BodyType.StaticBody,
                    objectFixtureDef);
            // As a sensor, each box reports contacts without pushing bodies back, so objects can
            // pass into the water.
            waterBoxBody.getFixtureList().get(0).setSensor(true);
            waterBoxBody.setUserData("WATERBOX");
            // The connector keeps each sprite at its body's position and rotation.
            mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(waterBox, waterBoxBody, true,
                    true));
            scene.attachChild(waterBox);
            waterX = (waterX + 64);
        }

        float waveX = -20;
        // Waves start at x = -20 and step 250 px: -20, 230, 480, 730 and 980; each loops its
        // frames at 75 ms per frame.
        for (int count = 0; count < 5; count++)
        {
            AnimatedSprite wave = new AnimatedSprite(waveX, 546, textureManager.waterTextureRegion
                    .deepCopy());
            wave.animate(75);
            scene.attachChild(wave);
            waveX = (waveX + 250);
        }

    }
}
