// Stand-in for KubeJS's LangEventJS: the en_us entries.
package dev.latvian.mods.kubejs.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class LangEventJS {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public void add(String key, String value) {
        entries.put(key, value);
    }
}
