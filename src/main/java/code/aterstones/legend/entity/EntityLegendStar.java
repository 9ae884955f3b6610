/*
 * Defines a thrown projectile that, on hitting a living entity, strips one randomly chosen active
 * potion effect on the server, then calls func_70097_a with 0.1 and a DamageSource built from this
 * and func_85052_h(). The projectile is removed on the server after any impact, entity or not.
 */
package code.aterstones.legend.entity;

import java.util.Collection;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLegendStar extends EntityThrowable {
	
	public EntityLegendStar(World worldIn) {
		super(worldIn);
	}
	
    public EntityLegendStar(World worldIn, EntityLivingBase thrower) {
        super(worldIn, thrower);
    }
    
    public EntityLegendStar(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
	
	protected void func_70184_a(MovingObjectPosition hit) {
        if (hit.field_72308_g instanceof EntityLivingBase) {
        	EntityLivingBase living = (EntityLivingBase)hit.field_72308_g;
        	Collection<PotionEffect> effects = living.func_70651_bq();
        	// Chosen on the server only; the host passes the removal on to the client.
        	if (effects.size() > 0 && !field_70170_p.field_72995_K) {
        		// Walks the collection to the drawn index and removes the effect with that id;
        		// with 3 effects and a draw of 2, the third in iteration order goes.
        		int effect = living.func_70681_au()
        			.nextInt(effects.size());
        		int i = 0;
        		int remove = -1;
        		for (PotionEffect eff : effects) {
        			if (i == effect) {
        				remove = eff.func_76456_a();
        				break;
        			}
        			i++;
        		}
        		if (remove != -1) {
        			living.func_82170_o(remove);
        		}
        	}
            // Runs for every living hit, even with no effects, and on both sides.
            hit.field_72308_g.func_70097_a(DamageSource
            	.func_76356_a(this, func_85052_h()), 0.1F);
        }

        if (!field_70170_p.field_72995_K) {
            func_70106_y();
        }
	}
}
