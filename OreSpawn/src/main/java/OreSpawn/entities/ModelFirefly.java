/*
 * Builds and animates a firefly from twelve ModelRenderer parts: body, head, mouth, two eyes, four
 * legs, two wings and a tail light. Render draws all of them in place, with no GL matrix changes.
 * Each call, render sets both wings' Z angles from loop so they flap as mirror images, then draws
 * the parts. When the Firefly entity reports a blink, it sets the GL colour to full white just
 * before drawing the tail light, which is drawn last.
 */
package OreSpawn.entities;

import dangerzone.ModelBase;
import dangerzone.ModelRenderer;
import dangerzone.entities.Entity;

import org.lwjgl.opengl.GL11;

public class ModelFirefly extends ModelBase {
	// fields
	ModelRenderer body = new ModelRenderer(this, 38, 12);
	ModelRenderer wing_left;
	ModelRenderer wing_right;
	ModelRenderer head;
	ModelRenderer mouth;
	ModelRenderer eye_left;
	ModelRenderer eye_right;
	ModelRenderer front_leg_left;
	ModelRenderer front_leg_right;
	ModelRenderer back_leg_left;
	ModelRenderer back_leg_right;
	ModelRenderer TailLight;

	public ModelFirefly() {
		body.addBox(-3F, -3F, -3F, 5, 5, 5);
		body.setRotationPoint(-1F, 18F, -1F);
		body.setTextureSize(64, 128);
		body.mirror = true;
		this.setRotation(body, 0F, 0F, 0F);

		// The Z angles given to the wings here are replaced in render, which assigns rotateAngleZ
		// on both wings on every call.
		wing_left = new ModelRenderer(this, 46, 0);
		wing_left.addBox(0F, -6F, 0F, 0, 6, 2);
		wing_left.setRotationPoint(1F, 15F, -2F);
		wing_left.setTextureSize(64, 128);
		wing_left.mirror = true;
		this.setRotation(wing_left, 0F, 0.0174533F, 0.6981317F);

		wing_right = new ModelRenderer(this, 53, 0);
		wing_right.addBox(0F, -6F, 0F, 0, 6, 2);
		wing_right.setRotationPoint(-4F, 15F, -2F);
		wing_right.setTextureSize(64, 128);
		wing_right.mirror = true;
		this.setRotation(wing_right, 0F, 0F, -0.6981317F);

		head = new ModelRenderer(this, 3, 14);
		head.addBox(0F, 0F, 0F, 3, 3, 3);
		head.setRotationPoint(-3F, 16F, -7F);
		head.setTextureSize(64, 128);
		head.mirror = true;
		this.setRotation(head, 0.2230717F, 0F, 0F);

		mouth = new ModelRenderer(this, 26, 15);
		mouth.addBox(0F, 0F, 0F, 1, 1, 3);
		mouth.setRotationPoint(-2F, 18F, -8F);
		mouth.setTextureSize(64, 128);
		mouth.mirror = true;
		this.setRotation(mouth, 0.2117115F, 0F, 0F);

		eye_left = new ModelRenderer(this, 18, 12);
		eye_left.addBox(0F, 0F, 0F, 1, 2, 2);
		eye_left.setRotationPoint(-1F, 15.5F, -6F);
		eye_left.setTextureSize(64, 128);
		eye_left.mirror = true;
		this.setRotation(eye_left, 0.0174533F, 0.2602503F, -0.2230717F);

		eye_right = new ModelRenderer(this, 18, 18);
		eye_right.addBox(1F, -0.6F, -0.6F, 1, 2, 2);
		eye_right.setRotationPoint(-4F, 15.5F, -6F);
		eye_right.setTextureSize(64, 128);
		eye_right.mirror = true;
		this.setRotation(eye_right, 0F, -0.2602503F, 0.2230717F);

		front_leg_left = new ModelRenderer(this, 32, 0);
		front_leg_left.addBox(0F, 0F, 0F, 1, 5, 1);
		front_leg_left.setRotationPoint(-1F, 19F, -3F);
		front_leg_left.setTextureSize(64, 128);
		front_leg_left.mirror = true;
		this.setRotation(front_leg_left, -0.2792527F, 0F, -0.2792527F);

		front_leg_right = new ModelRenderer(this, 22, 0);
		front_leg_right.addBox(0F, 0F, 0F, 1, 5, 1);
		front_leg_right.setRotationPoint(-3F, 19F, -3F);
		front_leg_right.setTextureSize(64, 128);
		front_leg_right.mirror = true;
		this.setRotation(front_leg_right, -0.2792527F, 0F, 0.2792527F);

		back_leg_left = new ModelRenderer(this, 11, 0);
		back_leg_left.addBox(0F, 0F, 0F, 1, 5, 1);
		back_leg_left.setRotationPoint(-1F, 19F, -1F);
		back_leg_left.setTextureSize(64, 128);
		back_leg_left.mirror = true;
		this.setRotation(back_leg_left, 0.2792527F, 0F, -0.2792527F);

		back_leg_right = new ModelRenderer(this, 2, 0);
		back_leg_right.addBox(0F, 0F, 0F, 1, 5, 1);
		back_leg_right.setRotationPoint(-3F, 19F, -1F);
		back_leg_right.setTextureSize(64, 128);
		back_leg_right.mirror = true;
		this.setRotation(back_leg_right, 0.2792527F, 0F, 0.2792527F);

		// The tail light is built like any other part. Its blink handling happens only in render.
		TailLight = new ModelRenderer(this, 10, 27);
		TailLight.addBox(0F, 0F, 0F, 3, 3, 4);
		TailLight.setRotationPoint(-3F, 15F, 1F);
		TailLight.setTextureSize(64, 128);
		TailLight.mirror = true;
		this.setRotation(TailLight, 0F, 0F, 0F);
	}

