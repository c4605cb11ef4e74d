// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2338 {
    protected int x, y, z;
    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10062() { return this; }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int dx = Math.abs(a.x - b.x) + 1, dy = Math.abs(a.y - b.y) + 1, dz = Math.abs(a.z - b.z) + 1;
        return () -> {
            class_2339 pos = new class_2339();
            return IntStream.range(0, dx * dy * dz).mapToObj(i -> pos.set(Math.min(a.x, b.x) + i % dx,
                    Math.min(a.y, b.y) + i / dx % dy, Math.min(a.z, b.z) + i / dx / dy)).iterator();
        };
    }

    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y * 31 + z) * 31 + x; }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2338 set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public class_2338 method_10062() { return new class_2338(x, y, z); }
    }
}
