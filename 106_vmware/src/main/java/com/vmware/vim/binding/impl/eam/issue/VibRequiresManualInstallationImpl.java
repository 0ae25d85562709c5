/*
 * Holds one Vib issue record that adds a bulletin list to the eleven shared issue values kept by
 * VibIssueImpl. Callers fill it either through the full constructor or through the no-argument
 * constructor followed by setBulletin, and toString prints this class's field before the
 * superclass's own text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VibRequiresManualInstallationImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibRequiresManualInstallation {

   public VibRequiresManualInstallationImpl() {
   }

   public VibRequiresManualInstallationImpl(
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
      // The first eleven arguments pass unchanged, in the same order, to the superclass
      // constructor; only bulletin is kept in this class.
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
      // The array reference is stored as given, not copied, so later edits to the caller's array
      // show through getBulletin; setBulletin behaves the same way.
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
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibRequiresManualInstallationImpl");
      objString.append(":\n");
      objString.append("bulletin = ");
      // append(Object) on a String[] writes the array's type-and-hash form rather than its
      // elements, and writes "null" when the field is null.
      objString.append(this.bulletin);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
