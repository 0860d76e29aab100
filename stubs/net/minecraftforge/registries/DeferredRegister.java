// Stand-in for Forge 47: entries created and registered when the registration event
// fires on the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modId, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        entries.add(() -> object.value = registry.register(id, supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        // Runs every entry on any RegisterEvent, unlike Forge, which registers only when the
        // event's registry key matches this register's.
        bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
    }
}
