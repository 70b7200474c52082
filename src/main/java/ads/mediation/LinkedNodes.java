/*
 * Holds one of two shapes, picked by kind. The adapter constructor stores two CustomEventAdapter
 * objects and a j callback (kind 0). The label constructor starts an m_2 chain whose head and tail
 * begin as the same node (kind 1), and only kind 1 gets a custom toString.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.m_2;

import h4.j;

import java.util.Arrays;

public final class LinkedNodes implements d_2 {
   public final int kind;
   public final Object headNode;
   public final Object label;
   public Object tailNode;

   public LinkedNodes(CustomEventAdapter adapter, CustomEventAdapter source, j callback) {
      this.kind = 0;
      this.headNode = adapter;
      this.label = source;
      this.tailNode = callback;
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 1: {
         StringBuilder builder = new StringBuilder(32);
         builder.append((String)this.label);
         builder.append('{');
         // The head node itself is never printed; printing starts from its b link, so a fresh
         // chain prints as label{}. For example, label Foo with values 1 and an int array of 2 and
         // 3 prints Foo{1, [2, 3]}.
         m_2 node = ((m_2)this.headNode).b;
         String separator = "";
         while (node != null) {
            Object value = node.a;
            builder.append(separator);
            if (value != null && value.getClass().isArray()) {
               // deepToString wraps the array in an extra pair of brackets, which is cut off
               String text = Arrays.deepToString(new Object[]{value});
               builder.append(text, 1, text.length() - 1);
            } else {
               builder.append(value);
            }

            node = node.b;
            separator = ", ";
         }

         return builder.append('}').toString();
      }
      default:
         return super.toString();
      }
   }

   public LinkedNodes(String label) {
      this.kind = 1;
      this.headNode = new m_2();
      this.tailNode = this.headNode;
      this.label = label;
   }
}
