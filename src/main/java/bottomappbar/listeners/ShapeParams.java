/*
 * An EdgeTreatment subclass that is also Cloneable and carries six public float fields, all zero
 * at construction, without overriding anything from its parent.
 */
package bottomappbar.listeners;

import com.google.android.material.shape.EdgeTreatment;

public class ShapeParams extends EdgeTreatment implements Cloneable {
   public float width;
   public float height;
   public float depth;
   public float radius;
   public float margin;
   public float offset;

   protected ShapeParams() {
      // All six floats start at zero.
      super();
   }
}
