/*
 * Holds two integer percentages, one for CPU and one for memory, as a serializable value object on
 * top of the inherited admission-control policy state. Values go in through the two-argument
 * constructor or the setters and come back unchanged from the getters. toString prints both
 * percentages and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;

public class FailoverResourcesAdmissionControlPolicyImpl extends DasAdmissionControlPolicyImpl implements FailoverResourcesAdmissionControlPolicy {
   /**
    * Fixed version stamp for Java serialization; changing it makes instances serialized earlier
    * unreadable by this class.
    */
   private static final long serialVersionUID = 1L;

   private int cpuFailoverResourcesPercent;

   private int memoryFailoverResourcesPercent;

   /**
    * Leaves both percentages at the int default of 0. Neither this constructor nor the setters
    * check the range, so any int, including a negative one or one above 100, is kept as given.
    */
   public FailoverResourcesAdmissionControlPolicyImpl() {
      super();
   }

   public FailoverResourcesAdmissionControlPolicyImpl(
           int cpuFailoverResourcesPercent,
           int memoryFailoverResourcesPercent) {
      super();
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   public int getCpuFailoverResourcesPercent() {
      return this.cpuFailoverResourcesPercent;
   }

   public void setCpuFailoverResourcesPercent(int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   public int getMemoryFailoverResourcesPercent() {
      return this.memoryFailoverResourcesPercent;
   }

   public void setMemoryFailoverResourcesPercent(int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(FailoverResourcesAdmissionControlPolicyImpl.class.getName());
      objString.append(":\n");
      objString.append("cpuFailoverResourcesPercent = ");
      objString.append(this.cpuFailoverResourcesPercent);
      objString.append(",\n");
      objString.append("memoryFailoverResourcesPercent = ");
      objString.append(this.memoryFailoverResourcesPercent);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
