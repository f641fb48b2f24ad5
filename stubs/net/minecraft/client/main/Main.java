// Stand-in for the game and Forge together: loads the mod found on the classpath, starts a single-player world in the game directory and plays one action a line from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private static MinecraftServer server;
	private static ServerLevel level;
	public static Dist dist = Dist.CLIENT;

	public static void main(String[] args) throws Exception {
		// Takes the game directory as its one argument, where the real client reads named options
		// such as --gameDir.
		Path gameDir = Path.of(args[0]);
		FMLPaths.loadAbsolutePaths(gameDir);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (Class<?> type : classes()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			// Only one @Mod class is constructed, the last found, whereas Forge loads every mod it
			// discovers.
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
		}
		String language = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
		try (InputStreamReader reader = new InputStreamReader(Main.class.getResourceAsStream(language), StandardCharsets.UTF_8)) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		}
		modClass.getConstructor().newInstance();
		// RegisterEvent fires for these three registries only; Forge fires it once for every
		// registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES));
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT)
			modBus.post(new FMLClientSetupEvent());
		server = new MinecraftServer(gameDir);
		level = server.m_129880_(Level.f_46428_);
		ServerLifecycleHooks.handleServerAboutToStart(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				act(line, line.split(" "));
			} catch (RuntimeException e) {
				System.out.println("! " + (e instanceof IllegalArgumentException ? e.getMessage() : e));
			}
		}
		// The world is saved only here, after input ends, not periodically as the game does.
		level.m_8895_().save();
		server.m_129927_().save();
		// ServerStoppedEvent is posted without the ServerStoppingEvent that Forge fires first.
		MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
	}

	private static List<Class<?>> classes() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : Collections.list(Main.class.getClassLoader().getResources(""))) {
			if (!root.getProtocol().equals("file"))
				continue;
			Path dir = Path.of(root.toURI());
			try (Stream<Path> files = Files.walk(dir)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
					classes.add(Class.forName(dir.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Main.class.getClassLoader()));
			}
		}
		return classes;
	}

	private static void act(String line, String[] words) {
		if (words.length > 1 && words[1].startsWith("/") || words[0].equals("tab")) {
			String command = line.substring(line.indexOf('/') + 1);
			String who = words[0].equals("tab") ? words[1] : words[0];
			ServerPlayer player = who.equals("console") ? null : player(who);
			CommandSourceStack source = new CommandSourceStack(player, server, player == null ? 4 : player.permissionLevel);
			try {
				if (words[0].equals("tab"))
					System.out.println("suggestions: " + String.join(", ", dispatcher.getCompletionSuggestions(command, source).getList()));
				else
					dispatcher.execute(command, source);
			} catch (CommandSyntaxException e) {
				source.m_81352_(Component.m_237113_(e.getMessage()));
			}
			return;
		}
		switch (words[0]) {
			case "join" -> {
				// A second join under one name replaces the earlier player, where the game would
				// disconnect the old login.
				server.m_6846_().m_11314_().remove(server.m_6846_().m_11255_(words[1]));
				ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8)), words[1]));
				player.y = 64;
				server.m_6846_().m_11314_().add(player);
				server.m_129927_().add(player.m_36316_());
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			}
			case "op" -> player(words[1]).permissionLevel = 4;
			case "die" -> MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player(words[1])));
			case "tick" -> {
				// Each tick posts only START and END ServerTickEvent; none of the game's own tick
				// work runs between them.
				for (int i = 0; i < Integer.parseInt(words[1]); i++) {
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
				}
			}
			case "give" -> {
				ItemStack stack = new ItemStack(find(ForgeRegistries.ITEMS, words[2]), Integer.parseInt(words[3]));
				if (!player(words[1]).m_36356_(stack))
					System.out.println("! no room for " + stack);
			}
			case "inv" -> System.out.println("inventory: " + player(words[1]).m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::toString).toList());
			case "tp" -> {
				ServerPlayer player = player(words[1]);
				player.x = Double.parseDouble(words[2]);
				player.y = Double.parseDouble(words[3]);
				player.z = Double.parseDouble(words[4]);
			}
			case "place" -> {
				Block block = find(ForgeRegistries.BLOCKS, words[2]);
				BlockPos pos = pos(words, 3);
				// The block is set and m_6402_ called directly, skipping the placement event Forge
				// fires when a player places a block.
				level.m_7731_(pos, block.m_49966_(), 3);
				block.m_6402_(level, pos, block.m_49966_(), player(words[1]), new ItemStack(block.m_5456_()));
			}
			case "click" -> {
				BlockState state = level.m_8055_(pos(words, 2));
				// m_6227_ is called directly, without Forge's right-click block event first.
				state.block().m_6227_(state, level, pos(words, 2), player(words[1]), InteractionHand.MAIN_HAND, new BlockHitResult());
			}
			case "use" -> {
				ServerPlayer player = player(words[1]);
				Item item = find(ForgeRegistries.ITEMS, words[2]);
				player.m_150109_().selected = player.m_150109_().f_35974_.indexOf(player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).findFirst().orElseThrow(() -> new IllegalArgumentException(words[1] + " holds no " + words[2])));
				item.m_7203_(level, player, InteractionHand.MAIN_HAND);
			}
			case "move" -> {
				Item item = find(ForgeRegistries.ITEMS, words[2]);
				Slot slot = screen(words[1]).f_36096_.m_38853_(0);
				if (!slot.m_7993_().m_41619_() && slot.m_7993_().m_41720_() != item)
					throw new IllegalArgumentException("slot 0 holds " + slot.m_7993_());
				int moved = 0;
				for (ItemStack stack : player(words[1]).m_150109_().f_35974_)
					if (stack.m_41720_() == item)
						moved += stack.m_41620_(Integer.parseInt(words[3]) - moved).m_41613_();
				// Slot 0 is set directly, bypassing the menu's own click handling.
				slot.m_5852_(new ItemStack(item, moved + slot.m_7993_().m_41613_()));
			}
			case "type" -> screen(words[1]).screen.renderables.stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).findFirst().orElseThrow().m_94144_(line.substring(Math.min(line.length(), words[0].length() + words[1].length() + 2)));
			case "press" -> {
				// The presser becomes the client's player, so handlers reading it see whose client
				// acted; the game has one fixed local player.
				Minecraft.m_91087_().f_91074_ = screen(words[1]);
				String label = line.substring(words[0].length() + words[1].length() + 2);
				screen(words[1]).screen.renderables.stream().filter(b -> b instanceof Button button && button.m_6035_().getString().equals(label)).map(Button.class::cast).findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + label)).m_5691_();
			}
			case "screen" -> screen(words[1]).screen.m_6305_(new PoseStack(), 0, 0, 0);
			case "close" -> screen(words[1]).closeContainer();
			case "block" -> System.out.println("block: " + Objects.toString(ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos(words, 1)).block()), "air"));
			case "entities" -> {
				for (Entity entity : level.entities)
					System.out.println(entity.getClass().getSimpleName() + " \"" + entity.m_7755_().getString() + "\" at " + entity.x + " " + entity.y + " " + entity.z + (entity.invisible ? " invisible" : ""));
			}
			case "creative" -> {
				Map<CreativeModeTab, List<String>> tabs = new LinkedHashMap<>();
				for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
					tabs.computeIfAbsent(ForgeRegistries.ITEMS.getValue(key).tab, tab -> new ArrayList<>()).add(key.toString());
				tabs.forEach((tab, items) -> System.out.println("tab " + tab.m_40786_().getString() + ", icon " + tab.m_6976_() + ": " + String.join(", ", items)));
			}
			default -> throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	private static ServerPlayer player(String name) {
		ServerPlayer player = server.m_6846_().m_11255_(name);
		if (player == null)
			throw new IllegalArgumentException("no player " + name);
		return player;
	}

	private static ServerPlayer screen(String name) {
		ServerPlayer player = player(name);
		if (player.screen == null)
			throw new IllegalArgumentException(name + " has no screen open");
		return player;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static <V> V find(IForgeRegistry<V> registry, String name) {
		for (ResourceLocation key : registry.getKeys())
			if (key.toString().equals(name) || key.m_135815_().equals(name))
				return registry.getValue(key);
		throw new IllegalArgumentException("unknown " + name);
	}
}
