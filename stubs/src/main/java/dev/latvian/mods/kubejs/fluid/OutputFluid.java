// Stand-in for KubeJS's OutputFluid.
package dev.latvian.mods.kubejs.fluid;

public interface OutputFluid {
}
