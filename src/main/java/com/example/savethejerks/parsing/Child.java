package com.example.savethejerks.parsing;

/**
 * One object of a level file: its type, position, rotation in degrees and size. A size of 0 by 0
 * means the type's own size.
 */
public class Child {

	private String type;
	private float x;
	private float y;
	private float rotation;
	private float width;
	private float height;

	public Child(String type, float x, float y, float rotation, float width, float height) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.rotation = rotation;
		this.width = width;
		this.height = height;
	}

	public String getType() {
		return type;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getRotation() {
		return rotation;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
