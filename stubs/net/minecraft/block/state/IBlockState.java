// Stand-in for Minecraft 1.8's IBlockState (the host): a block in one of its states; the stand-in has one state a block.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
