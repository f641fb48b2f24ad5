/*
 * Registers the mod's items with a Forge deferred register under the "saros__money_mod" namespace:
 * nine euro denominations, six paychecks, a wallet and block items for three ATM blocks. Each
 * field is a handle whose get() works only once the registry entries exist. The block() helper
 * ties each block item to a block handle from SarosMoneyModModBlocks and gives the item that
 * block's id name.
 */
package net.mcreator.sarosmoneymod.init;

import net.mcreator.sarosmoneymod.item.Euro100Item;
import net.mcreator.sarosmoneymod.item.Euro10Item;
import net.mcreator.sarosmoneymod.item.Euro1Item;
import net.mcreator.sarosmoneymod.item.Euro200Item;
import net.mcreator.sarosmoneymod.item.Euro20Item;
import net.mcreator.sarosmoneymod.item.Euro2Item;
import net.mcreator.sarosmoneymod.item.Euro500Item;
import net.mcreator.sarosmoneymod.item.Euro50Item;
import net.mcreator.sarosmoneymod.item.Euro5Item;
import net.mcreator.sarosmoneymod.item.K10PaycheckItem;
import net.mcreator.sarosmoneymod.item.K1PaycheckItem;
import net.mcreator.sarosmoneymod.item.K2PaycheckItem;
import net.mcreator.sarosmoneymod.item.K3PaycheckItem;
import net.mcreator.sarosmoneymod.item.K4PaycheckItem;
import net.mcreator.sarosmoneymod.item.K5PaycheckItem;
import net.mcreator.sarosmoneymod.item.WalletItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SarosMoneyModModItems {
	/**
	 * This must stay declared above every other field. Static fields initialise top to bottom, and
	 * each register or block() call below reads REGISTRY, so moving it down would leave it null at
	 * those calls.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "saros__money_mod");
	public static final RegistryObject<Item> EURO_1 = REGISTRY.register("euro_1", () -> new Euro1Item());
	public static final RegistryObject<Item> EURO_2 = REGISTRY.register("euro_2", () -> new Euro2Item());
	public static final RegistryObject<Item> EURO_5 = REGISTRY.register("euro_5", () -> new Euro5Item());
	public static final RegistryObject<Item> EURO_10 = REGISTRY.register("euro_10", () -> new Euro10Item());
	public static final RegistryObject<Item> EURO_20 = REGISTRY.register("euro_20", () -> new Euro20Item());
	public static final RegistryObject<Item> EURO_50 = REGISTRY.register("euro_50", () -> new Euro50Item());
	public static final RegistryObject<Item> EURO_100 = REGISTRY.register("euro_100", () -> new Euro100Item());
	public static final RegistryObject<Item> EURO_200 = REGISTRY.register("euro_200", () -> new Euro200Item());
	public static final RegistryObject<Item> EURO_500 = REGISTRY.register("euro_500", () -> new Euro500Item());
	public static final RegistryObject<Item> K_1_PAYCHECK = REGISTRY.register("k_1_paycheck", () -> new K1PaycheckItem());
	public static final RegistryObject<Item> K_2_PAYCHECK = REGISTRY.register("k_2_paycheck", () -> new K2PaycheckItem());
	public static final RegistryObject<Item> K_3_PAYCHECK = REGISTRY.register("k_3_paycheck", () -> new K3PaycheckItem());
	public static final RegistryObject<Item> K_4_PAYCHECK = REGISTRY.register("k_4_paycheck", () -> new K4PaycheckItem());
	public static final RegistryObject<Item> K_5_PAYCHECK = REGISTRY.register("k_5_paycheck", () -> new K5PaycheckItem());
	public static final RegistryObject<Item> K_10_PAYCHECK = REGISTRY.register("k_10_paycheck", () -> new K10PaycheckItem());
	/**
	 * block() reads TAB_SAROS_MONEY_MOD when this class initialises, so
	 * SarosMoneyModModTabs.load() must have run first. Otherwise null is what the ATM block items
	 * get as their tab.
	 */
	public static final RegistryObject<Item> ATM = block(SarosMoneyModModBlocks.ATM, SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD);
	public static final RegistryObject<Item> WALLET = REGISTRY.register("wallet", () -> new WalletItem());
	public static final RegistryObject<Item> ATM_2 = block(SarosMoneyModModBlocks.ATM_2, SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD);
	public static final RegistryObject<Item> ATM_3 = block(SarosMoneyModModBlocks.ATM_3, SarosMoneyModModTabs.TAB_SAROS_MONEY_MOD);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The item takes its name from the block's registry id, and block.get() sits inside the
		// supplier, so the block handle is resolved only when the item registry fires, not when
		// this class loads.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
