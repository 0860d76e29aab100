// Stand-in for Minecraft 1.20.1: a translatable text, read from the lang files on the
// classpath (assets/<namespace>/lang/en_us.json) as the game reads them.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, Map<String, String>> LANG = new ConcurrentHashMap<>();

    private final String key;
    private ChatFormatting formatting;

    private Component(String key) {
        this.key = key;
    }

    /** translatable(key) */
    public static Component m_237115_(String key) {
        return new Component(key);
    }

    /** withStyle(formatting) */
    public Component m_130940_(ChatFormatting formatting) {
        this.formatting = formatting;
        return this;
    }

    public String getKey() {
        return key;
    }

    public ChatFormatting getFormatting() {
        return formatting;
    }

    /** The English text for the key, or the key itself where no lang file holds it. */
    public String getString() {
        String[] parts = key.split("\\.");
        return parts.length < 2 ? key : LANG.computeIfAbsent(parts[1], Component::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null
                    ? Map.of()
                    : new Gson().fromJson(
                            new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
