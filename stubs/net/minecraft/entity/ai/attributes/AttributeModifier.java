// Stand-in for Minecraft 1.8's AttributeModifier (the host): an amount added to an attribute under an id.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
    }

    public UUID func_111167_a() {
        return id;
    }

    public double func_111164_d() {
        return amount;
    }

}
