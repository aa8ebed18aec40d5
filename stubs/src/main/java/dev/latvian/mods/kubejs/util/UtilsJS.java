// Stand-in for KubeJS's UtilsJS: "iron_plate" gives "Iron Plate".
package dev.latvian.mods.kubejs.util;

import java.util.Arrays;
import java.util.stream.Collectors;

public class UtilsJS {
    public static String snakeCaseToTitleCase(String string) {
        return Arrays.stream(string.split("_"))
                .filter(word -> !word.isEmpty())
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
    }
}
