/*
 * Serializable value object that holds a cpu figure and a memory figure as plain ints on top of
 * the inherited slot policy. The fields are set by the constructor or the setters and read back as
 * stored, and toString lists both before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FixedSizeSlotPolicy;

public class FixedSizeSlotPolicyImpl extends SlotPolicyImpl implements FixedSizeSlotPolicy {
   private static final long serialVersionUID = 1L;

   private int cpu;

   private int memory;

   /**
    * Both figures start at 0, and the setters accept any int without checks.
    */
   public FixedSizeSlotPolicyImpl() {
      super();
   }

   public FixedSizeSlotPolicyImpl(
           int cpu,
           int memory) {
      super();
      this.cpu = cpu;
      this.memory = memory;
   }

   public int getCpu() {
      return this.cpu;
   }

   public void setCpu(int cpu) {
      this.cpu = cpu;
   }

   public int getMemory() {
      return this.memory;
   }

   public void setMemory(int memory) {
      this.memory = memory;
   }

   @Override
   public String toString() {
      // With cpu 500 and memory 1024, the body reads "cpu = 500," and then "memory = 1024" on
      // separate lines.
      StringBuilder objString = new StringBuilder(80);
      objString.append(FixedSizeSlotPolicyImpl.class.getName());
      objString.append(":\n");
      objString.append("cpu = ");
      objString.append(this.cpu);
      objString.append(",\n");
      objString.append("memory = ");
      objString.append(this.memory);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
