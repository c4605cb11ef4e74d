// Stand-in for Minecraft's DefaultParticleType, also the type of the block particles.
package net.minecraft;

public record class_2400(String name) implements class_2394 {}
