/*
 * Creates an animated sprite with a dynamic octagonal body that catches fire one second after
 * creation: a one-shot timer plays a short transition animation, then loops the burning frames and
 * attaches a particle system as flames. Every frame, onManagedUpdate checks two conditions. If the
 * body's user data reads OCTOCOOL, it puts the fire out once and rights the sprite. If the sprite
 * has dropped below y = 600, it lowers the global octo counter and queues removal of its
 * connector, body and sprite on the update thread.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.BodyManager;
import com.example.savethejerks.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Octo extends AnimatedSprite
{
    private SaveTheJerks saveTheJerks;
    private Body octoBody;
    private boolean isCoolDown = false;
    private PhysicsWorld physicsWorld;
    private TextureManager textureManager;

    public Octo(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTextureRegion,
            PhysicsWorld mPhysicsWorld, BodyManager bodies, SaveTheJerks saveTheJerks,
            TextureManager textureManager)
    {
        // deepCopy gives this sprite its own tiled region, so its current frame is not shared with
        // other sprites using the same region.
        super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());
        long[] pFrameDuration =
        { 200, 200, 200, 200 };
        this.setZIndex(100);
        this.animate(pFrameDuration, 0, 3, true);
        this.saveTheJerks = saveTheJerks;
        this.physicsWorld = mPhysicsWorld;
        this.textureManager = textureManager;
        FixtureDef objectFixtureDef = new FixtureDef();
        objectFixtureDef.density = 0.5F;
        objectFixtureDef.friction = 0.2F;
        objectFixtureDef.restitution = 0.2F;
        // Half-extents in physics units at 32 px per unit: for a 64x64 sprite, x = 64 × 0.21875 /
        // 32 = 0.4375 and y = 1.0. The octagon uses extent.y on both axes for its far sides, so
        // its width also comes from the height.
        Vector2 extent = new Vector2(getWidth() * 0.21875F / 32f, getHeight() / 2f / 32f);

        // octagon outline in physics units
        Vector2[] vectorList =
        { new Vector2(extent.x, extent.y), new Vector2(-extent.x, extent.y),
                new Vector2(-extent.y, extent.x), new Vector2(-extent.y, -extent.x),
                new Vector2(-extent.x, -extent.y), new Vector2(extent.x, -extent.y),
                new Vector2(extent.y, -extent.x), new Vector2(extent.y, extent.x), };
        this.octoBody = PhysicsFactory.createPolygonBody(physicsWorld, this, vectorList,
                BodyDef.BodyType.DynamicBody, objectFixtureDef);

        // The body is tagged OCTO and the sprite's user data points to the body; the connector
        // then copies the body's position and rotation to the sprite each update.
        this.octoBody.setUserData("OCTO");
        this.setUserData(octoBody);
        this.physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, this.octoBody, true, true));

        // A TimerHandler without auto-reset fires once, one second after it is registered.
        registerUpdateHandler(new TimerHandler(1, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                long[] pFrameDuration =
                { 300, 300 };
                // Plays frames 4 and 5 once, 300 ms each; only when that ends do the burning
                // frames 6 to 9 loop and the flames start.
                animate(pFrameDuration, 4, 5, 1, new IAnimationListener()
                {

                    @Override
                    public void onAnimationEnd(final AnimatedSprite pAnimatedSprite)
                    {
                        long[] pFrameDuration =
                        { 200, 200, 200, 200 };
                        animate(pFrameDuration, 6, 9, true);
                        burnOcto();

                    }
                });
            }
        }));

    }

    private void burnOcto()
    {
        ParticleSystem particleSystem;
        // On level 18 the emitter sits farther left, and the spawn rates and particle cap are
        // halved: 12–25 per second and 50 at most, instead of 25–50 and 100.
        if (Constants.currentLevelId == 18)
        {
            // Emitter coordinates are in the octo's own space, since the particle system is
            // attached as its child.
            RectangleParticleEmitter recParticleEmitter = new RectangleParticleEmitter(-this.getWidth() / 4,
                    -this.getHeight() / 4, this.getWidth() * 0.8f, getHeight());

            particleSystem = new ParticleSystem(recParticleEmitter, 12, 25, 50,
                    textureManager.particleTextureRegion.deepCopy());

        }
        else
        {
            RectangleParticleEmitter recParticleEmitter = new RectangleParticleEmitter(getWidth() / 4,
                    -this.getHeight() / 4, this.getWidth() * 0.8f, getHeight());

            particleSystem = new ParticleSystem(recParticleEmitter, 25, 50, 100,
                    textureManager.particleTextureRegion.deepCopy());

        }
        // Additive blending makes overlapping particles brighten. Each particle drifts -5 to 5
        // px/s sideways and rises at 40 px/s, starts at a random angle, grows from 0.75 to full
        // size over its first second and expires after 2 seconds.
        particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        particleSystem.addParticleInitializer(new VelocityInitializer(-5, 5, -40, -40));
        particleSystem.addParticleInitializer(new RotationInitializer(0.0f, 360.0f));
        particleSystem.addParticleModifier(new ScaleModifier(0.75f, 1.0f, 0, 1));
        particleSystem.addParticleModifier(new ExpireModifier(2f, 2));
        particleSystem.setZIndex(100);
        this.attachChild(particleSystem);

    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
        // isCoolDown makes this reset run only once; dropping the handlers keeps a burn timer that
        // has not fired yet from lighting the octo again.
        if (this.octoBody.getUserData().toString().equalsIgnoreCase("OCTOCOOL")
                && !isCoolDown)
        {

            isCoolDown = true;
            this.clearUpdateHandlers();
            stopAnimation();
            this.setCurrentTileIndex(0);
            // Detaching the children removes the flame particle system.
            this.detachChildren();
            // Sets the body's angle back to 0 and stops its spin, so the octo sits upright.
            this.octoBody.setTransform(octoBody.getWorldCenter(), MathUtils.degToRad(0));
            this.octoBody.setAngularVelocity(0);
        }

        // Removal is queued with runOnUpdateThread so it runs outside the current update pass;
        // clearing the handlers stops any timer still pending.
        if (this.getY() > 600)
        {
            Constants.octoCounter--;
            this.saveTheJerks.runOnUpdateThread(new Runnable()
            {
                @Override
                public void run()
                {
                    final PhysicsConnector physicsConnector = Octo.this.physicsWorld
                            .getPhysicsConnectorManager().findPhysicsConnectorByShape(Octo.this);
                    Octo.this.physicsWorld.unregisterPhysicsConnector(physicsConnector);
                    Octo.this.physicsWorld.destroyBody(octoBody);
                    Octo.this.detachSelf();
                }
            });
            this.clearUpdateHandlers();
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    public Body getOctoBody()
    {
        return octoBody;
    }

    public void setOctoBody(Body octoBody)
    {
        this.octoBody = octoBody;
    }

}
