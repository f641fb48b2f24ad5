/*
 * Given a position, puts a default ATM_2 state one block above it. If that spot is taken, it drops
 * ATM_2 as an item and clears the position.
 */
package net.mcreator.sarosmoneymod.procedures;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ATM2BlockAddedProcedure {
	/**
	 * Places the upper half above the given position when that spot holds Blocks.f_50016_.
	 * Otherwise it drops the ATM_2 block as an item and clears the given position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The casts truncate toward zero, so x = -0.5 becomes 0, not -1.
		BlockPos lower = new BlockPos((int) x, (int) y, (int) z);
		BlockPos upper = new BlockPos((int) x, (int) (y + 1), (int) z);
		BlockState _bsLower = world.m_8055_(lower);
        if (world.m_8055_(upper).m_60713_(Blocks.f_50016_)) {
			BlockState _bsUpperNew = SarosMoneyModModBlocks.ATM_2.get().m_49966_();
			// f_61374_ is copied only when the lower state has it, so both halves match on it.
			if (_bsLower.m_61138_(BlockStateProperties.f_61374_))
				_bsUpperNew = _bsUpperNew.m_61124_(BlockStateProperties.f_61374_, _bsLower.m_61143_(BlockStateProperties.f_61374_));
            world.m_7731_(upper, _bsUpperNew, 3);
        } else {
   			// The drop comes before the clear, so dropBlock still reads the ATM_2 state at that
   			// position.
   			dropBlock(world, lower, SarosMoneyModModBlocks.ATM_2.get().m_5456_());
            world.m_7731_(lower, Blocks.f_50016_.m_49966_(), 3);
        }
    }

	private static void dropBlock(LevelAccessor world, BlockPos pos, Item item) {
        // Outside a Level nothing drops, yet the caller still clears the position.
        if (world instanceof Level _level) {
            BlockState _bs = _level.m_8055_(pos);
            Block.m_49881_(_bs, _level, pos, null, null, new ItemStack(item));
        }
	}
}
