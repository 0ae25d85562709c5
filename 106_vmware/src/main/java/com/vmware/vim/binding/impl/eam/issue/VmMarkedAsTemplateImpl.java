/*
 * Marks one VM issue of the marked-as-template kind; it holds no fields of its own and relies on
 * VmIssueImpl for vm and on the classes above for the shared values. Its type alone separates it
 * from the other VM issue classes.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmMarkedAsTemplateImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmMarkedAsTemplate {

   public VmMarkedAsTemplateImpl() {
   }

   public VmMarkedAsTemplateImpl(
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
      // Every argument, vm included, goes straight to VmIssueImpl in the order received.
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
      // Starting capacity 0 is legal; the builder enlarges itself on the first append.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmMarkedAsTemplateImpl");
      objString.append(":\n");
      // Because no own field is printed, a blank line sits between the header and "inherited from
      // ", after which VmIssueImpl adds the vm line.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
