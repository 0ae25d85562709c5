/*
 * Marks one VM issue of the suspended kind; it adds no fields, so vm stays in VmIssueImpl and the
 * shared issue values stay in the classes above. Its type is the only thing separating it from the
 * other VM issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmSuspendedImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmSuspended {

   public VmSuspendedImpl() {
   }

   public VmSuspendedImpl(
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
      // The twelve constructor values, vm included, are forwarded untouched to VmIssueImpl.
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
      // A 0 capacity is just the starting size; the builder expands on each append.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmSuspendedImpl");
      objString.append(":\n");
      // No own field is printed, so the output runs header, blank line, "inherited from ", then
      // the VmIssueImpl section with vm.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
