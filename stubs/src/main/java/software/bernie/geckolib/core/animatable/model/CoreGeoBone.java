// Stand-in for GeckoLib 4's CoreGeoBone.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
    private final String name;
    /**
     * X, Y rotation only; GeckoLib bones also hold Z.
     */
    private float rotX, rotY;
    public CoreGeoBone(String name) { this.name = name; }
    public String getName() { return name; }
    public float getRotX() { return rotX; }
    public void setRotX(float rotX) { this.rotX = rotX; }
    public float getRotY() { return rotY; }
    public void setRotY(float rotY) { this.rotY = rotY; }

    public void reset() {
        rotX = 0;
        rotY = 0;
    }
}
