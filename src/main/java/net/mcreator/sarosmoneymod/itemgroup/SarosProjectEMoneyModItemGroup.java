/*
 * Defines the mod's creative inventory tab: initElements builds an ItemGroup named
 * "tabsaros_money_mod" and stores it in the static tab field, where other code can reach it.
 */
package net.mcreator.sarosmoneymod.itemgroup;

import net.mcreator.sarosmoneymod.SarosMoneyModModElements;
import net.mcreator.sarosmoneymod.item.Euro2Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SarosMoneyModModElements.ModElement.Tag
public class SarosProjectEMoneyModItemGroup extends SarosMoneyModModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public SarosProjectEMoneyModItemGroup(SarosMoneyModModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabsaros_money_mod") {
			@SuppressWarnings("deprecation")
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The tab icon is a single stack of Euro2Item.block.
				return new ItemStack(Euro2Item.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
