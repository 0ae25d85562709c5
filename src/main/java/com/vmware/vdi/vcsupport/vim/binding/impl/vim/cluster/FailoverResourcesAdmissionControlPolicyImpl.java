package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;

/**
 * Policy with CPU and memory failover percentages. The setters store any int as given, including
 * negative values or values above 100. An unset policy holds 0 for both.
 */
public class FailoverResourcesAdmissionControlPolicyImpl extends FailoverResourcesAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;
   private int cpuFailoverResourcesPercent;
   private int memoryFailoverResourcesPercent;

   public FailoverResourcesAdmissionControlPolicyImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public FailoverResourcesAdmissionControlPolicyImpl(
                  int cpuFailoverResourcesPercent,
                  int memoryFailoverResourcesPercent) {
      // Parameter order matches the fields: CPU first, then memory. Both are int, so a swapped
      // call still compiles.
      super();
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   public int getCpuFailoverResourcesPercent() {
      return cpuFailoverResourcesPercent;
   }

   public void setCpuFailoverResourcesPercent(int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   public int getMemoryFailoverResourcesPercent() {
      return memoryFailoverResourcesPercent;
   }

   public void setMemoryFailoverResourcesPercent(
                  int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.FailoverResourcesAdmissionControlPolicyImpl");
      buf.append(":\n");
      buf.append("cpuFailoverResourcesPercent = ");
      buf.append(this.cpuFailoverResourcesPercent);
      // Fields are separated by a comma and newline, which gives one "name = value" line per field
      // before the superclass section.
      buf.append(",\n");
      buf.append("memoryFailoverResourcesPercent = ");
      buf.append(this.memoryFailoverResourcesPercent);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
