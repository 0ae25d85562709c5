/*
 * Represents one kind of VibIssueImpl that carries no extra data, so it differs from
 * VibCannotPutHostInMaintenanceModeImpl and the other siblings by type alone. The full constructor
 * forwards all eleven values unchanged. The no-argument constructor leaves inherited values at the
 * superclass defaults.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibRequiresHostInMaintenanceModeImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibRequiresHostInMaintenanceMode
{
   /**
    * Fixed serialization version; changing it stops instances serialized earlier from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   public VibRequiresHostInMaintenanceModeImpl() {
   }

   public VibRequiresHostInMaintenanceModeImpl(final int key,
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
      // The output is the header line, an empty line, then inherited from and the superclass text,
      // which itself continues through VibIssueImpl to AgentIssueImpl.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibRequiresHostInMaintenanceModeImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
