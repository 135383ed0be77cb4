// Stand-in for the engine's display: a hidden GLFW window whose GL context models are drawn in, and a picture of what was drawn.
package dangerzone;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

import dangerzone.entities.Entity;

public class GLWindow
{
	public static final int SIZE=512;

	/** Opens the window and makes its GL context current; false where there is no display. */
	public static boolean open()
	{
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
		if(!GLFW.glfwInit()) return false;
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		long window=GLFW.glfwCreateWindow(SIZE, SIZE, "DangerZone", 0, 0);
		if(window==0) return false;
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
		return true;
	}
	/** Draws the entity with its model in the current colour, lit, seen from below, in front and to one side, size model units from the middle to each edge. */
	public static BufferedImage draw(ModelBase model, Entity e, float p1, float size)
	{
		GL11.glClearColor(0.1f, 0.1f, 0.2f, 1f);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT|GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-size, size, -size, size, -200, 200);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(150, 1, 0, 0);
		GL11.glRotatef(30, 0, 1, 0);
		GL11.glTranslatef(0, -18, 0);
		model.render(e, p1, 0, 0, 0, 0, 1f);
		ByteBuffer pixels=BufferUtils.createByteBuffer(SIZE*SIZE*4);
		GL11.glReadPixels(0, 0, SIZE, SIZE, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		BufferedImage picture=new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
		for(int y=0; y<SIZE; y++) {
			for(int x=0; x<SIZE; x++) {
				int i=((SIZE-1-y)*SIZE+x)*4;
				picture.setRGB(x, y, (pixels.get(i)&255)<<16|(pixels.get(i+1)&255)<<8|pixels.get(i+2)&255);
			}
		}
		return picture;
	}
}
