// Stand-in for the AndEngine (GLES1) Box2D extension: written for this game's calls; the physics is libGDX's Box2D.
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.anddev.andengine.entity.sprite.BaseSprite;

/** The connectors of a world. */
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public PhysicsConnector findPhysicsConnectorByShape(final BaseSprite pShape) {
		for (final PhysicsConnector connector : this) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}
}
