/*
 * Reports an id as available only when the wrapped object accepts it and no rule vetoes it at the
 * quality mapped for that id. g does the check: ids with no entry in d skip the rules, and any
 * other id is tested against every U.s_2 rule from c, compared with b. c(int) runs the same check
 * before delegating, so a rejected id gives null.
 */
package Y;

import B.S_2;
import B.T_2;
import B.p0_2;
import B.w_2;

import P.g_2;

import java.util.HashMap;
import java.util.Iterator;

import v0.s_2;

public final class a implements S_2 {
   // Profile id to the quality that the U.s_2 rules are checked against
   public static final HashMap d = new HashMap<>();
   public final S_2 a;
   public final w_2 b;
   public final p0_2 c;

   static {
      d.put(1, g_2.h);
      d.put(8, g_2.f);
      d.put(6, g_2.e);
      d.put(5, g_2.d);
      d.put(4, g_2.c);
      d.put(0, g_2.g);
   }

   public a(s_2 a, w_2 b, p0_2 c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   @Override
   public final T_2 c(int i) {
      if (!g(i)) {
         return null;
      }
      return a.c(i);
   }

   @Override
   public final boolean g(int i) {
      if (a.g(i)) {
         g_2 quality = (g_2) d.get(i);
         if (quality != null) {
            Iterator iterator = c.f(U.s_2.class).iterator();
            U.s_2 rule;
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
               rule = (U.s_2) iterator.next();
            } while (rule == null || !rule.b(b, quality) || rule.a());
            return false;
         }
         return true;
      }
      return false;
   }
}
