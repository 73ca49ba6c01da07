// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
