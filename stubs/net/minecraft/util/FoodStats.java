// Stand-in for Minecraft 1.8's FoodStats (the host): a player's food level, full at 20.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    public void func_75122_a(int amount, float saturation) {
        foodLevel = Math.min(amount + foodLevel, 20);
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
