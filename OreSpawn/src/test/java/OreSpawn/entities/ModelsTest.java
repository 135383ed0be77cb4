/*
 * Draws the FatBat, FlatBat and Firefly models through GLWindow at animation time 3. It checks
 * that more than 100 pixels differ from the background and that the modelview stack depth is
 * unchanged after drawing. It also checks that a bat's jaw rests at 0.1 and swings to CHEWING
 * while attacking, and that the firefly sets the current colour to white only when it blinks. It
 * needs a display.
 */
package OreSpawn.entities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import dangerzone.GLWindow;
import dangerzone.ModelBase;
import dangerzone.ModelRenderer;
import dangerzone.entities.Entity;

class ModelsTest
{
	/** The jaw's angle at p1=3 while attacking. */
	static final float CHEWING=(float)(0.52f+Math.cos(Math.toRadians(3*18.6f))*(float)Math.PI*0.13f);

	@BeforeAll
	static void display()
	{
		assertTrue(GLWindow.open(), "needs a display: run under xvfb-run -a");
	}

	/** Draws at p1=3 and checks that something was drawn and that the modelview stack is as it was. */
	static void assertDraws(ModelBase model, Entity e)
	{
		// The push before drawing and the pop after it leave the caller's matrix intact; the depth
		// is read in between.
		GL11.glPushMatrix();
		int depth=GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
		BufferedImage picture=GLWindow.draw(model, e, 3, 80);
		assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		GL11.glPopMatrix();
		int drawn=0;
		// Counts the pixels that differ from the top-left corner, which is taken as the
		// background.
		for(int y=0; y<GLWindow.SIZE; y++) for(int x=0; x<GLWindow.SIZE; x++) if(picture.getRGB(x, y)!=picture.getRGB(0, 0)) drawn++;
		assertTrue(drawn>100, drawn+" pixels drawn");
	}

	/** The jaw rests while the bat is still and chews while it attacks. */
	static void assertDrawsAndChews(ModelBase model, Entity bat, ModelRenderer jaw)
	{
		assertDraws(model, bat);
		// The resting jaw angle while the bat is not attacking.
		assertEquals(0.1f, jaw.rotateAngleX);
		bat.attacking=true;
		assertDraws(model, bat);
		assertEquals(CHEWING, jaw.rotateAngleX, 1e-5);
	}

	@Test
	void fatBatDrawsAndChewsWhileAttacking()
	{
		ModelFatBat model=new ModelFatBat();
		assertDrawsAndChews(model, new FatBat(null), model.jaw);
	}

	@Test
	void flatBatDrawsAndChewsWhileAttacking()
	{
		ModelFlatBat model=new ModelFlatBat();
		assertDrawsAndChews(model, new FlatBat(null), model.jaw);
	}

	static void assertColour(float r, float g, float b)
	{
		float[] colour=new float[4];
		GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, colour);
		assertArrayEquals(new float[] {r, g, b, 1f}, colour, 1e-3f);
	}

	@Test
	void fireflyDrawsAndLightsItsTailWhenItBlinks()
	{
		ModelFirefly model=new ModelFirefly();
		Firefly fly=new Firefly(null);
		GL11.glColor4f(0.2f, 0.4f, 0.6f, 1f);
		assertDraws(model, fly);
		// A firefly that is not blinking leaves the colour set before drawing.
		assertColour(0.2f, 0.4f, 0.6f);
		// Thirty updates bring blinktimer to 30, where getBlink turns true because 30%40 is at
		// least 30.
		for(int turn=0; turn<30; turn++) fly.update(0.05f);
		assertDraws(model, fly);
		assertColour(1f, 1f, 1f);
	}
}
