// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
