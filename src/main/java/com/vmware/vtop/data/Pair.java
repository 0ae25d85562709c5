package com.vmware.vtop.data;

/**
 * Two values held together, read as left and right: a type and its counter, or the parent and
 * self parts of an instance name.
 */
public class Pair<L, R> {

   private final L _left;
   private final R _right;

   public Pair(L left, R right) {
      _left = left;
      _right = right;
   }

   public L getLeft() {
      return _left;
   }

   public R getRight() {
      return _right;
   }
}
