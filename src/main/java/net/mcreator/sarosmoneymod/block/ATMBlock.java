package net.mcreator.sarosmoneymod.block;

import java.util.List;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModBlocks;
import net.mcreator.sarosmoneymod.procedures.ATM2BlockAddedProcedure;
import net.mcreator.sarosmoneymod.world.inventory.ATMGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

/**
 * ATM, ATM_2 and ATM_3: each opens the ATM menu when right-clicked and drops itself.
 */
public class ATMBlock extends Block {
	public ATMBlock() {
		super(Block.Properties.m_60939_(Material.f_76279_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (!world.m_5776_())
			entity.m_5893_(new SimpleMenuProvider((id, inventory, player) -> new ATMGUIMenu(id, inventory), Component.m_237115_("gui.saros__money_mod.atmgui.title")));
		return InteractionResult.f_19068_;
	}

	/**
	 * Runs the ATM_2 procedure on placement by a player only: the procedure sets ATM_2 itself one
	 * block up, which does not come through here again.
	 */
	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		if (this == SarosMoneyModModBlocks.ATM_2.get())
			ATM2BlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		return List.of(new ItemStack(this.m_5456_()));
	}
}
