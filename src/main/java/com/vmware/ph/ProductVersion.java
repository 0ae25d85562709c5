package com.vmware.ph;

/**
 * A dotted product version ("6.5.0"), compared number by number; missing numbers count as 0 and
 * anything after the numbers of a part ("0a", "0-beta") is ignored.
 */
public class ProductVersion implements Comparable<ProductVersion> {
   private final int[] _numbers;

   public ProductVersion(String version) {
      if (version == null || version.trim().isEmpty()) {
         throw new IllegalArgumentException("No version");
      }
      String[] parts = version.trim().split("\\.");
      _numbers = new int[parts.length];
      for (int i = 0; i < parts.length; i++) {
         String digits = parts[i].replaceAll("^(\\d*).*$", "$1");
         _numbers[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
      }
   }

   @Override
   public int compareTo(ProductVersion other) {
      for (int i = 0; i < Math.max(_numbers.length, other._numbers.length); i++) {
         int mine = i < _numbers.length ? _numbers[i] : 0;
         int theirs = i < other._numbers.length ? other._numbers[i] : 0;
         if (mine != theirs) {
            return Integer.compare(mine, theirs);
         }
      }
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ProductVersion && compareTo((ProductVersion) other) == 0;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      int last = _numbers.length;
      while (last > 0 && _numbers[last - 1] == 0) {
         last--;
      }
      for (int i = 0; i < last; i++) {
         hash = 31 * hash + _numbers[i];
      }
      return hash;
   }
}
