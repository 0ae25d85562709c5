/*
 * Sorted set that snapshots its starting elements and reports which current elements are new and
 * which original ones are gone, each as a TreeSet in this set's order.
 */
package com.vmware.vdi.dal.util;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Implementation of ChangeTrackingSet
 * Assumes consistent comparator for elements.
 */
public class TreeChangeTrackingSet<E> extends TreeSet<E> implements ChangeTrackingSet<E> {

   private static final long serialVersionUID = 1L;

   private final Set<E> original;

   public TreeChangeTrackingSet() {
      this.original = new TreeSet<>();
   }

   /**
    * Snapshot and set share one comparator, so the contains checks in the diff agree with this
    * set's idea of equal elements.
    */
   public TreeChangeTrackingSet(final Comparator<? super E> comparator) {
      super(comparator);
      this.original = new TreeSet<>(comparator);
   }

   public TreeChangeTrackingSet(final Collection<? extends E> base) {
      super(base);
      this.original = new TreeSet<>(base);
   }

   /**
    * Keeps the base's comparator, while the Collection overload uses natural ordering.
    */
   public TreeChangeTrackingSet(final SortedSet<E> base) {
      super(base);
      this.original = new TreeSet<>(base);
   }

   private Set<E> diff(final Set<E> present, final Set<E> notPresent) {
      final TreeSet<E> diff = new TreeSet<>(this.comparator());
      for(final E e : present) {
         if (!notPresent.contains(e)) {
            diff.add(e);
         }
      }
      return diff;
   }

   @Override
   public Set<E> getAdds() {
      return diff(this, this.original);
   }

   @Override
   public Set<E> getRemoves() {
      return diff(this.original, this);
   }
}
