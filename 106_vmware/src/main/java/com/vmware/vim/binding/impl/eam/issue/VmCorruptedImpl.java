/*
 * Holds one VM issue record that adds the name of a missing file to the values kept by VmIssueImpl
 * and its superclasses. The vm reference and the eleven shared values pass up the chain through
 * super, and this class keeps only missingFile. toString prints that field, then appends the text
 * of VmIssueImpl, which in turn appends its own superclass text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmCorruptedImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmCorrupted {

   public VmCorruptedImpl() {
   }

   public VmCorruptedImpl(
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
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm
,
      java.lang.String missingFile) {
      // Twelve values go to VmIssueImpl: the eleven shared ones and vm, which VmIssueImpl stores
      // itself.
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
         hostName
   ,
         vm);
      this.missingFile = missingFile;
   }

   private static final long serialVersionUID = 1L;

   // Stays null after the no-argument constructor until setMissingFile or the full constructor
   // gives it a value.
   private java.lang.String missingFile;
   public java.lang.String getMissingFile() {
      return this.missingFile;
   }
   public void setMissingFile(java.lang.String val) {
      this.missingFile = val;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmCorruptedImpl");
      objString.append(":\n");
      objString.append("missingFile = ");
      // A null field prints as "missingFile = null"; a value "a" prints as "missingFile = a",
      // followed by the inherited section.
      objString.append(this.missingFile);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
