package com.vmware.vim.common;

/**
 * Two values held together, for instance a method's two results or a composite map key.
 */
public class Pair<F, S> {

   private final F _first;
   private S _second;

   public Pair(F first, S second) {
      _first = first;
      _second = second;
   }

   public F getFirst() {
      return _first;
   }

   public S getSecond() {
      return _second;
   }

   /** For subclasses whose second value is worked out after construction. */
   protected void setSecond(S second) {
      _second = second;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof Pair<?, ?>)) {
         return false;
      }
      Pair<?, ?> that = (Pair<?, ?>) obj;
      return (_first == null ? that._first == null : _first.equals(that._first))
            && (_second == null ? that._second == null : _second.equals(that._second));
   }

   @Override
   public int hashCode() {
      return 31 * (_first == null ? 0 : _first.hashCode()) + (_second == null ? 0 : _second.hashCode());
   }

   @Override
   public String toString() {
      return "(" + _first + ", " + _second + ")";
   }
}
