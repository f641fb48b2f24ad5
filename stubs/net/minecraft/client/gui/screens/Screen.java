// Stand-in for Minecraft's Screen: rendering prints its widgets.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<Object> renderables = new ArrayList<>();
	protected final Font f_96547_ = new Font();
	protected final Component f_96539_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public void m_7856_() {
	}

	/**
	 * Renderables only; Minecraft's Screen also adds the widget to its input children.
	 */
	protected <T> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		renderables.forEach(widget -> System.out.println("  " + widget));
	}
}
