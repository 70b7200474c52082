/*
 * Runnable that dispatches on a tag chosen by its constructor. Each constructor stores its
 * argument in k and a fixed case number in j, and run casts k back to that type and makes one call
 * on it. Case 1 makes its call only when the object's O field is false.
 */
package t3;

import java.util.Map;

import y4.d70;
import y4.eb;
import y4.h01;
import y4.i6_2;
import y4.jx0;
import y4.zr0;

public final class z_2 implements Runnable {
    /**
     * Fixed by the constructor argument type: b_2 gives 0, eb 1, d70 2, zr0 3, i6_2 4 and h01 5.
     */
    public final int j;
    /**
     * The cast in run must match j; a mismatch would throw ClassCastException.
     */
    public final Object k;

    public z_2(b_2 k) {
        j = 0;
        this.k = k;
    }

    @Override
    public final void run() {
        switch (j) {
            case 0:
                {
                    b_2 k = (b_2) this.k;
                    i_2 m = v_2.m;
                    ((c_2$a) k).val$a.A(m);
                    return;
                }
            case 1:
                {
                    eb k = (eb) this.k;
                    if (!k.O) {
                        k.x.a(k);
                    }
                    return;
                }
            case 2:
                ((d70) this.k).j();
                return;
            case 3:
                ((zr0) this.k).r();
                return;
            case 4:
                {
                    i6_2 k = (i6_2) this.k;
                    ((jx0) k.b).a.a((Map) k.a);
                    return;
                }
            // Only tag 5 reaches this branch, because the constructors set j to nothing outside 0
            // to 5.
            default:
                ((h01) this.k).d();
                return;
        }
    }

    public z_2(i6_2 k) {
        j = 4;
        this.k = k;
    }

    public z_2(eb eb1) {
        j = 1;
        k = eb1;
    }

    public z_2(d70 k) {
        j = 2;
        this.k = k;
    }

    public z_2(zr0 k) {
        j = 3;
        this.k = k;
    }

    public z_2(h01 k) {
        j = 5;
        this.k = k;
    }
}
