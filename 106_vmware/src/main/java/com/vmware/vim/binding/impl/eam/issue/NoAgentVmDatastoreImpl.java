/*
 * Marks a VmNotDeployedImpl issue as a distinct type without adding any fields, and
 * NoCustomAgentVmDatastoreImpl in this package extends it. Both constructors only delegate to the
 * superclass, passing the eleven values in their received order. toString adds just a label line
 * before the inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class NoAgentVmDatastoreImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl
   implements com.vmware.vim.binding.eam.issue.NoAgentVmDatastore
{
   private static final long serialVersionUID = 1L;

   public NoAgentVmDatastoreImpl() {
   }

   public NoAgentVmDatastoreImpl(final int key,
                                 final String description,
                                 final java.util.Calendar time,
                                 final com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
                                 final String agencyName,
                                 final String solutionId,
                                 final String solutionName,
                                 final com.vmware.vim.binding.evdatix.ManagedObjectReference agent,
                                 final String agentName,
                                 final com.vmware.vim.binding.evdatix.ManagedObjectReference host,
                                 final String hostName)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName,
             agent, agentName, host, hostName
            );

   }

   public String toString() {
      // With no fields of its own, the output is the header, an empty line, then inherited from
      // and super.toString(). For example, the text starts with
      // com.vmware.vim.binding.impl.eam.issue.NoAgentVmDatastoreImpl: followed by two line breaks.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.NoAgentVmDatastoreImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
