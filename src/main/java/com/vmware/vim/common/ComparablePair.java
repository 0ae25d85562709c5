package com.vmware.vim.common;

/**
 * Represents a pair of Comparable objects. It is very similar to {@link Pair}, except for its typing and comparing support.
 *
 * @param <T> - type of the first {@link Comparable}.
 * @param <V> - typeof the second {@link Comparable}.
 */
public class ComparablePair<T extends Comparable<T>, V extends Comparable<V>> implements Comparable<ComparablePair<T, V>> {

    /**
     * Fields may be null; equals and hashCode handle that, but compareTo does not.
     */
    private T _first;
    private V _second;

   /**
    * Constructor.
    *
    * @param first - the first object.
    * @param second - the second object.
    */
   public ComparablePair(T first, V second) {
      this._first = first;
      this._second = second;
   }

    /**
     * 
     * @return the first object.
     */
    public T getFirst() {
        return _first;
    }

    /**
     * Set the first object.
     * @param first - the first object.
     */
    public void setFirst(T first) {
        this._first = first;
    }

    /**
     * 
     * @return the second object.
     */
    public V getSecond() {
        return _second;
    }

    /**
     * Set the second object.
     * @param second - the second object.
     */
    public void setSecond(V second) {
        this._second = second;
    }

   /**
    * Implementation of {@link Comparable#compareTo(Object)}.
    */
   @Override
    public int compareTo(ComparablePair<T,V> other) {
        // Orders by first and uses second only on a tie, e.g. (1, "b") sorts before (2, "a"). The
        // first fields must be non-null, and the second fields too on a tie, or a
        // NullPointerException results.
        int ret = this._first.compareTo(other._first);
        if (ret != 0) {
            return ret;
        }

        return this._second.compareTo(other._second);
    }

   /**
    * Implementation of {@link Object#equals(Object)}.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == null) return false;
      if (obj == this) return true;

      // Type arguments are erased at run time, so a pair of any element types passes this check;
      // fields are then compared only through equals.
      if (!(obj instanceof ComparablePair<?,?>)) return false;

      @SuppressWarnings("unchecked")
      ComparablePair<T,V> that = (ComparablePair<T,V>)obj;

      return ((this._first == null) ? (that._first == null) : this._first.equals(that._first))
              && ((this._second == null) ? (that._second == null) : this._second.equals(that._second));
   }

   /**
    * Implementation of {@link Object#hashCode()}.
    */
   @Override
   public int hashCode() {
      int hash = 0;

      // XOR ignores order, so (a, b) and (b, a) get the same hash; equal pairs still hash equal,
      // as equals requires.
      hash ^= (this._first == null) ? 0 : this._first.hashCode();
      hash ^= (this._second == null) ? 0 : this._second.hashCode();

      return hash;
   }
}
