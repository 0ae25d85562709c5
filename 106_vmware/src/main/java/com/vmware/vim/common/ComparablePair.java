package com.vmware.vim.common;

/**
 * 
 * A pair of comparable objects, defined by two components.
 * 
 * @param <T> The Type of the first parameter.
 * @param <V> The Type of the second parameter.
 * 
 */
public class ComparablePair<T extends Comparable<T>, V extends Comparable<V>> implements
      Comparable<ComparablePair<T, V>> {
   /**
    * The components are mutable through the setters, so changing one while the pair is a key in a
    * hash map or sorted set leaves it filed under the wrong place.
    */
   private T _first;
   private V _second;

   public ComparablePair(T first, V second) {
      _first = first;
      _second = second;
   }

   /**
    * Get The first element.
    * 
    * @return The first element.
    */
   public T getFirst() {
      return _first;
   }

   /**
    * Set the first element.
    * 
    * @param first The first element.
    */
   public void setFirst(T first) {
      _first = first;
   }

   /**
    * Get the second element.
    * 
    * @return The second element.
    */
   public V getSecond() {
      return _second;
   }

   /**
    * Set the second element.
    * 
    * @param second The second element.
    */
   public void setSecond(V second) {
      _second = second;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int compareTo(ComparablePair<T, V> second) {
      int result = _first.compareTo(second._first);
      if (result != 0) {
         return result;
      }
      return _second.compareTo(second._second);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ComparablePair<?, ?>)) {
         return false;
      }
      ComparablePair<?, ?> pair = (ComparablePair<?, ?>) obj;

      return ((_first == null) ? (pair._first == null) : _first.equals(pair._first))
            && ((_second == null) ? (pair._second == null) : _second.equals(pair._second));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int hashCode() {
      // Combines the two component hashes so that pairs that are equal also hash equal, with null
      // components counting as 0.
      int hash = 0;
      hash = hash ^ ((_first == null) ? 0 : _first.hashCode());
      hash = hash ^ ((_second == null) ? 0 : _second.hashCode());
      return hash;
   }
}
