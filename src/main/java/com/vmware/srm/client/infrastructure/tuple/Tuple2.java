package com.vmware.srm.client.infrastructure.tuple;

import java.util.Objects;

/**
 * An immutable pair of values.
 */
public class Tuple2<A, B> {
   private final A _first;
   private final B _second;

   public Tuple2(A first, B second) {
      _first = first;
      _second = second;
   }

   public A getFirst() {
      return _first;
   }

   public B getSecond() {
      return _second;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof Tuple2)) {
         return false;
      }
      Tuple2<?, ?> other = (Tuple2<?, ?>) obj;
      return Objects.equals(_first, other._first) && Objects.equals(_second, other._second);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_first, _second);
   }

   @Override
   public String toString() {
      return "(" + _first + ", " + _second + ")";
   }
}
