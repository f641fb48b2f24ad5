/*
 * Container menu behind the ATM: one deposit slot backed by its own one-item container, then the
 * player's 27 main inventory slots and 9 hotbar slots, giving menu indices 0 to 36.
 */
package net.mcreator.sarosmoneymod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModMenus;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot 0 takes the notes to deposit; the player's inventory follows it.
 */
public class ATMGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * The screen puts its withdraw field here under "text:withdraw".
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Exists only for this menu's lifetime; nothing saves it, which is why closing has to hand its
	 * contents back.
	 */
	private final SimpleContainer internal = new SimpleContainer(1);
	/**
	 * Holds only slot 0, returned by get() for code that addresses the deposit slot by number.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ATMGUIMenu(int id, Inventory inv) {
		super(SarosMoneyModModMenus.ATMGUI.get(), id);
		// Added first, so it is menu slot 0.
		customSlots.put(0, this.m_38897_(new Slot(internal, 0, 79, 20)));
		// Main inventory rows: index sj + (si + 1) * 9 gives 9 to 35; for example si 2, sj 8 is
		// index 35 at x 8 + 8 * 18 = 152, y 84 + 2 * 18 = 120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 along y 142, below the main rows.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// True for every player, so the menu stays open however far the player moves.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Shift-click moves nothing, as the empty stack is returned without touching any slot.
		return ItemStack.f_41583_;
	}

	/**
	 * Notes left in slot 0 go back to the player.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The deposit test gets two euro_5 back this way.
		this.m_150411_(playerIn, internal);
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
