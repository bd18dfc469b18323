/*
 * Value type for a ChatStack entry that carries one onboarding flag, so only two distinct values
 * exist by equality.
 */
package social;

public final class Sources extends ChatSource {
   public final boolean onboarding;

   public Sources(boolean onboarding) {
      this.onboarding = onboarding;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Sources)) {
         return false;
      } else {
         Sources sources = (Sources)o;
         return this.onboarding == sources.onboarding;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.onboarding);
   }

   @Override
   public String toString() {
      return "Sources(onboarding=" + this.onboarding + ')';
   }
}
