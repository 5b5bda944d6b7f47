/*
 * Plain mutable holder for a point's x and y and an angle, with a readable toString.
 */
package app.angle;

public final class AngleResult {
    public float pX;
    public float pY;
    public float angle;

    @Override
    public final String toString() {
        return "pX=" + this.pX + ";pY=" + this.pY + ";angle=" + this.angle;
    }
}
