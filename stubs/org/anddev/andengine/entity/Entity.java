// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Position, rotation and scale (both about the rotation centre), z-index, user data, a parent and
 * children. An update runs the update handlers first, then the children.
 */
public class Entity {
	protected float mX;
	protected float mY;
	protected float mRotation;
	protected float mScale = 1;
	protected float mRotationCenterX;
	protected float mRotationCenterY;
	private int mZIndex;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	public Entity getParent() {
		return this.mParent;
	}

	public boolean hasParent() {
		return this.mParent != null;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public boolean detachChild(final Entity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		pEntity.onDetached();
		return true;
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public void detachChildren() {
		while (!this.mChildren.isEmpty()) {
			this.detachChild(this.mChildren.get(this.mChildren.size() - 1));
		}
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	/** Orders the children by z-index; children with the same z-index keep their order. */
	public void sortChildren() {
		Collections.sort(this.mChildren, new Comparator<Entity>() {
			@Override
			public int compare(final Entity pA, final Entity pB) {
				return Integer.compare(pA.mZIndex, pB.mZIndex);
			}
		});
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	/** Entity modifiers are not part of this stand-in, so there is none to clear. */
	public void clearEntityModifiers() {
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Turns a point of the scene into this entity's own coordinates. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		if (this.mParent != null) {
			final float[] inParent = this.mParent.convertSceneToLocalCoordinates(pX, pY);
			pX = inParent[0];
			pY = inParent[1];
		}
		final double angle = Math.toRadians(-this.mRotation);
		final float dx = pX - this.mX - this.mRotationCenterX;
		final float dy = pY - this.mY - this.mRotationCenterY;
		// Scaling is undone about the rotation centre here, because this stub has no scale centre
		// of its own; AndEngine's Entity keeps a separate scale centre, set with setScaleCenter,
		// so there the two centres can differ.
		final float localX = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) / this.mScale;
		final float localY = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) / this.mScale;
		return new float[] { localX + this.mRotationCenterX, localY + this.mRotationCenterY };
	}
}
