/*
 * Holds one Vib issue record that adds a bulletin list to the eleven shared issue values kept by
 * VibIssueImpl. It can be built in one step with the full constructor or built empty and filled by
 * setBulletin, and toString prints the bulletin field first and then the superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VibRequiresManualUninstallationImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibRequiresManualUninstallation {

   public VibRequiresManualUninstallationImpl() {
   }

   public VibRequiresManualUninstallationImpl(
      int key,
      java.lang.String description,
      java.util.Calendar time,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
      java.lang.String agencyName,
      java.lang.String solutionId,
      java.lang.String solutionName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
      java.lang.String agentName
   ,
      com.vmware.vim.binding.evdatix.ManagedObjectReference host
   ,
      java.lang.String hostName
,
      java.lang.String[] bulletin) {
      // The eleven shared values are handed to the superclass constructor in their declared order;
      // the last argument, bulletin, stays in this class.
      super(
         key
   ,
         description
   ,
         time
   ,
         agency
   ,
         agencyName
   ,
         solutionId
   ,
         solutionName
   ,
         agent
   ,
         agentName
   ,
         host
   ,
         hostName);
      // No copy is made, so the caller and this object share one array; setBulletin also keeps the
      // reference it receives.
      this.bulletin = bulletin;
   }

   private static final long serialVersionUID = 1L;

   private java.lang.String[] bulletin;
   public java.lang.String[] getBulletin() {
      return this.bulletin;
   }
   public void setBulletin(java.lang.String[] val) {
      this.bulletin = val;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibRequiresManualUninstallationImpl");
      objString.append(":\n");
      objString.append("bulletin = ");
      // A String[] goes through append(Object), so the text shows the array's type and hash code,
      // not its strings, or "null" if unset.
      objString.append(this.bulletin);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
