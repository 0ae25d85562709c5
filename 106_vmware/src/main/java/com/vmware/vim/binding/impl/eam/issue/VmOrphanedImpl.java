/*
 * Marks one VM issue of the orphaned kind; it keeps no fields of its own, so vm sits in
 * VmIssueImpl and the shared issue values sit higher up. Its type alone tells it apart from the
 * other VM issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmOrphanedImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmOrphaned {

   public VmOrphanedImpl() {
   }

   public VmOrphanedImpl(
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
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // Forwards all twelve values, including vm, to VmIssueImpl without change.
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
   }

   private static final long serialVersionUID = 1L;


   public java.lang.String toString() {
      // A capacity of 0 is only an initial size hint; appends enlarge the buffer as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmOrphanedImpl");
      objString.append(":\n");
      // The header is followed directly by a blank line and "inherited from ", since there is no
      // own field to print before the VmIssueImpl text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
