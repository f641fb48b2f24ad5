// Stand-in for Minecraft's Player, with the screen its client has open.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	public Screen screen;

	public Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	/**
	 * Ignores actionBar and prints as chat; Minecraft shows action-bar messages above the hotbar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		m_213846_(message);
	}

	/**
	 * Ignores the hand and gives the selected slot; Minecraft gives the offhand item for the off
	 * hand.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return inventory.f_35974_.get(inventory.selected);
	}

	public boolean m_36356_(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < inventory.f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack slot = inventory.f_35974_.get(i);
				if (pass == 1 && slot.m_41619_()) {
					inventory.f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
				} else if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
					int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
					slot.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		return stack.m_41619_();
	}

	public void m_5893_(SimpleMenuProvider provider) {
		f_36096_ = provider.m_7208_(0, inventory, this);
		screen = MenuScreens.create(f_36096_, inventory, provider.m_5446_());
		screen.m_7856_();
	}

	public void closeContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = null;
		screen = null;
	}
}
