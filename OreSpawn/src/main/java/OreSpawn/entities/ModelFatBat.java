/*
 * Builds and animates a bat model from eleven ModelRenderer parts. The constructor places a head,
 * chest, abs, snout and jaw along the body, plus three flat wing panels per side, and render draws
 * them each frame. Render tilts the whole model by the entity's display pitch and moves the jaw
 * only while the entity is attacking. It then swings each wing as a chain of three panels whose
 * bend grows toward the outer panel. Every GL push in render has a matching pop, so the caller's
 * matrix is as it was when render returns.
 */
package OreSpawn.entities;

import dangerzone.ModelBase;
import dangerzone.ModelRenderer;
import dangerzone.entities.Entity;

import org.lwjgl.opengl.GL11;

public class ModelFatBat extends ModelBase {

	ModelRenderer head = new ModelRenderer(this, 27, 3);
	ModelRenderer chest;
	ModelRenderer abs;
	ModelRenderer snout;
	ModelRenderer jaw;
	ModelRenderer lwing1;
	ModelRenderer lwing2;
	ModelRenderer lwing3;
	ModelRenderer rwing1;
	ModelRenderer rwing2;
	ModelRenderer rwing3;
	
	public ModelFatBat() {
		head.addBox(-2.5F, -1.0F,-5.0F, 5, 5, 6);
		head.setRotationPoint(0.0F, 18.0F,-2.0F);
		head.setTextureSize(128, 128);
		head.mirror = true;
		this.setRotation(head, 0.0F, 0.0F, 0.0F);
		
		chest = new ModelRenderer(this, 50, 4);
		chest.addBox(-3.5F, -2.5F, 0.0F, 7, 8, 8);
		chest.setRotationPoint(0.0F, 18.0F, -1.0F);
		chest.setTextureSize(128, 128);
		chest.mirror = true;
		this.setRotation(chest, 0.0F, 0.0F, 0.0F);

		abs = new ModelRenderer(this, 81, 0);
		abs.addBox(-4.0F, -2.0F, 0.0F, 8, 9, 15);
		abs.setRotationPoint(0.0F, 18.0F, 7.0F);
		abs.setTextureSize(128, 128);
		abs.mirror = true;
		this.setRotation(abs, 0.0F, 0.0F, 0.0F);

		// The three left panels share one rotation point and the angle 0.7853982 (π/4). Their
		// spacing along the wing comes from the glTranslatef calls in render, not from here.
		lwing1 = new ModelRenderer(this, 71, 81);
		lwing1.addBox(0.0F, 0.0F, 0.0F, 10, 0, 10);
		lwing1.setRotationPoint(0.0F, 18.0F, 3.0F);
		lwing1.setTextureSize(128, 128);
		lwing1.mirror = true;
		this.setRotation(lwing1, 0.0F, 0.7853982F, 0.0F);

		lwing2 = new ModelRenderer(this, 0, 78);
		lwing2.addBox(0F, 0F, 0F, 16, 0, 16);
		lwing2.setRotationPoint(0F, 18F, 3F);
		lwing2.setTextureSize(128, 128);
		lwing2.mirror = true;
		this.setRotation(lwing2, 0F, 0.7853982F, 0F);

		lwing3 = new ModelRenderer(this, 0, 26);
		lwing3.addBox(0F, 0F, 0F, 24, 0, 24);
		lwing3.setRotationPoint(0F, 18F, 3F);
		lwing3.setTextureSize(128, 128);
		lwing3.mirror = true;
		this.setRotation(lwing3, 0F, 0.7853982F, 0F);

		// The right panels use -2.356194, which is the left angle minus π. Render drives them with
		// the negated wing angles.
		rwing1 = new ModelRenderer(this, 70, 95);
		rwing1.addBox(0F, 0F, 0F, 10, 0, 10);
		rwing1.setRotationPoint(0F, 18F, 3F);
		rwing1.setTextureSize(128, 128);
		rwing1.mirror = true;
		this.setRotation(rwing1, 0F, -2.356194F, 0F);

		rwing2 = new ModelRenderer(this, 0, 96);
		rwing2.addBox(0F, 0F, 0F, 16, 0, 16);
		rwing2.setRotationPoint(0F, 18F, 3F);
		rwing2.setTextureSize(128, 128);
		rwing2.mirror = true;
		this.setRotation(rwing2, 0F, -2.356194F, 0F);

		rwing3 = new ModelRenderer(this, 0, 52);
		rwing3.addBox(0F, 0F, 0F, 24, 0, 24);
		rwing3.setRotationPoint(0F, 18F, 3F);
		rwing3.setTextureSize(128, 128);
		rwing3.mirror = true;
		this.setRotation(rwing3, 0F, -2.356194F, 0F);

		snout = new ModelRenderer(this, 0, 13);
		snout.addBox(-2.0F, 0.0F, 1.0F, 4, 3, 8);
		snout.setRotationPoint(0.0F, 19.0F, -16.0F);
		snout.setTextureSize(128, 128);
		snout.mirror = true;
		this.setRotation(snout, 0.0F, 0.0F, 0.0F);

		jaw = new ModelRenderer(this, 0, 0);
		jaw.addBox(-1.5F, -1.0F, -9.0F, 3, 1, 10);
		jaw.setRotationPoint(0.0F, 22.0F, -4.0F);
		jaw.setTextureSize(128, 128);
		jaw.mirror = true;
		// Render assigns jaw.rotateAngleX on every call before drawing the jaw, so the drawn jaw
		// angle comes from render.
		this.setRotation(jaw, 0.4537856F, 0.0F, 0.0F);
	}
	
