/*
 * Marks a VmNotDeployedImpl issue as a distinct type without adding any fields, and
 * NoCustomAgentVmNetworkImpl in this package builds on it. Both constructors only delegate,
 * forwarding the eleven values unchanged. toString contributes a single label line ahead of the
 * inherited text.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class NoAgentVmNetworkImpl
   extends com.vmware.vim.binding.impl.eam.issue.VmNotDeployedImpl
   implements com.vmware.vim.binding.eam.issue.NoAgentVmNetwork
{
   private static final long serialVersionUID = 1L;

   public NoAgentVmNetworkImpl() {
   }

   public NoAgentVmNetworkImpl(final int key,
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
      // Because there are no fields to list, the result is the header line, an empty line, then
      // inherited from and the superclass text, so two line breaks follow the class name.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.NoAgentVmNetworkImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