	/**
	 * entity must be a Firefly, because it is cast without a check. Any other Entity makes the
	 * cast throw ClassCastException.
	 */
	public void render(Entity entity, float loop, float speed, float loop2,
			float head_y, float head_x, float deathfactor) {
		float newangle = 0.0F;
		// loop is turned into 17 degrees per unit, and the cosine below multiplies that by 2.5,
		// giving 42.5 degrees per unit. One full flap therefore takes about 8.5 units of loop.
		float radians = (float) Math.toRadians(loop * 17.0F);

		// π·0.35 ≈ 1.0996, so newangle ranges over about ±1.10 radians.
		newangle = (float) (Math.cos((radians * 2.5f)) * (float) Math.PI * 0.35f);

		Firefly firefly = (Firefly)entity;
		
		// With up at 1.11, the left wing's Z angle stays between about 0.010 and 2.210 radians.
		// loop = 0 gives cos 1, so the left wing gets 1.11 + 1.0996 = 2.2096 and the right wing
		// gets -2.2096.
		final float up = 1.11F;
		wing_left.rotateAngleZ = up + newangle;

		wing_right.rotateAngleZ = -up - newangle;

		// Every part except the tail light is drawn before the blink check, so only the tail light
		// is drawn after a blink colour change in this call.
		body.render(deathfactor);
		wing_left.render(deathfactor);
		wing_right.render(deathfactor);
		head.render(deathfactor);
		mouth.render(deathfactor);
		eye_left.render(deathfactor);
		eye_right.render(deathfactor);
		front_leg_left.render(deathfactor);
		front_leg_right.render(deathfactor);
		back_leg_left.render(deathfactor);
		back_leg_right.render(deathfactor);

		// getBlink is read from the entity on each call. When it returns false, the GL colour is
		// left as the caller set it.
		if (firefly.getBlink())
		{
			GL11.glColor4f(1F, 1F, 1F, 1F);  // full brightness while blinking
		}
		TailLight.render(deathfactor);
	}
}
