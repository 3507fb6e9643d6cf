/*
 * A key built from up to three classes, with value equality and a matching hash. first and second
 * are required, while third may be null.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
   public Class<?> first;
   public Class<?> second;
   public Class<?> third;

   public MultiClassKey() {
   }

   public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && MultiClassKey.class == o.getClass()) {
         MultiClassKey that = (MultiClassKey)o;
         if (!this.first.equals(that.first)) {
            return false;
         } else if (!this.second.equals(that.second)) {
            return false;
         } else {
            // bothNullOrEqual lets two keys whose third is null compare equal.
            return Util.bothNullOrEqual(this.third, that.third);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.first.hashCode();
      result = 31 * result + this.second.hashCode();
      // Combines the hashes with the usual 31 multiplier and treats a null third as 0, so keys
      // that are equal under equals get equal hashes.
      result = 31 * result + (this.third != null?this.third.hashCode():0);
      return result;
   }

   @Override
   public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
   }
}
