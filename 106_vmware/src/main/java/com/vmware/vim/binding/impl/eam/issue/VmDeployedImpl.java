/*
 * Marks one VM issue of the deployed kind; it adds no state of its own, so every value lives in
 * VmIssueImpl and the classes above it. The type itself is what tells this issue apart from its
 * sibling VM issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmDeployedImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmDeployed {

   public VmDeployedImpl() {
   }

   public VmDeployedImpl(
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
      // All twelve constructor arguments, vm included, are forwarded unchanged to VmIssueImpl.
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
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmDeployedImpl");
      objString.append(":\n");
      // With no own fields, the output is the class name, ":\n", an empty line, then "inherited
      // from " and the VmIssueImpl text that shows vm.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
