/*
 * Marks one VM issue of the powered-off kind; it adds no state, so vm is kept by VmIssueImpl and
 * the shared issue values by its superclasses. Only the type distinguishes it from the other VM
 * issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmPoweredOffImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmPoweredOff {

   public VmPoweredOffImpl() {
   }

   public VmPoweredOffImpl(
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
      // The twelve constructor arguments, vm last, pass unchanged to VmIssueImpl.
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
      // Starting from capacity 0 is harmless, because the builder grows automatically.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmPoweredOffImpl");
      objString.append(":\n");
      // Without own fields the header is followed by an empty line, then "inherited from " and the
      // VmIssueImpl text, which carries the vm label.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
