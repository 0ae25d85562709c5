/*
 * Wraps a performance metric id so that ids with the same counter id and instance string are equal
 * and hash alike, which lets them work as keys in hash-based collections.
 */
package com.vmware.vim.srs.impl.vc;

import com.vmware.vim.binding.vim.PerformanceManager;

/**
 * Custom object that extends {@link PerformanceManager.MetricId} and implements {@link #hashCode()}
 * and {@link #equals(Object)} overrides
 */
public class MetricIdWithHash extends PerformanceManager.MetricId {

   private static final long serialVersionUID = 2912193949612040038L;

   /**
    * Copies only the counter id and instance from the given id; a null argument throws
    * NullPointerException.
    */
   public MetricIdWithHash(PerformanceManager.MetricId other) {
      super(other.getCounterId(), other.getInstance());
   }

   public MetricIdWithHash() {
   }

   public MetricIdWithHash(int counterId, String instance) {
      super(counterId, instance);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Requires the exact same class, so a plain MetricId holding the same values is never equal
      // to this wrapper.
      if (getClass() != obj.getClass())
         return false;
      MetricIdWithHash other = (MetricIdWithHash) obj;
      if (this.getCounterId() != other.getCounterId())
         return false;
      // A null instance matches only another null instance.
      if (this.getInstance() == null) {
         if (other.getInstance() != null)
            return false;
      } else if (!this.getInstance().equals(other.getInstance()))
         return false;
      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Example: counter id 5 with a null instance gives 31 * (31 + 5) + 0 = 1116.
      result = prime * result + getCounterId();
      result = prime * result + ((this.getInstance() == null) ? 0 : this.getInstance().hashCode());
      return result;
   }
}
