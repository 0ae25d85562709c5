package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlInfo;

/**
 * Holds the current CPU and memory percentages as plain ints. Nothing here bounds them, so values
 * below 0 or above 100 are stored as given. Both default to 0.
 */
public class FailoverResourcesAdmissionControlInfoImpl extends FailoverResourcesAdmissionControlInfo {
   private static final long serialVersionUID = 1L;
   private int currentCpuFailoverResourcesPercent;
   private int currentMemoryFailoverResourcesPercent;

   public FailoverResourcesAdmissionControlInfoImpl() {
      super();
   }

   /**
    * Convenience constructor.
    */
   public FailoverResourcesAdmissionControlInfoImpl(
                  int currentCpuFailoverResourcesPercent,
                  int currentMemoryFailoverResourcesPercent) {
      super();
      // CPU comes first and memory second. Both are int, so a call with the two swapped still
      // compiles.
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   public int getCurrentCpuFailoverResourcesPercent() {
      return currentCpuFailoverResourcesPercent;
   }

   public void setCurrentCpuFailoverResourcesPercent(
                  int currentCpuFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
   }

   public int getCurrentMemoryFailoverResourcesPercent() {
      return currentMemoryFailoverResourcesPercent;
   }

   public void setCurrentMemoryFailoverResourcesPercent(
                  int currentMemoryFailoverResourcesPercent) {
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   /**
    * Get a String representation of this object that represents the object's state.
    *
    * @return a String representation of this object
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.FailoverResourcesAdmissionControlInfoImpl");
      buf.append(":\n");
      buf.append("currentCpuFailoverResourcesPercent = ");
      buf.append(this.currentCpuFailoverResourcesPercent);
      // The ",\n" separator goes only between this class's own fields. The last field is followed
      // by the "inherited from" line instead.
      buf.append(",\n");
      buf.append("currentMemoryFailoverResourcesPercent = ");
      buf.append(this.currentMemoryFailoverResourcesPercent);

      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }
}
