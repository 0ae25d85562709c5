package com.vmware.vise.util;

/**
 * Two values held together.
 */
public class Pair<F, S> {
   public final F first;
   public final S second;

   public Pair(F first, S second) {
      this.first = first;
      this.second = second;
   }
}
