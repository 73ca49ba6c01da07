// Stand-in for the AndEngine (GLES1) Box2D extension: written for this game's calls; the physics is libGDX's Box2D.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.util.MathUtils;

/** Puts a shape's centre on its body's position and its rotation at the body's angle. */
public class PhysicsConnector {
	private final BaseSprite mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final BaseSprite pShape, final Body pBody, final boolean pUpdatePosition,
			final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	public BaseSprite getShape() {
		return this.mShape;
	}

	public void onUpdate() {
		if (this.mUpdatePosition) {
			this.mShape.setPosition(this.mBody.getPosition().x * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT
					- this.mShape.getWidth() / 2, this.mBody.getPosition().y * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT
					- this.mShape.getHeight() / 2);
		}
		if (this.mUpdateRotation) {
			this.mShape.setRotation(MathUtils.radToDeg(this.mBody.getAngle()));
		}
	}
}
