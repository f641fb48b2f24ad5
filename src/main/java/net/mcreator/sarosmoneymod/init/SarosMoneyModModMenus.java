/*
 * Registers the ATM and wallet menu types; each type builds its menu from the (id, inventory)
 * constructor, which both menus provide.
 */
package net.mcreator.sarosmoneymod.init;

import net.mcreator.sarosmoneymod.world.inventory.ATMGUIMenu;
import net.mcreator.sarosmoneymod.world.inventory.WalletGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SarosMoneyModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "saros__money_mod");
	/**
	 * ATMGUIMenu's constructor calls ATMGUI.get() itself, so no ATM menu can be built before this
	 * register has run.
	 */
	public static final RegistryObject<MenuType<ATMGUIMenu>> ATMGUI = REGISTRY.register("atmgui", () -> new MenuType<>(ATMGUIMenu::new));
	public static final RegistryObject<MenuType<WalletGUIMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> new MenuType<>(WalletGUIMenu::new));
}
