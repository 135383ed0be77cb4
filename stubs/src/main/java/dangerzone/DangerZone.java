// Stand-in for the voxel game engine that loads the mod: its globals and tables, and a small host that plays it (main).
package dangerzone;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

import dangerzone.entities.BulletBat;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.Goose;

public class DangerZone
{
	public static Random rand=new Random();
	public static World server_world=new World();
	public static Server server=new Server();
	/** The tables a mod fills: creatures and models by creature name, and the spawn list. */
	public static Map<String, Class<? extends Entity>> creatures=new HashMap<>();
	public static Map<String, ModelBase> models=new TreeMap<>();
	public static List<SpawnlistEntry> spawnlist=new ArrayList<>();

	static
	{
		creatures.put("DangerZone:Bullet Bat", BulletBat.class);
		creatures.put("DangerZone:Goose", Goose.class);
	}

	/** Creates the mod's class and calls its start, load(). */
	public static void loadMod(String name) throws ReflectiveOperationException
	{
		Object mod=Class.forName(name).getConstructor().newInstance();
		mod.getClass().getMethod("load").invoke(mod);
	}

	public static void main(String[] args) throws Exception
	{
		if(args.length!=6) {
			System.out.println("usage: DangerZone <mod class> <dimension> <x> <z> day|night <turns>");
			return;
		}
		loadMod(args[0]);
		Dimension dim=Dimensions.getDimension(args[1]);
		if(dim==null) {
			System.out.println("no dimension named "+args[1]);
			return;
		}
		int d=dim.dimensionID, x=Integer.parseInt(args[2]), z=Integer.parseInt(args[3]);
		server_world.time=args[4].equals("night") ? 18000 : 6000;
		Player p=new Player(server_world);
		p.dimension=d;
		p.posx=x;
		p.posz=z;
		server.players.add(p);
		System.out.println(dim.getDisplayName()+" at "+x+","+z+" by "+(server_world.isDaytime() ? "day" : "night"));
		for(int cx=(x>>4)-1; cx<=(x>>4)+1; cx++) {
			for(int cz=(z>>4)-1; cz<=(z>>4)+1; cz++) {
				Chunk c=server_world.getChunk(d, cx, cz);
				int[] count=new int[8];
				for(int[][] plane : c.blocks) for(int[] row : plane) for(int b : row) count[b]++;
				System.out.printf("chunk %d,%d: %s, height %d, grass %d, log %d, ore %d%n", cx, cz, c.mybiome.uniquename,
						server_world.getSurface(d, (cx<<4)+8, (cz<<4)+8), count[World.GRASS], count[World.LOG], count[World.ORE]);
			}
		}
		p.posy=server_world.getSurface(d, x, z)+1;
		for(int turn=Integer.parseInt(args[5]); turn>0; turn--) server.entityLoop(0.05f);
		Map<String, int[]> byname=new TreeMap<>();
		for(Entity e : server_world.entities) {
			int[] n=byname.computeIfAbsent(e.uniquename, k -> new int[2]);
			n[0]++;
			if(((EntityLiving)e).swarming) n[1]++;
		}
		System.out.println(server_world.entities.size()+" entities");
		byname.forEach((name, n) -> System.out.println("  "+name+": "+n[0]+", "+n[1]+" swarming"));
		if(GLWindow.open()) drawModels();
		else System.out.println("no display: models not drawn");
	}

	/** Each registered model in a row, in the same wing beat: an entity of its kind still, then attacking after some turns. */
	static void drawModels() throws Exception
	{
		int size=GLWindow.SIZE, row=0;
		BufferedImage sheet=new BufferedImage(2*size, models.size()*size, BufferedImage.TYPE_INT_RGB);
		for(Map.Entry<String, ModelBase> m : models.entrySet()) {
			Entity e=server_world.createEntityByName(m.getKey(), 0, 0, 0, 0);
			GL11.glColor3f(0.8f, 0.55f, 0.3f);
			BufferedImage probe=GLWindow.draw(m.getValue(), e, 5, 100);
			int reach=1;
			for(int y=0; y<size; y++) {
				for(int x=0; x<size; x++) {
					if(probe.getRGB(x, y)!=probe.getRGB(0, 0)) reach=Math.max(reach, Math.max(Math.abs(x-size/2), Math.abs(y-size/2)));
				}
			}
			float fit=100f*reach/(size/2)*1.1f;
			sheet.getGraphics().drawImage(GLWindow.draw(m.getValue(), e, 5, fit), 0, row*size, null);
			e.attacking=true;
			for(int turn=0; turn<30; turn++) e.update(0.05f);
			GL11.glColor3f(0.8f, 0.55f, 0.3f);
			sheet.getGraphics().drawImage(GLWindow.draw(m.getValue(), e, 5, fit), size, row*size, null);
			System.out.println("row "+(++row)+": "+m.getKey()+", still and attacking");
		}
		File f=new File("models.png");
		ImageIO.write(sheet, "png", f);
		System.out.println("models drawn to "+f.getAbsolutePath());
	}
}
