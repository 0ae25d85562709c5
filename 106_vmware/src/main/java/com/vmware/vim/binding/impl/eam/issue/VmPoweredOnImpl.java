/*
 * Marks one VM issue of the powered-on kind; it keeps no fields of its own and relies on
 * VmIssueImpl for vm and on the classes above it for the shared values. Only the type sets it
 * apart from its sibling VM issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmPoweredOnImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmPoweredOn {

   public VmPoweredOnImpl() {
   }

   public VmPoweredOnImpl(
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
      // Each of the twelve arguments is handed to VmIssueImpl in the order received.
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
      // Capacity 0 only sets the initial buffer size; appending still works because the builder
      // grows.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmPoweredOnImpl");
      objString.append(":\n");
      // The blank line after the header appears because no own field sits between ":\n" and
      // "\ninherited from ".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
