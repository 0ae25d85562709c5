/*
 * Marks one agent issue of the not-deployed kind and, unlike the VM issue classes beside it,
 * extends AgentIssueImpl directly, so it carries no vm reference. It adds no fields; all eleven
 * values live in the superclass.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings({"unused","deprecation"})
public class VmNotDeployedImpl
   extends com.vmware.vim.binding.impl.eam.issue.AgentIssueImpl
   implements com.vmware.vim.binding.eam.issue.VmNotDeployed {

   public VmNotDeployedImpl() {
   }

   public VmNotDeployedImpl(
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
      java.lang.String hostName) {
      // Only the eleven shared values exist here, and all of them go to AgentIssueImpl unchanged.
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
   }

   private static final long serialVersionUID = 1L;


   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl");
      objString.append(":\n");
      // The output is the class name, ":\n", an empty line, then "inherited from " with the
      // AgentIssueImpl text, and no vm line appears.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
