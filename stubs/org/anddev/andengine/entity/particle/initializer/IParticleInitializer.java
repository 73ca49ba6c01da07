// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.particle.initializer;

/** Sets up a particle when it would be emitted. */
public interface IParticleInitializer {
}
