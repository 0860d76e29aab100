/*
 * Registers three weapon items and one creative tab through deferred registers, then binds both
 * registers to the mod event bus in the constructor the loader calls. The static fields only queue
 * suppliers. The item and tab objects exist once the registers fire on the bus, so each
 * RegistryObject should be read with get() only after that. The tab's icon and display generator
 * call get() lazily inside lambdas, which lets them refer to the item fields above without an
 * ordering problem at class load.
 */
package com.ixdavel.weapons;

import com.ixdavel.weapons.item.DragonKatanaItem;
import com.ixdavel.weapons.item.MagmaClubItem;
import com.ixdavel.weapons.item.MidasSwordItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 模组主类：注册物品与创造模式物品栏。
 */
@Mod(IxdavelWeapons.MOD_ID)
public final class IxdavelWeapons {

    /**
     * MOD_ID is the namespace for every entry registered here and is also part of the tab's
     * translation key, so changing it changes all of those identifiers.
     */
    public static final String MOD_ID = "xoxechweapons";

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final RegistryObject<Item> DRAGON_KATANA =
            ITEMS.register("dragon_katana", DragonKatanaItem::new);
    public static final RegistryObject<Item> MAGMA_CLUB =
            ITEMS.register("magma_club", MagmaClubItem::new);
    public static final RegistryObject<Item> MIDAS_SWORD =
            ITEMS.register("midas_sword", MidasSwordItem::new);

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The builder supplier runs only when TABS fires, by which point the item registrations queued
     * above are available to the icon and the display generator.
     */
    public static final RegistryObject<CreativeModeTab> TAB =
            TABS.register(
                    "legendary_weapons",
                    () ->
                            CreativeModeTab.builder()
                                    .m_257941_(Component.m_237115_("itemGroup." + MOD_ID + ".legendary_weapons"))
                                    .m_257737_(() -> new ItemStack(DRAGON_KATANA.get()))
                                    .m_257501_(
                                            new CreativeModeTab.DisplayItemsGenerator() {
                                                @Override
                                                public void m_257865_(
                                                        CreativeModeTab.ItemDisplayParameters parameters,
                                                        CreativeModeTab.Output output) {
                                                    // Items go to the output in this order. A new weapon
                                                    // needs a line here as well as its own
                                                    // ITEMS.register call, or it will not be passed to
                                                    // the tab.
                                                    output.m_246326_(DRAGON_KATANA.get());
                                                    output.m_246326_(MAGMA_CLUB.get());
                                                    output.m_246326_(MIDAS_SWORD.get());
                                                }
                                            })
                                    .m_257652_());

    public IxdavelWeapons() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both registers must be bound to the mod bus. Without these calls the queued entries are
        // never created and the RegistryObject fields above never hold a value.
        ITEMS.register(modBus);
        TABS.register(modBus);
    }
}
