/*
 * Set that keeps a copy of its starting elements and, on each call, computes which current
 * elements are new and which original ones are gone.
 */
package com.vmware.vdi.dal.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of ChangeTrackingSet.
 * Assumes consistent hash code and equality check for elements.
 */
public class HashChangeTrackingSet<E> extends HashSet<E> implements ChangeTrackingSet<E> {

   private static final long serialVersionUID = 1L;

   private final Set<E> original = new HashSet<>();

   /**
    * Leaves the snapshot empty, so every element later added is reported as an add.
    */
   public HashChangeTrackingSet() {
   }

   public HashChangeTrackingSet(final Collection<? extends E> base) {
      super(base);
      this.original.addAll(base);
   }

   @Override
   public Set<E> getAdds() {
      return diff(this, this.original);
   }

   @Override
   public Set<E> getRemoves() {
      return diff(this.original, this);
   }

   private Set<E> diff(final Set<E> present, final Set<E> notPresent) {
      final Set<E> diff = new HashSet<>();
      for (final E e : present) {
         if (!notPresent.contains(e)) {
            diff.add(e);
         }
      }
      return diff;
   }
}
