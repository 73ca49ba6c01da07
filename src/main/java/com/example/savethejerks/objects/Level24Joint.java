/*
 * Builds a level around one small gray box. Four ropes run from its center to ball2, ball3, ball5
 * and ball6. rope2 ties ball2 to ball3, rope7 ties ball5 to ball6, and each ball has its own rope
 * to an octo. Distance joints hold ball2 to ball5 and ball3 to ball6 at their starting gaps, and a
 * wide gray box is placed at y 476. Each rope is a separate body linked on both sides by
 * createJoint. Each ball's onDetached override tears down the rope bodies jointed to it, using
 * hasParent so that rope2 and rope7 can be shared by two balls.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.BodyManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Level24Joint {

	private PhysicsWorld physicsWorld;
	/**
	 * Ropes are fields because the ball overrides read them only when a ball is removed. rope2,
	 * rope3, rope4, rope7, rope8 and rope9 are still null when the balls that use them are built.
	 */
	private Rope rope1;
	private Rope rope2;
	private Rope rope3;
	private Rope rope4;
	private Rope rope;
	private Rope rope5;
	private Rope rope6;
	private Rope rope7;
	private Rope rope8;
	private Rope rope9;
	/**
	 * Each octo is counted in Constants.octoCounter right after it is built, so this level raises
	 * the counter by four.
	 */
	private Octo octo1;
	private Octo octo2;
	private Octo octo3;
	private Octo octo4;
	
	public Level24Joint(TextureManager texturemanager,GameScene gameScene,PhysicsWorld physicsworld,final SaveTheJerks activity,final BodyManager bodyManager,AudioManager audioManager){
		this.physicsWorld = physicsworld;
		// The box spans 532 to 564 and 162 to 194. Its center (548, 178) is the start point of
		// rope, rope1, rope5 and rope6.
		final GrayBox grayBox = new GrayBox(532, 162, 32, 32, texturemanager.grayBox32X32TextureRegion, 0, physicsWorld);
		
		  rope = new Rope(grayBox.getX() + grayBox.getWidth() / 2, grayBox.getY() + grayBox.getHeight() / 2, 100, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
	      gameScene.attachChild(rope);
	
	      // The box joint sits at the box center and at +1.5 on the rope body. The -1.5 side goes
	      // to the ball, once that ball exists.
	      createJoint(grayBox.getBoxBody(), rope.getRopeBody(), 0f, 0f, 1.5f, 0f);
	      
	      rope1 = new Rope(grayBox.getX() + grayBox.getWidth() / 2, grayBox.getY() + grayBox.getHeight() / 2, 100, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
	      gameScene.attachChild(rope1);

	      createJoint(grayBox.getBoxBody(), rope1.getRopeBody(), 0f, 0f, 1.5f, 0f);
	      
	      // Removing ball2 destroys every rope jointed to it: rope to the box, rope2 to ball3 (unless
	      // ball3 took it first) and rope3 to octo1.
	      final Ball ball2 = new Ball(396, 76, 72, 72, texturemanager.greencircle72X72, physicsWorld,gameScene,activity,physicsWorld,audioManager){
		  @Override
			public void onDetached() {
				physicsWorld.destroyBody(rope.getRopeBody());
				  rope.detachSelf();
				  // detachSelf clears the rope's parent, so hasParent returning false marks that
				  // the other ball already removed rope2.
				  if (rope2.hasParent()) {
					  physicsWorld.destroyBody(rope2.getRopeBody());
					  rope2.detachSelf();
				  }
				  physicsWorld.destroyBody(rope3.getRopeBody());
				  rope3.detachSelf();
		            super.onDetached();
		            }
		  };
		  // ball2's center (432, 112) lies 116 left of and 66 above the box center. ball3 mirrors
		  // it on the right, at (669, 112).
		  createJoint(ball2.getBallBody(), rope.getRopeBody(), 0f, 0f, -1.5f, 0f);
		  
		  // Removing ball3 destroys rope1 to the box, rope4 to octo2 and rope2 to ball2 (unless ball2
		  // took it first).
		  final Ball ball3 = new Ball(633, 76, 72, 72, texturemanager.orangecircle72X72, physicsWorld,gameScene,activity,physicsWorld,audioManager){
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
		  createJoint(ball3.getBallBody(), rope1.getRopeBody(), 0f, 0f, -1.5f, 0f);
		  
		  // rope2 starts at ball2's center and joins ball2, on its +1.5 side, to ball3, on its
		  // -1.5 side, linking the two upper balls to each other.
		  rope2 = new Rope(ball2.getX()+ ball2.getWidth() / 2, ball2.getY() + ball2.getHeight() / 2, 100, 5, 
					texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		      gameScene.attachChild(rope2);
		      createJoint(ball2.getBallBody(), rope2.getRopeBody(), 0f, 0f, 1.5f, 0f);
		      createJoint(ball3.getBallBody(), rope2.getRopeBody(), 0f, 0f, -1.5f, 0f);
		  
		      // rope3 and rope4 start at the centers of ball2 and ball3. Their +1.5 sides go to
		      // the balls now, and their -1.5 sides go to octo1 and octo2 once those exist.
		      rope3 = new Rope(ball2.getX()+ ball2.getWidth() / 2, ball2.getY() + ball2.getHeight() / 2, 100, 5, 
						texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
			      gameScene.attachChild(rope3);
			      
		      rope4 = new Rope(ball3.getX()+ ball3.getWidth() / 2, ball3.getY() + ball3.getHeight() / 2, 100, 5, 
						texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
			      gameScene.attachChild(rope4);
			      
			      createJoint(ball2.getBallBody(), rope3.getRopeBody(), 0f, 0f, 1.5f, 0f);
			      createJoint(ball3.getBallBody(), rope4.getRopeBody(), 0f, 0f, 1.5f, 0f);
			      
		      rope5 = new Rope(grayBox.getX() + grayBox.getWidth() / 2, grayBox.getY() + grayBox.getHeight() / 2, 100, 5, 
						texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		      gameScene.attachChild(rope5);
		      createJoint(grayBox.getBoxBody(), rope5.getRopeBody(), 0f, 0f, 1.5f, 0f);
		      
		      rope6 = new Rope(grayBox.getX() + grayBox.getWidth() / 2, grayBox.getY() + grayBox.getHeight() / 2, 100, 5, 
						texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
		      gameScene.attachChild(rope6);

		      createJoint(grayBox.getBoxBody(), rope6.getRopeBody(), 0f, 0f, 1.5f, 0f);
		      
		      // Removing ball5 destroys rope5 to the box, rope7 to ball6 (unless ball6 took it first)
		      // and rope8 to octo3.
		      final Ball ball5 = new Ball(396, 276, 72, 72, texturemanager.yellowcircle72X72, physicsWorld,gameScene,activity,physicsWorld,audioManager){
			  @Override
				public void onDetached() {
			            	physicsWorld.destroyBody(rope5.getRopeBody());
							rope5.detachSelf();
							if (rope7.hasParent()) {
								physicsWorld.destroyBody(rope7.getRopeBody());
								rope7.detachSelf();
							}
							  physicsWorld.destroyBody(rope8.getRopeBody());
							  rope8.detachSelf();
			            super.onDetached();
			            }
			  };
			  
			  createJoint(ball5.getBallBody(), rope5.getRopeBody(), 0f, 0f, -1.5f, 0f);
			  
			  // Removing ball6 destroys rope6 to the box, rope7 to ball5 (unless ball5 took it first)
			  // and rope9 to octo4.
			  final Ball ball6 = new Ball(633, 276, 72, 72, texturemanager.redcircle72X72, physicsWorld,gameScene,activity,physicsWorld,audioManager){
			  @Override
				public void onDetached() {
					physicsWorld.destroyBody(rope6.getRopeBody());
					rope6.detachSelf();
					if (rope7.hasParent()) {
						physicsWorld.destroyBody(rope7.getRopeBody());
						rope7.detachSelf();
					}
					  physicsWorld.destroyBody(rope9.getRopeBody());
					  rope9.detachSelf();
			            super.onDetached();
			            }
			  };
			  
			  createJoint(ball6.getBallBody(), rope6.getRopeBody(), 0f, 0f, -1.5f, 0f);
			  
			  
			  rope7 = new Rope(ball5.getX()+ ball5.getWidth() / 2, ball5.getY() + ball5.getHeight() / 2, 100, 5, 
						texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
			      gameScene.attachChild(rope7);
			      createJoint(ball5.getBallBody(), rope7.getRopeBody(), 0f, 0f, 1.5f, 0f);
			      createJoint(ball6.getBallBody(), rope7.getRopeBody(), 0f, 0f, -1.5f, 0f);
			      
			      // octo1 and octo2 sit 110 below the centers of ball2 and ball3, e.g. octo1's
			      // center (432, 222) against ball2's (432, 112).
			      octo1 = new Octo(396, 186, 72, 72, texturemanager.octoTextureRegion, physicsWorld, bodyManager,activity,texturemanager);
				  Constants.octoCounter++;
			      octo2 = new Octo(633, 186, 72, 72, texturemanager.octoTextureRegion, physicsWorld, bodyManager,activity,texturemanager);
			      Constants.octoCounter++;
			      createJoint(octo1.getOctoBody(), rope3.getRopeBody(), 0f, 0f, -1.5f, 0f);
			      createJoint(octo2.getOctoBody(), rope4.getRopeBody(), 0f, 0f, -1.5f, 0f);
			      
			      rope8 = new Rope(ball5.getX()+ ball5.getWidth() / 2, ball5.getY() + ball5.getHeight() / 2, 100, 5, 
				  texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
			      gameScene.attachChild(rope8);
			      
			      rope9 = new Rope(ball6.getX()+ ball6.getWidth() / 2, ball6.getY() + ball6.getHeight() / 2, 100, 5, 
			      texturemanager.ropeTextureRegion, activity, physicsWorld, gameScene,0);
			      gameScene.attachChild(rope9);
			      
			      createJoint(ball5.getBallBody(), rope8.getRopeBody(), 0f, 0f, 1.5f, 0f);
			      createJoint(ball6.getBallBody(), rope9.getRopeBody(), 0f, 0f, 1.5f, 0f);
			      
			      
			      // octo3 and octo4 have centers (432, 322) and (669, 322), only 10 below ball5
			      // and ball6.
			      octo3 = new Octo(396, 286, 72, 72, texturemanager.octoTextureRegion, physicsWorld, bodyManager,activity,texturemanager);
			      Constants.octoCounter++;
			      
				  octo4 = new Octo(633, 286, 72, 72, texturemanager.octoTextureRegion, physicsWorld, bodyManager,activity,texturemanager);
				  Constants.octoCounter++;
				      
				 createJoint(octo3.getOctoBody(), rope8.getRopeBody(), 0f, 0f, -1.5f, 0f); 
				 createJoint(octo4.getOctoBody(), rope9.getRopeBody(), 0f, 0f, -1.5f, 0f);
				  
			     // initialize with the two world centers sets the joint length to their current
			     // distance. ball2 (432, 112) and ball5 (432, 312) are 200 pixels apart, and that
			     // gap, in physics units, is held.
			     DistanceJointDef distanceJointDef = new DistanceJointDef();
			     distanceJointDef.initialize(ball2.getBallBody(), ball5.getBallBody(),
			    		 ball2.getBallBody().getWorldCenter(), ball5.getBallBody().getWorldCenter());
			     physicsWorld.createJoint(distanceJointDef);
		  
			     DistanceJointDef distanceJointDef1 = new DistanceJointDef();
			     distanceJointDef1.initialize(ball3.getBallBody(), ball6.getBallBody(),
			    		 ball3.getBallBody().getWorldCenter(), ball6.getBallBody().getWorldCenter());
			     physicsWorld.createJoint(distanceJointDef1);
		  
		      // All bodies and joints already exist. Attaching the box, balls and octos after the
		      // ropes draws them on top, since AndEngine draws children in attach order.
		      gameScene.attachChild(grayBox);
			  gameScene.attachChild(ball2);
			  gameScene.attachChild(ball3);
			  gameScene.attachChild(ball5);
			  gameScene.attachChild(ball6);
			  gameScene.attachChild(octo1);
			  gameScene.attachChild(octo2);
			  gameScene.attachChild(octo3);
			  gameScene.attachChild(octo4);
			  
		      // A 450-wide box from x 304 to 754 at y 476, built and attached last and jointed to
		      // nothing.
		      final GrayBox grayBox2 = new GrayBox(304, 476, 450 , 32,texturemanager.grayBox256X32TextureRegion, 0, physicsWorld);
			  gameScene.attachChild(grayBox2);
	}
	
	public void createJoint(Body body1, Body body2,final float x, final float y, final float x1, final float y1){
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
		physicsWorld.createJoint(jointDef);
	}
	
	/**
	 * Same as createJoint except that the motor is on. It drives the relative rotation of the two
	 * bodies at 1 radian per second, with torque capped at 1000.
	 */
	public void createJoint1(Body body1, Body body2,final float x, final float y, final float x1, final float y1){
		RevoluteJointDef jointDef = new RevoluteJointDef();
		jointDef.initialize(body1, body2, body1.getWorldCenter());
		jointDef.bodyA = body1;
		jointDef.bodyB = body2;
		jointDef.localAnchorA.set(x, y);
		jointDef.localAnchorB.set(x1, y1);
		jointDef.collideConnected = false;
		jointDef.motorSpeed = 1;
		jointDef.enableMotor = true;
		jointDef.maxMotorTorque = 1000;
		physicsWorld.createJoint(jointDef);
	}
	
	/**
	 * Returns the straight-line distance between the two sprites' positions, e.g. (0, 0) and (3,
	 * 4) give sqrt(9 + 16) = 5. It compares getX and getY, not centers, which gives the center
	 * distance when both sprites have the same size.
	 */
	public float createDistance(final Sprite sprite1,final Sprite sprite2)
	{
		float distanceX = sprite1.getX() - sprite2.getX() ;
		float distanceY = sprite1.getY() - sprite2.getY() ;
		return (float) (Math.sqrt((distanceX*distanceX)+(distanceY*distanceY)));
	}
}
