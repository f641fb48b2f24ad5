/*
 * Client-only Fabric initializer; its startup hook has an empty body, so it registers nothing.
 */
package net.mcreator.sarosmoneymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
	/**
	 * Fabric invokes this hook during client startup.
	 */
	@Override
	public void onInitializeClient() {
	}
}
