// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_2989 {
    /**
     * Reads the JSON on each call, unlike Minecraft, which looks up advancements loaded earlier.
     */
    public class_161 method_12896(class_2960 id) {
        InputStream in = getClass().getResourceAsStream("/data/" + id.namespace() + "/advancements/" + id.path() + ".json");
        if (in == null) {
            return null;
        }
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        return new class_161(id, json.getAsJsonObject("criteria").keySet());
    }
}
