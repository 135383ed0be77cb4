// Stand-in for the engine's model: a set of boxes that a creature is drawn with.
package dangerzone;

import dangerzone.entities.Entity;

public class ModelBase
{
	public void setRotation(ModelRenderer part, float x, float y, float z)
	{
		part.rotateAngleX=x;
		part.rotateAngleY=y;
		part.rotateAngleZ=z;
	}
	public void render(Entity entity, float p1, float p2, float p3, float p4, float p5, float deathfactor)
	{
	}
}
