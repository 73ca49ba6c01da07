// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.particle.emitter;

public class CircleParticleEmitter implements IParticleEmitter {
	public CircleParticleEmitter(final float pCenterX, final float pCenterY, final float pRadius) {
	}
}
