package bottomappbar.listeners;

public class ShapeParams extends a6.e_2 implements Cloneable {
   public float width;
   public float height;
   public float depth;
   public float radius;
   public float margin;
   public float offset;

   protected ShapeParams() {
      // Passes 0 to the a6.e_2 constructor; all six floats start at zero.
      super(0);
   }
}
