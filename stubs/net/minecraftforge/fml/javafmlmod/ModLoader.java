// Stand-in for Forge 47's loader: loads the one mod on the classpath, once per JVM; its main prints
// what the mod registered.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    private static String modId;

    /**
     * Reads the modId from META-INF/mods.toml, constructs its @Mod class with the mod bus set,
     * registers vanilla's items, fires the registration event on the mod bus, then registers the
     * mod's Forge-bus subscribers, found by scanning the classes beside mods.toml.
     */
    public static synchronized String load() throws Exception {
        if (modId != null) {
            return modId;
        }
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path toml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
        // Takes the first modId after [[mods]] by regex rather than parsing TOML. With no match
        // the id is null, so no class matches below.
        Matcher matcher = Pattern.compile("(?s)\\[\\[mods]].*?modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        String id = matcher.find() ? matcher.group(1) : null;
        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }

        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id)) {
                type.getConstructor().newInstance();
            }
        }
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "gold_nugget"), new Item(new Item.Properties()));
        // Posts a single RegisterEvent, unlike Forge, which posts one for each registry with that
        // registry's key.
        modBus.post(new RegisterEvent());
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only Forge-bus subscribers are registered here. Classes marked for the mod bus are
            // skipped, whereas Forge registers them on the mod event bus.
            if (subscriber != null && subscriber.modid().equals(id) && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) {
                MinecraftForge.EVENT_BUS.register(type);
                SUBSCRIBERS.add(type);
            }
        }
        modId = id;
        return id;
    }

    public static void main(String[] args) throws Exception {
        String id = load();
        System.out.println("mod: " + id);
        for (Map.Entry<ResourceLocation, Item> item : ForgeRegistries.ITEMS.getEntries()) {
            if (item.getKey().namespace().equals(id)) {
                String name = Component.m_237115_("item." + id + "." + item.getKey().path()).getString();
                System.out.println("item: " + item.getKey() + " = " + name);
            }
        }
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : Registries.f_279569_.getEntries()) {
            if (tab.getKey().namespace().equals(id)) {
                System.out.println("tab: " + tab.getKey() + " = " + tab.getValue().getDisplayName().getString());
                System.out.println("  icon: " + itemId(tab.getValue().getIconItem()));
                System.out.println("  items: " + tab.getValue().getDisplayItems().stream().map(ModLoader::itemId).toList());
            }
        }
        System.out.println("forge bus: " + SUBSCRIBERS.stream().map(Class::getName).toList());
    }

    private static ResourceLocation itemId(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }
}
