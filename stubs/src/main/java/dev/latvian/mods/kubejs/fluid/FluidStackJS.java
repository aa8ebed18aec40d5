// Stand-in for KubeJS's FluidStackJS: a fluid id and an amount in millibuckets, a bucket when the
// script names the fluid alone.
package dev.latvian.mods.kubejs.fluid;

import com.google.gson.JsonObject;

public class FluidStackJS implements InputFluid, OutputFluid {
    private final String fluid;
    private final long amount;

    public FluidStackJS(String fluid, long amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public static FluidStackJS of(Object from) {
        return from instanceof FluidStackJS stack ? stack : new FluidStackJS(from.toString(), 1000);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("fluid", fluid);
        json.addProperty("amount", amount);
        return json;
    }
}
