// Stand-in for Minecraft 1.8's Container (the host): slots, merging stacks into a slot range, and the slot click
// (mode 0 picks up or places with the held stack, mode 1 is a shift-click, mode 2 swaps with hotbar slot clickedButton).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public void func_75130_a(IInventory inventory) {
    }

    /**
     * Returns null here; the real base container returns the clicked slot's stack, and the real
     * furnace and player containers override this to move stacks, which their stubs do not.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77976_d() > 1) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                ItemStack there = field_75151_b.get(i).func_75211_c();
                if (there != null && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j()
                        && ItemStack.func_77970_a(there, stack)) {
                    int total = there.field_77994_a + stack.field_77994_a;
                    int room = Math.min(stack.func_77976_d(), field_75151_b.get(i).func_75219_a());
                    if (total <= room) {
                        stack.field_77994_a = 0;
                        there.field_77994_a = total;
                        field_75151_b.get(i).func_75218_e();
                        moved = true;
                    } else if (there.field_77994_a < room) {
                        stack.field_77994_a -= room - there.field_77994_a;
                        there.field_77994_a = room;
                        field_75151_b.get(i).func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        if (stack.field_77994_a > 0) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c() == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    public ItemStack func_75144_a(int slotId, int clickedButton, int mode, EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        // Any negative slot gives null here; a real click on slot -999 drops the held stack.
        if (slotId < 0)
            return null;
        Slot slot = field_75151_b.get(slotId);
        if (mode == 1) {
            ItemStack moved = func_82846_b(player, slotId);
            return moved;
        }
        if (mode == 2) {
            ItemStack hotbar = inv.func_70301_a(clickedButton);
            inv.func_70299_a(clickedButton, slot.func_75211_c());
            slot.func_75215_d(hotbar);
            return null;
        }
        // Modes other than 1 and 2 fall through to this plain click; the real container also
        // handles cloning, dropping, dragging and double-click collection.
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inv.func_70445_o();
        if (held == null && inSlot != null) {
            int amount = clickedButton == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
            inv.func_70437_b(slot.func_75209_a(amount));
            slot.func_82870_a(player, inv.func_70445_o());
        } else if (held != null && inSlot == null && slot.func_75214_a(held)) {
            int amount = clickedButton == 0 ? held.field_77994_a : 1;
            slot.func_75215_d(held.func_77979_a(Math.min(amount, slot.func_75219_a())));
            if (held.field_77994_a == 0)
                inv.func_70437_b(null);
        } else if (held != null && inSlot != null && slot.func_75214_a(held)) {
            if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j()) {
                int add = Math.min(held.field_77994_a, Math.min(inSlot.func_77976_d(), slot.func_75219_a()) - inSlot.field_77994_a);
                inSlot.field_77994_a += add;
                held.field_77994_a -= add;
                if (held.field_77994_a == 0)
                    inv.func_70437_b(null);
            } else {
                slot.func_75215_d(held);
                inv.func_70437_b(inSlot);
            }
        }
        slot.func_75218_e();
        return inSlot == null ? null : inSlot.func_77946_l();
    }
}
