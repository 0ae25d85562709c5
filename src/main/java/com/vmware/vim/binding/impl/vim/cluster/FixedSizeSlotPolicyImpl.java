package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FixedSizeSlotPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Slot size given as two ints, cpu and memory, with no unit or range check in this class.
 */
public
class FixedSizeSlotPolicyImpl extends FixedSizeSlotPolicy {

   private static final long serialVersionUID = 1L;

   private int cpu;

   @Override
   public int getCpu() {
      return cpu;
   }

   @Override
   public void setCpu(final int cpu) {
      this.cpu = cpu;
   }

   private int memory;

   @Override
   public int getMemory() {
      return memory;
   }

   @Override
   public void setMemory(final int memory) {
      this.memory = memory;
   }

   /**
    * cpu comes before memory. Both are int, so mixing up the order still compiles.
    */
   public FixedSizeSlotPolicyImpl(final int cpu, final int memory) {
      this.cpu = cpu;
      this.memory = memory;
   }

   /**
    * Both sizes stay 0 until set.
    */
   public FixedSizeSlotPolicyImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.FixedSizeSlotPolicy) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("cpu = ").append(this.getCpu()).append(",\n");
      // The final field has no trailing comma.
      sb.append("   ").append("memory = ").append(this.getMemory()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
