// Stand-in for KubeJS's InputFluid.
package dev.latvian.mods.kubejs.fluid;

public interface InputFluid {
}
