// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.particle.emitter;

/** Where a particle system's particles would appear. */
public interface IParticleEmitter {
}
