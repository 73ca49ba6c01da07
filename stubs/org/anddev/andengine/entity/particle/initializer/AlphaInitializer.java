// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.particle.initializer;

public class AlphaInitializer implements IParticleInitializer {
	public AlphaInitializer(final float pAlpha) {
	}
}
