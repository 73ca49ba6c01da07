package com.example.savethejerks;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Starts the game's activity under Robolectric, lets its clock run and taps its view. */
public final class GameDriver {
	public final SaveTheJerks game;

	private GameDriver(SaveTheJerks game) {
		this.game = game;
	}

	public static GameDriver start() {
		return new GameDriver(Robolectric.buildActivity(SaveTheJerks.class).setup().get());
	}

	/** Starts the game and runs the loading scene through to the menu. */
	public static GameDriver startAtMenu() {
		GameDriver driver = start();
		driver.run(2100);
		return driver;
	}

	public void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public Scene scene() {
		return game.getEngine().getScene();
	}

	@SuppressWarnings("unchecked")
	public <T> T field(String name) {
		return (T) ReflectionHelpers.getField(game, name);
	}

	/** Taps a point given in camera coordinates (1024 x 600), then lets one frame pass. */
	public void tap(float x, float y) {
		View view = game.findViewById(android.R.id.content);
		float viewX = x * view.getWidth() / 1024f;
		float viewY = y * view.getHeight() / 600f;
		View target = ((android.view.ViewGroup) view).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
			target.dispatchTouchEvent(event);
			event.recycle();
		}
		run(20);
	}

	/** Taps the centre of an entity that shows on the screen at its own size. */
	public void tap(org.anddev.andengine.entity.sprite.BaseSprite sprite) {
		tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	public static <T> T find(Entity parent, Class<T> type, Object userData) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChild(i);
			if (type.isInstance(child) && (userData == null || userData.equals(child.getUserData()))) {
				return type.cast(child);
			}
		}
		return null;
	}
}
