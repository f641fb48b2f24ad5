/*
 * A client-only mod-bus listener that, on client setup, binds the ATM and wallet menu types to the
 * screen constructors opened for them.
 */
package net.mcreator.sarosmoneymod.init;

import net.mcreator.sarosmoneymod.client.gui.ATMGUIScreen;
import net.mcreator.sarosmoneymod.client.gui.WalletGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SarosMoneyModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings later on the main thread, since setup events may fire off
		// it. Both menu handles must be registered by then.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SarosMoneyModModMenus.ATMGUI.get(), ATMGUIScreen::new);
			MenuScreens.m_96206_(SarosMoneyModModMenus.WALLET_GUI.get(), WalletGUIScreen::new);
		});
	}
}