	/**
	 * p1 is the clock for both the jaw and the wing beat. deathfactor is handed unchanged to every
	 * part's render.
	 */
	public void render(Entity entity, float p1, float p2, float p3, float p4, float p5, float deathfactor)
    {
		float newangle = 0.0F;
		// This push is balanced by the last pop, so neither the pitch rotation nor the wing shifts
		// carry over to whatever is drawn after the model.
		GL11.glPushMatrix();
		
        GL11.glRotatef((float)entity.display_rotation_pitch, 1.0F, 0.0F, 0.0F);  // rotate upwards to the appropriate pitch (up or down)
		
        head.render(deathfactor);
		chest.render(deathfactor);
		abs.render(deathfactor);
		snout.render(deathfactor);
		
		// While attacking, the angle is 0.52 + cos(p1·18.6°)·π·0.13. Since π·0.13 ≈ 0.408, it
		// swings between about 0.112 and 0.928 radians, one cycle per about 19.4 units of p1; p1 =
		// 0 gives the top value, 0.928. When not attacking, the jaw holds at 0.1.
		if (entity.getAttacking() == true) {
			jaw.rotateAngleX = (float)(0.52f + Math.cos(Math.toRadians(p1*18.6f)) * (float)Math.PI * 0.13f);
		}
		else
			jaw.rotateAngleX = 0.1f;
        jaw.render(deathfactor);
        
		// The result is in degrees, because glRotatef takes degrees. cos(p1·15.7°)·5π spans about
		// ±15.71, one beat per about 22.9 units of p1.
		newangle = (float)(Math.cos(Math.toRadians(p1 * 15.7f)) * (float)Math.PI * 5.0f);
		// Moves 2 units along +X to the left wing's root. The six pushes below are balanced by six
		// pops, which return to this shifted matrix.
		GL11.glTranslatef(2.0F, 0F, 0.0F);

		GL11.glPushMatrix();
		GL11.glRotatef(newangle, 0.0F, 0.0F, 1.0F); // rotate by newangel in
													// the direction of the
													// specified vector
		GL11.glPushMatrix();
		lwing1.render(deathfactor);
		// The 13-unit shift, and later the 22-unit one, happen inside the already rotated frame,
		// so each outer panel's pivot travels with the panel before it.
		GL11.glTranslatef(13.0F, 0F, 0.0F);
		GL11.glPushMatrix();
		// Nested rotations add up: lwing1 turns by newangle, lwing2 by 3×newangle and lwing3 by
		// 6×newangle. At p1 = 0 that is about 15.7, 47.1 and 94.2 degrees.
		GL11.glRotatef(newangle * 2.0F, 0.0F, 0.0F, 1.0F); // rotate by newangel in
		// the direction of the
		// specified vector
		GL11.glPushMatrix();
		lwing2.render(deathfactor);
		GL11.glTranslatef(22.0F, 0F, 0.0F);
		GL11.glPushMatrix();
		GL11.glRotatef(newangle * 3.0F, 0.0F, 0.0F, 1.0F); // rotate by newangel
															// in the direction
															// of the specified
															// vector
		GL11.glPushMatrix();
		lwing3.render(deathfactor);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		// After the pops the matrix sits at +2 along X. The two -2 shifts leave it at -2, the
		// mirror position for the right wing's root.
		GL11.glTranslatef(-2.0F, 0F, 0.0F);

		GL11.glTranslatef(-2.0F, 0F, 0.0F);

		GL11.glPushMatrix();
		// The right chain repeats the left one with negated angles and negative X shifts, so both
		// wings beat as mirror images in the same phase.
		GL11.glRotatef(-newangle, 0.0F, 0.0F, 1.0F); 	// rotate by newangel in the direction
													// of the specified vector
		GL11.glPushMatrix();
		rwing1.render(deathfactor);
		GL11.glTranslatef(-13.0F, 0F, 0.0F);
		GL11.glPushMatrix();
		GL11.glRotatef(-newangle * 2.0F, 0.0F, 0.0F, 1.0F); // rotate by newangel in
													// the direction of the
													// specified vector
		GL11.glPushMatrix();
		rwing2.render(deathfactor);
		GL11.glTranslatef(-22.0F, 0F, 0.0F);
		GL11.glPushMatrix();
		GL11.glRotatef(-newangle * 3.0F, 0.0F, 0.0F, 1.0F); // rotate by newangel
														// in the direction of
														// the specified vector
		GL11.glPushMatrix();
		rwing3.render(deathfactor);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		
		// Balances the push made before the pitch rotation.
		GL11.glPopMatrix();
	}	
	
}
