package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Policy holding CPU and memory percentages as plain ints. Nothing here checks their range, so
 * values outside 0..100 are stored as given.
 */
public
class FailoverResourcesAdmissionControlPolicyImpl extends FailoverResourcesAdmissionControlPolicy {

   private static final long serialVersionUID = 1L;

   private int cpuFailoverResourcesPercent;

   @Override
   public int getCpuFailoverResourcesPercent() {
      return cpuFailoverResourcesPercent;
   }

   @Override
   public void setCpuFailoverResourcesPercent(final int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   private int memoryFailoverResourcesPercent;

   @Override
   public int getMemoryFailoverResourcesPercent() {
      return memoryFailoverResourcesPercent;
   }

   @Override
   public void setMemoryFailoverResourcesPercent(final int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   /**
    * CPU percent comes first, memory second. Both are int, so a swapped call still compiles.
    */
   public FailoverResourcesAdmissionControlPolicyImpl(final int cpuFailoverResourcesPercent, final int memoryFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   /**
    * Both percentages stay 0 until set.
    */
   public FailoverResourcesAdmissionControlPolicyImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.FailoverResourcesAdmissionControlPolicy) {\n");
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
      sb.append("   ").append("cpuFailoverResourcesPercent = ").append(this.getCpuFailoverResourcesPercent()).append(",\n");
      // This is the last field, so there is no trailing comma before the closing brace.
      sb.append("   ").append("memoryFailoverResourcesPercent = ").append(this.getMemoryFailoverResourcesPercent()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
