/*
 * Holds a delta and a CPU count as nullable Integers, on top of the type and target handled by the
 * IncreaseCpuCapacityAction superclass constructor. Values pass through the constructor and the
 * setters unchanged, and toString prints both before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.IncreaseCpuCapacityAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class IncreaseCpuCapacityActionImpl extends IncreaseCpuCapacityAction {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so null means not set; a caller unboxing this to int must check for null first.
    */
   private Integer delta;

   private Integer numCpus;

   public IncreaseCpuCapacityActionImpl() {
      super();
   }

   public IncreaseCpuCapacityActionImpl(
           String type,
           ManagedObjectReference target,
           Integer delta,
           Integer numCpus) {
      super(type, target);
      this.delta = delta;
      this.numCpus = numCpus;
   }

   public Integer getDelta() {
      return this.delta;
   }

   public void setDelta(Integer delta) {
      this.delta = delta;
   }

   public Integer getNumCpus() {
      return this.numCpus;
   }

   public void setNumCpus(Integer numCpus) {
      this.numCpus = numCpus;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(IncreaseCpuCapacityActionImpl.class.getName());
      objString.append(":\n");
      objString.append("delta = ");
      // A null Integer appends as "null". For example, delta 200 with numCpus null gives "delta =
      // 200," and then "numCpus = null".
      objString.append(this.delta);
      objString.append(",\n");
      objString.append("numCpus = ");
      objString.append(this.numCpus);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
