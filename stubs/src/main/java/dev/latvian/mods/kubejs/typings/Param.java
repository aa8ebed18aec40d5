// Stand-in for KubeJS's @Param: a parameter's name and description for script typings.
package dev.latvian.mods.kubejs.typings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    String name();

    String value() default "";
}
