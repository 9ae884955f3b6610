// Stand-in for LWJGL's Mouse (a device): the wheel movement since the last call, 120 a notch. The stand-in client
// (or a test, playing the user) turns the wheel with addWheel.
package org.lwjgl.input;

public class Mouse {
    private static int dWheel;

    public static int getDWheel() {
        int moved = dWheel;
        dWheel = 0;
        return moved;
    }

    public static void addWheel(int delta) {
        dWheel += delta;
    }
}
