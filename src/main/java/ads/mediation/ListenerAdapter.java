/*
 * Routes callbacks to a pair of objects whose roles depend on kind, which the constructor sets. In
 * g and k, kind 1 feeds a ki0 result's list of op1 steps through the ni0 owner's executor toward
 * an a2_2 listener. Every other kind treats second as a kh1 queue and first as a jh1 entry,
 * locking on the queue. zza ignores kind and passes second to first's a.r1.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.a2_2;

import a0.ProgressHelper;

import h4.h_2;

import java.util.List;
import java.util.concurrent.Executor;

import y4.b0_2;
import y4.ci1;
import y4.ep;
import y4.jh1;
import y4.kh1;
import y4.ki0;
import y4.li0;
import y4.mi0;
import y4.ni0;
import y4.op1;
import y4.pw;
import y4.s7_2;
import y4.x61;

// The kind field selects which pair of objects first and second hold.
public final class ListenerAdapter implements b_2, a2_2, ci1 {
   public Object first;
   public Object second;
   public final int kind;

   public ListenerAdapter() {
      this.kind = 4;
   }

   @Override
   public void g(Object value) {
      switch (this.kind) {
      case 1: {
         ki0 result = (ki0)value;
         ni0 owner = (ni0)this.second;
         List futures = result.a;
         a2_2 listener = (a2_2)this.first;
         // A null or empty list skips chaining and only runs a pw over the listener on owner.a.
         // Otherwise the chain starts from ProgressHelper.f(null) and each step, in list order,
         // wraps it twice: first with ProgressHelper.l, given Throwable.class and an li0, then
         // with ProgressHelper.n and an mi0 for that step, both on owner.a. An s7_2 is attached
         // last through b0_2.
         if (futures != null && !futures.isEmpty()) {
            op1 chain = ProgressHelper.f(null);
            for (op1 step : (List<op1>)futures) {
               chain = ProgressHelper.n(ProgressHelper.l(chain, Throwable.class, new li0(listener), owner.a), new mi0(owner, listener, step), owner.a);
            }

            s7_2 completion = new s7_2(owner, listener);
            Executor executor = owner.a;
            chain.a(new b0_2(chain, completion), executor);
         } else {
            owner.a.execute(new pw(listener));
         }
         return;
      }
      default:
         // Under the queue's lock, d is cleared and the entry goes back to the front of c; a()
         // runs only while e equals 1.
         synchronized ((kh1)this.second) {
            kh1 queue = (kh1)this.second;
            queue.d = null;
            queue.c.addFirst((jh1)this.first);
            if (queue.e == 1) {
               queue.a();
            }
            return;
         }
      }
   }

   @Override
   public void k(Throwable error) {
      switch (this.kind) {
      case 1:
         ((a2_2)this.first).k(error);
         ni0.a((ni0)this.second);
         return;
      default:
         synchronized ((kh1)this.second) {
            ((kh1)this.second).d = null;
            return;
         }
      }
   }

   @Override
   public void zza() {
      x61 target = (x61)this.first;
      ep event = (ep)this.second;
      target.a.r1(event);
   }

   public ListenerAdapter(CustomEventAdapter adapter, h_2 listener) {
      this.kind = 0;
      this.first = adapter;
      this.second = listener;
   }

   public ListenerAdapter(ni0 owner, a2_2 listener) {
      this.kind = 1;
      this.second = owner;
      this.first = listener;
   }

   public ListenerAdapter(x61 target, ep event) {
      this.kind = 2;
      this.first = target;
      this.second = event;
   }

   public ListenerAdapter(kh1 queue, jh1 entry) {
      this.kind = 3;
      this.second = queue;
      this.first = entry;
   }

   public ListenerAdapter(long[] first, long[] second) {
      this.kind = 5;
      this.first = first;
      this.second = second;
   }
}
