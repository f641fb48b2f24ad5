/*
 * Registers three ATM blocks on one deferred register; all are plain ATMBlock instances, and
 * ATMBlock compares itself to ATM_2 to pick which one runs the placement procedure.
 */
package net.mcreator.sarosmoneymod.init;

import net.mcreator.sarosmoneymod.block.ATMBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SarosMoneyModModBlocks {
	/**
	 * Takes effect once attached to the mod bus in the mod constructor; get() on these entries
	 * before then throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "saros__money_mod");
	public static final RegistryObject<Block> ATM = REGISTRY.register("atm", () -> new ATMBlock());
	public static final RegistryObject<Block> ATM_2 = REGISTRY.register("atm_2", () -> new ATMBlock());
	public static final RegistryObject<Block> ATM_3 = REGISTRY.register("atm_3", () -> new ATMBlock());
}
