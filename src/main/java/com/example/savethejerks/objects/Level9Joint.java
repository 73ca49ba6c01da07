/*
 * Builds a level's physics setup: a gray box hangs a ball from one rope, and a second rope links
 * that ball to a second ball, with a static red box and another gray box placed nearby. Each rope
 * is a dynamic body pinned at both ends by revolute joints from createJoint, and its length comes
 * from createDistance. When the first ball leaves the scene it tears down the box-to-ball rope,
 * and when the second ball leaves it tears down the ball-to-ball rope.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Level9Joint
{

    /**
     * Kept as fields because the balls' onDetached overrides read them later, after the
     * constructor has assigned them.
     */
    private Rope rope;

    private Rope secondRope;

    private PhysicsWorld physicsWorld;

    public Level9Joint(TextureManager textureManager, GameScene scene, PhysicsWorld mPhysicsWorld,
            final SaveTheJerks saveTheJerks, final AudioManager audioManager)
    {
        this.physicsWorld = mPhysicsWorld;
        GrayBox specialBox = new GrayBox(618, 26, 128, 64, textureManager.grayBox128X64TextureRegion, 0.f,
                this.physicsWorld);
        GrayBox staticBox = new GrayBox(851, 298, 64, 64, textureManager.grayBox64X64TextureRegion, 0.f,
                this.physicsWorld);
        Box redBox = new Box(841, 232, 64, 64, textureManager.redBox64X64TextureRegion, 0.f, this.physicsWorld,
                scene, saveTheJerks, audioManager);
        // set redbox type to static
        redBox.getBoxBody().setType(BodyDef.BodyType.StaticBody);

        scene.attachChild(redBox);
        Ball ball = new Ball(856, 134, 64, 64, textureManager.redcircle64X64, this.physicsWorld, scene,
                saveTheJerks, this.physicsWorld, audioManager)
        {
            // Destroying the rope body also removes the joints attached to it, so the box and the
            // ball stop being linked.
            @Override
            public void onDetached()
            {
                Level9Joint.this.physicsWorld.destroyBody(Level9Joint.this.rope.getRopeBody());
                Level9Joint.this.rope.detachSelf();
                super.onDetached();
            }
        };

        // Measured between top-left corners; with the construction coordinates (618, 26) and (856,
        // 134) it is sqrt(238² + 108²) ≈ 261.4 px, used as the rope's width.
        float width = createDistance(specialBox, ball);
        rope = new Rope(specialBox.getX() + (specialBox.getWidth() / 2),
                specialBox.getY() + (specialBox.getHeight() / 2), width, 5, textureManager.ropeTextureRegion,
                saveTheJerks, this.physicsWorld, scene, 0f);
        scene.attachChild(rope);
        // The box is pinned 4 units to one side of the rope's centre and the ball 4 units to the
        // other.
        createJoint(specialBox.getBoxBody(), rope.getRopeBody(), -4);
        createJoint(ball.getBallBody(), rope.getRopeBody(), 4);

        Ball ball2 = new Ball(926, 325, 64, 64, textureManager.redcircle64X64, this.physicsWorld, scene,
                saveTheJerks, this.physicsWorld, audioManager)
        {
            @Override
            public void onDetached()
            {
                Level9Joint.this.physicsWorld.destroyBody(Level9Joint.this.secondRope.getRopeBody());
                Level9Joint.this.secondRope.detachSelf();
                super.onDetached();
            }
        };
        float secondWidth = createDistance(ball, ball2);
        secondRope = new Rope(ball.getX() + (ball.getWidth() / 2), ball.getY() + (ball.getHeight() / 2),
                secondWidth, 5, textureManager.ropeTextureRegion, saveTheJerks, this.physicsWorld, scene, 0f);
        scene.attachChild(secondRope);
        // Both balls are 64x64, so this rope spans their centres: each is pinned half its length
        // (32 px per unit) either side of the rope's centre.
        createJoint(ball.getBallBody(), secondRope.getRopeBody(), -secondWidth / 2 / 32);
        createJoint(ball2.getBallBody(), secondRope.getRopeBody(), secondWidth / 2 / 32);

        // Attached after the ropes, so in attach order these are drawn over them.
        scene.attachChild(specialBox);
        scene.attachChild(staticBox);
        scene.attachChild(ball);
        scene.attachChild(ball2);

    }

    /**
     * Joins b1 at its body origin to a point distance units along b2's local x-axis, so that
     * anchor turns with b2. The explicit anchors replace the one initialize derived from b1's
     * world centre. collideConnected is false, so the joined pair never collide with each other;
     * the motor is off, so maxMotorTorque has no effect.
     */
    public void createJoint(Body b1, Body b2, float distance)
    {
        RevoluteJointDef def = new RevoluteJointDef();
        def.initialize(b1, b2, b1.getWorldCenter());
        def.bodyA = b1;
        def.bodyB = b2;
        def.localAnchorA.set(0.0f, 0.0f);
        def.localAnchorB.set(distance, 0.0f);
        def.collideConnected = false;
        def.motorSpeed = 0.f;
        def.enableMotor = false;
        def.maxMotorTorque = 1000.0f;
        physicsWorld.createJoint(def);
    }

    public float createDistance(Sprite a, Sprite b)
    {
        float x = a.getX() - b.getX();
        float y = a.getY() - b.getY();
        return (float) Math.sqrt((x * x) + (y * y));
    }

}
