/*
 * Mod entry point, built once by Forge: it creates the creative tab, hooks the block, item and
 * menu registers to the mod event bus, and registers the one ATM button packet on the mod's
 * network channel.
 */
package net.mcreator.sarosmoneymod;

import net.mcreator.sarosmoneymod.init.SarosMoneyModModBlocks;
import net.mcreator.sarosmoneymod.init.SarosMoneyModModItems;
import net.mcreator.sarosmoneymod.init.SarosMoneyModModMenus;
import net.mcreator.sarosmoneymod.init.SarosMoneyModModTabs;
import net.mcreator.sarosmoneymod.network.ATMGUIButtonMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("saros__money_mod")
public class SarosMoneyModMod {
	public static final String MODID = "saros__money_mod";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * One channel under the id saros__money_mod:saros__money_mod; each side accepts the other only
	 * if it reports exactly "1", so builds with different PROTOCOL_VERSION values refuse to
	 * connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public SarosMoneyModMod() {
		// The tab first: SarosMoneyModModItems reads it when the class is initialised.
		SarosMoneyModModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SarosMoneyModModBlocks.REGISTRY.register(bus);
		SarosMoneyModModItems.REGISTRY.register(bus);
		SarosMoneyModModMenus.REGISTRY.register(bus);
		// Id 0 is this message's discriminator on the channel, so another message type needs a
		// different id; buffer encodes, the buffer constructor decodes, handler runs on receipt.
		PACKET_HANDLER.registerMessage(0, ATMGUIButtonMessage.class, ATMGUIButtonMessage::buffer, ATMGUIButtonMessage::new, ATMGUIButtonMessage::handler);
	}
}
