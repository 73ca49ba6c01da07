/*
 * Builds a hanging chain below a gray box: a rope runs from the box center to ball1, and each
 * further rope runs from one ball's center to the next ball. Each link is a rope body held by two
 * revolute joints from createJoint, one on each side of the rope. Once detached, each ball
 * destroys and detaches the rope that holds it from above.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Level23Joint {

	private PhysicsWorld physicsWorld;
	/**
	 * The ropes are fields, not locals, because each ball's onDetached override reads its rope,
	 * and that ball is built before the rope is assigned. An anonymous class can only capture a
	 * local that is final and already set.
	 */
	private Rope rope;
	private Rope rope1;
	private Rope rope2;
	private Rope rope3;
	
	public Level23Joint(TextureManager texturemanager,GameScene gameScene,PhysicsWorld physicsworld,final SaveTheJerks activity,AudioManager audioManager){
		this.physicsWorld = physicsworld;
		
		  // The box spans x 400 to 656, so its center is (528, 16). ball1 at x 504 with width 48
		  // also has its center at x 528, directly below it.
		  final GrayBox grayBox1 = new GrayBox(400, 0, 256 , 32,texturemanager.grayBox256X32TextureRegion, 0, physicsWorld);
		  final Ball ball1 = new Ball(504, 40, 48, 48, texturemanager.greencircle48X48, physicsWorld, gameScene,activity,physicsWorld,audioManager){
		  @Override
			public void onDetached() {
		            	// Destroying the rope body also removes both joints on it, so nothing
		            	// links this ball to whatever hung it.
		            	physicsWorld.destroyBody(rope.getRopeBody());
						rope.detachSelf();
		            super.onDetached();
		            }
		  };
		  
		  // The rope starts at the box center. Its joints sit at local x +1 and -1 on the rope
		  // body: the box takes the +1 side and ball1 the -1 side.
		  rope = new Rope(grayBox1.getX() + grayBox1.getWidth() / 2, grayBox1.getY() + grayBox1.getHeight() / 2, 35, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		  gameScene.attachChild(rope);
		  
		  createJoint(grayBox1.getBoxBody(), rope.getRopeBody(),0, 0, 1f, 0);
		  createJoint(ball1.getBallBody(), rope.getRopeBody(), 0, 0, -1f, 0);
		  
		  
		  // Each next ball sits 60 to the right and 40 lower. Its rope starts at the previous
		  // ball's center, e.g. ball1's center (528, 64) for rope1.
		  final Ball ball2 = new Ball(564, 80, 48, 48, texturemanager.bluecircle48X48, physicsWorld,gameScene,activity,physicsWorld,audioManager){
		  @Override
			public void onDetached() {
		            	physicsWorld.destroyBody(rope1.getRopeBody());
						rope1.detachSelf();
		            super.onDetached();
		            }
		  };
		  
		  rope1 = new Rope(ball1.getX()+ball1.getWidth()/2, ball1.getY()+ball1.getHeight()/2, 35, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		  gameScene.attachChild(rope1);
		  
		  createJoint(ball1.getBallBody(), rope1.getRopeBody(),0, 0, 1f, 0);
		  createJoint(ball2.getBallBody(), rope1.getRopeBody(), 0, 0, -1f, 0);
		  
		  final Ball ball3 = new Ball(624, 120, 48, 48, texturemanager.bluecircle48X48, physicsWorld,gameScene,activity,physicsWorld,audioManager){
		  @Override
			public void onDetached() {
		            	physicsWorld.destroyBody(rope2.getRopeBody());
						rope2.detachSelf();
		            super.onDetached();
		            }
		  };
		  
		  rope2 = new Rope(ball2.getX()+ball2.getWidth()/2, ball2.getY()+ball2.getHeight()/2, 35, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		  gameScene.attachChild(rope2);
		  
		  createJoint(ball2.getBallBody(), rope2.getRopeBody(),0, 0, 1f, 0);
		  createJoint(ball3.getBallBody(), rope2.getRopeBody(), 0, 0, -1f, 0);
		  
		  final Ball ball4 = new Ball(684, 160, 48, 48, texturemanager.bluecircle48X48, physicsWorld,gameScene,activity,physicsWorld,audioManager){
		  @Override
			public void onDetached() {
		            	physicsWorld.destroyBody(rope3.getRopeBody());
						rope3.detachSelf();
		            super.onDetached();
		            }
		  };
		  
		  rope3 = new Rope(ball3.getX()+ball3.getWidth()/2, ball3.getY()+ball3.getHeight()/2, 35, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		  gameScene.attachChild(rope3);
		  
		  createJoint(ball3.getBallBody(), rope3.getRopeBody(),0, 0, 1f, 0);
		  createJoint(ball4.getBallBody(), rope3.getRopeBody(), 0, 0, -1f, 0);
		  
		  // The ropes were attached first. AndEngine draws children in attach order, so the box
		  // and balls are drawn over the ropes.
		  gameScene.attachChild(grayBox1);
		  gameScene.attachChild(ball1);
		  gameScene.attachChild(ball2);
		  gameScene.attachChild(ball3);
		  gameScene.attachChild(ball4);
	}
	
	/**
	 * The world point given to initialize only sets the reference angle. Its derived anchors are
	 * then replaced: (x,y) is local to body1, and (x1,y1) is local to body2. The motor is off,
	 * so maxMotorTorque has no effect. Linked bodies do not collide.
	 */
	public void createJoint(final Body body1, final Body body2, final float x, final float y, final float x1, final float y1){
		RevoluteJointDef jointDef = new RevoluteJointDef();
		jointDef.initialize(body1, body2, body1.getWorldCenter());
		jointDef.bodyA = body1;
		jointDef.bodyB = body2;
		jointDef.localAnchorA.set(x, y);
		jointDef.localAnchorB.set(x1, y1);
		jointDef.collideConnected = false;
		jointDef.motorSpeed = 0;
		jointDef.enableMotor = false;
		jointDef.maxMotorTorque = 1000;
		// The joint is not kept. It lasts until one of its bodies is destroyed, as the onDetached
		// overrides do with rope bodies.
		physicsWorld.createJoint(jointDef);
	}
}
