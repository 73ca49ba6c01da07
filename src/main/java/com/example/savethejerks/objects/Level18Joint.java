/*
 * Builds one level: a static ledge and floor, two tappable green boxes on the ledge, and a red
 * tappable plank hung from them by two ropes. Each rope is pinned with revolute joints, one to a
 * green box and one to the plank. The onDetached overrides chain removal, so a rope is destroyed
 * along with a piece it holds. The overrides read the rope fields, which are assigned later in the
 * constructor. This works because a box is only detached after construction has finished.
 */
package com.example.savethejerks.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.scene.GameScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Level18Joint {

	private Rope rope,rope1;
	private PhysicsWorld physicsWorld;

	public Level18Joint(TextureManager textureManager, GameScene gameScene,
			final PhysicsWorld physicsWorld, SaveTheJerks saveTheJerks,
			AudioManager audioManager) {

		this.physicsWorld = physicsWorld;

		// static box
		GrayBox grayBox1 = new GrayBox(484,
				160, 250, 32, textureManager.grayBox256X32TextureRegion, 0,
				physicsWorld);
		
		// Removing a box also destroys its rope, unless the plank took it first; destroying a body
		// destroys its joints too, so no joint outlives the box.
		Box box1=new Box(464, 64, 96, 96, textureManager.greenBox96X96TextureRegion, 0, physicsWorld, gameScene, saveTheJerks, audioManager){
			@Override
			public void onDetached() {
				// The hasParent check is what keeps a rope from being destroyed and detached
				// twice.
				if (rope.hasParent()) {
					physicsWorld.destroyBody(rope.getRopeBody());
					rope.detachSelf();
				}
			    super.onDetached();
			}
		}; 
	    
		Box box2=new Box(654, 64, 96, 96, textureManager.greenBox96X96TextureRegion, 0, physicsWorld, gameScene, saveTheJerks, audioManager){
			@Override
			public void onDetached() {
				if (rope1.hasParent()) {
					physicsWorld.destroyBody(rope1.getRopeBody());
					rope1.detachSelf();
				}
			    super.onDetached();
			}
		}; 

	// The plank is tied to both ropes, so removing it destroys those that its boxes left.
	Box box=new Box(400, 300, 450, 32, textureManager.redBox256X32TextureRegion, 0, physicsWorld, gameScene, saveTheJerks, audioManager){

			@Override
			public void onDetached() {
				if (rope.hasParent()) {
					physicsWorld.destroyBody(rope.getRopeBody());
					rope.detachSelf();
				}
				if (rope1.hasParent()) {
					physicsWorld.destroyBody(rope1.getRopeBody());
					rope1.detachSelf();
				}
			    super.onDetached();	
			}
		};
		// The rope starts at box1's bottom-left corner, (464, 160). rope1 starts at box2's corner,
		// (654, 160).
		rope = new Rope(
				box1.getX() , box1.getY()
			 + box1.getHeight(), 200, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope);
		// The rope's anchors (3, 0) and (-3, 0) are opposite points along its local x axis. So
		// box1 holds one point and the plank the other.
		createJoint(box1.getBoxBody(), rope.getRopeBody(), -1, 1, 3, 0);
		// The plank's anchors (-6, 0) and (6, 0) put the two ropes symmetrically about its centre.
		createJoint(box.getBoxBody(), rope.getRopeBody(), -6, 0, -3, 0);
		
		
		rope1 = new Rope(
				box2.getX() , box2.getY()
			 + box2.getHeight(), 200, 5,
				textureManager.ropeTextureRegion, saveTheJerks, physicsWorld,
				gameScene, 0);
		gameScene.attachChild(rope1);
		createJoint(box2.getBoxBody(), rope1.getRopeBody(), 1, 1, -3, 0);
		createJoint(box.getBoxBody(), rope1.getRopeBody(), 6, 0, 3, 0);
		
		
		GrayBox grayBox = new GrayBox(394,
				460, 450, 32, textureManager.grayBox256X32TextureRegion, 0,
				physicsWorld);
		
		// Attach order sets draw order, so the boxes are drawn over the ropes that were attached
		// earlier.
		gameScene.attachChild(grayBox);
		gameScene.attachChild(grayBox1);
		gameScene.attachChild(box1);
		gameScene.attachChild(box2);
		gameScene.attachChild(box);
		
	}

	/**
	 * initialize sets the reference angle from the bodies' current angles. The two local anchors
	 * then replace the anchors it derived, using body-local physics units, not pixels.
	 */
	public void createJoint(final Body bodyA, final Body bodyB, float x, float y, float x1, float y1) {
		final RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		
		revoluteJointDef.initialize(bodyA, bodyB, bodyA.getWorldCenter());
		
		revoluteJointDef.bodyA = bodyA;
		revoluteJointDef.bodyB = bodyB;
		
		revoluteJointDef.localAnchorA.set(x, y);
		revoluteJointDef.localAnchorB.set(x1, y1);
	    
		// Bodies joined here do not collide with each other.
		revoluteJointDef.collideConnected = false;
		
		revoluteJointDef.motorSpeed = 0;
		revoluteJointDef.enableMotor = false;
		
		// This torque only matters if enableMotor is set true.
		revoluteJointDef.maxMotorTorque = 1000f;

		physicsWorld.createJoint(revoluteJointDef);   

	}

	/**
	 * The distance between the two sprites' top-left positions. For (0, 0) and (3, 4), it returns
	 * 5.
	 */
	public float createDistance(Sprite spriteA, Sprite spriteB){

		final float dx = spriteA.getX() - spriteB.getX();
	    final float dy = spriteA.getY() - spriteB.getY();
		return (float) Math.sqrt(dx*dx+dy*dy);
	}
}
