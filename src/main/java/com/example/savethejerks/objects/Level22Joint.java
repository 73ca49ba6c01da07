/*
 * Builds one level: two balls hang by ropes from a static 32x32 anchor. A third rope joins the two
 * balls. Each ball holds an Octo below it on a rope of its own. Every rope is pinned with revolute
 * joints through createJoint. Each ball's onDetached override destroys the ropes joined to it, and
 * Box2D then removes their joints, so the octo under that ball is no longer held by any joint
 * built here. Each Octo bumps Constants.octoCounter as it is made.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.BodyManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Level22Joint {
	private Rope rope, rope1, rope2, rope3, rope4;
	private PhysicsWorld physicsWorld;

	public Level22Joint(TextureManager textureManager, GameScene gameScene,
			final PhysicsWorld physicsWorld, SaveTheJerks saveTheJerks,final BodyManager bodyManager, AudioManager audioManager) {

		this.physicsWorld = physicsWorld;

		GrayBox grayBox1 = new GrayBox(532,
				162, 32, 32, textureManager.grayBox32X32TextureRegion, 0,
				physicsWorld);
		
		// rope and rope1 both start at the anchor's centre, (548, 178). Anchor (0, 0) pins them to
		// that centre, and their +1.5 end is the one held there.
		rope = new Rope(grayBox1.getX()
				+ grayBox1.getWidth() / 2, grayBox1.getY()
				+ grayBox1.getHeight() / 2, 100, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope);
		createJoint(grayBox1.getBoxBody(), rope.getRopeBody(), 0, 0, 1.5f, 0);
		
		rope1 = new Rope(grayBox1.getX()
				+ grayBox1.getWidth() / 2, grayBox1.getY()
				+ grayBox1.getHeight() / 2, 100, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope1);
		createJoint(grayBox1.getBoxBody(), rope1.getRopeBody(), 0, 0, 1.5f, 0);

		// ball2 gets a null AudioManager, so Ball's null check keeps its tap silent.
		Ball ball2 = new Ball(396, 76, 72, 72,
				textureManager.greencircle72X72, physicsWorld, gameScene,
				saveTheJerks, physicsWorld, null) {

			@Override
			public void onDetached() {
				// Only ball2 holds rope and rope3, so they are destroyed without a hasParent
				// check.
				physicsWorld.destroyBody(rope.getRopeBody());
				rope.detachSelf();

				if (rope2.hasParent()) {
					physicsWorld.destroyBody(rope2.getRopeBody());
					rope2.detachSelf();
				}
				
				physicsWorld.destroyBody(rope3.getRopeBody());
				rope3.detachSelf();
				
				super.onDetached();

			}
		};
		// Each ball hangs from the -1.5 end of its rope, the end opposite the anchor box.
		createJoint(ball2.getBallBody(), rope.getRopeBody(), 0, 0, -1.5f, 0);

		Ball ball1 = new Ball(633, 76, 72, 72,
				textureManager.orangecircle72X72, physicsWorld, gameScene,
				saveTheJerks, physicsWorld, audioManager) {

			// rope2 appears in both balls' lists, since it joins them; the first ball to go destroys
			// it.
			@Override
			public void onDetached() {
				physicsWorld.destroyBody(rope1.getRopeBody());
				rope1.detachSelf();
				
				physicsWorld.destroyBody(rope4.getRopeBody());
				rope4.detachSelf();
				
				if (rope2.hasParent()) {
					physicsWorld.destroyBody(rope2.getRopeBody());
					rope2.detachSelf();
				}
				super.onDetached();
			}
		};

		createJoint(ball1.getBallBody(), rope1.getRopeBody(), 0, 0, -1.5f, 0);

		// rope2 starts at ball2's centre, (432, 112). Its +1.5 end goes to ball2 and its -1.5 end
		// to ball1.
		rope2 = new Rope(ball2.getX() + ball2.getWidth() / 2, ball2.getY()
				+ ball2.getHeight() / 2, 100, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
	    gameScene.attachChild(rope2);
		createJoint(ball2.getBallBody(), rope2.getRopeBody(), 0, 0, 1.5f, 0);
		createJoint(ball1.getBallBody(), rope2.getRopeBody(), 0, 0, -1.5f, 0);

		// rope3 starts at ball2's centre, and rope4 starts at ball1's centre, (669, 112).
		rope3 = new Rope(ball2.getX() + ball2.getWidth() / 2, ball2.getY()
				+ ball2.getHeight() / 2, 100, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope3);
		
		rope4 = new Rope(ball1.getX() + ball1.getWidth()/2,ball1.getY()
				+ ball1.getHeight()/2, 100, 5, textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope4);
		
		createJoint(ball2.getBallBody(), rope3.getRopeBody(), 0, 0, 1.5f, 0);
		createJoint(ball1.getBallBody(), rope4.getRopeBody(), 0, 0, 1.5f, 0);
		
		Octo octo1 = new Octo(396, 186, 72, 72,
				 textureManager.octoTextureRegion, physicsWorld, bodyManager, saveTheJerks, textureManager);
		// The counter grows by one per octo, so this level adds 2.
		Constants.octoCounter++;
		
		Octo octo2 = new Octo(633, 186, 72, 72,
				 textureManager.octoTextureRegion, physicsWorld, bodyManager, saveTheJerks, textureManager);
		Constants.octoCounter++;
		
		createJoint(octo1.getOctoBody(), rope3.getRopeBody(), 0, 0, -1.5f, 0);
		createJoint(octo2.getOctoBody(), rope4.getRopeBody(), 0, 0, -1.5f, 0);
		
		// attached all children and border
		gameScene.attachChild(ball2);
		gameScene.attachChild(ball1);
		gameScene.attachChild(grayBox1);
		gameScene.attachChild(octo1);
		gameScene.attachChild(octo2);
		
		GrayBox grayBox = new GrayBox(304, 476,
				450, 32, textureManager.grayBox256X32TextureRegion, 0,
				physicsWorld);
		gameScene.attachChild(grayBox);
	}

	public void createJoint(final Body bodyA, final Body bodyB, float x,
			float y, float x1, float y1) {
		final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();

		// initialize sets the reference angle from the bodies' current angles. The local anchors
		// set below replace the anchors it computed.
		revoluteJointDef.initialize(bodyA, bodyB, bodyA.getWorldCenter());

		revoluteJointDef.bodyA = bodyA;
		revoluteJointDef.bodyB = bodyB;

		revoluteJointDef.localAnchorA.set(x, y);
		revoluteJointDef.localAnchorB.set(x1, y1);

		// Joined bodies pass through each other, so a ball does not collide with its own rope.
		revoluteJointDef.collideConnected = false;

		revoluteJointDef.motorSpeed = 0;
		revoluteJointDef.enableMotor = false;

		// This torque only applies if enableMotor is set true.
		revoluteJointDef.maxMotorTorque = 1000f;

		physicsWorld.createJoint(revoluteJointDef);

	}

	/**
	 * The distance between the two sprites' top-left positions. For (0, 0) and (6, 8), it returns
	 * 10.
	 */
	public float createDistance(Sprite spriteA, Sprite spriteB) {

		final float dx = spriteA.getX() - spriteB.getX();
		final float dy = spriteA.getY() - spriteB.getY();
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
