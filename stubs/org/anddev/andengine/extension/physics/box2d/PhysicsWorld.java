// Stand-in for the AndEngine (GLES1) Box2D extension: written for this game's calls; the physics is libGDX's Box2D.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.HashSet;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * A Box2D world as an update handler: each update steps it by the time passed, then moves every
 * connected shape onto its body. 32 pixels make a metre.
 */
public class PhysicsWorld implements IUpdateHandler {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;
	protected static final int VELOCITY_ITERATIONS = 8;
	protected static final int POSITION_ITERATIONS = 8;

	protected final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();
	/** Bodies of this world not yet destroyed; Box2D must not destroy a body twice. */
	private final HashSet<Body> mBodies = new HashSet<Body>();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	public Body createBody(final BodyDef pDef) {
		final Body body = this.mWorld.createBody(pDef);
		this.mBodies.add(body);
		return body;
	}

	public void destroyBody(final Body pBody) {
		if (this.mBodies.remove(pBody)) {
			this.mWorld.destroyBody(pBody);
		}
	}

	public Joint createJoint(final JointDef pJointDef) {
		return this.mWorld.createJoint(pJointDef);
	}

	public void setContactListener(final ContactListener pListener) {
		this.mWorld.setContactListener(pListener);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return this.mPhysicsConnectorManager;
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		this.updateConnectors();
	}

	protected void updateConnectors() {
		for (final PhysicsConnector connector : this.mPhysicsConnectorManager) {
			connector.onUpdate();
		}
	}
}
