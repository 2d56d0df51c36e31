/*
 * Abstract base that calls its superclass constructor with 0 and fixes q() to return 9 for every
 * subclass.
 */
package app.base;

public abstract class FixedTypeBase extends com.bumptech.glide.c_2 {
    public FixedTypeBase() {
        super(0);
    }

    @Override
    public final int q() {
        return 9;
    }
}
