// Stand-in for Blaze3D's PoseStack: nothing is transformed, the stand-in screens print what they draw.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
