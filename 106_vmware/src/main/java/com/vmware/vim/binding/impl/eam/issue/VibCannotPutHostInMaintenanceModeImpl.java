/*
 * Represents one kind of VibIssueImpl with no fields of its own, so only its type distinguishes it
 * from sibling subclasses such as VibRequiresHostRebootImpl. The eleven-argument constructor
 * forwards every value unchanged. The no-argument one leaves all inherited values at the
 * superclass defaults.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibCannotPutHostInMaintenanceModeImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibCannotPutHostInMaintenanceMode
{
   /**
    * Fixed serialization version; altering it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   public VibCannotPutHostInMaintenanceModeImpl() {
   }

   public VibCannotPutHostInMaintenanceModeImpl(final int key,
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
      // The output is the header line, an empty line, then inherited from plus the superclass
      // text. That text continues through VibIssueImpl and then AgentIssueImpl, so each level adds
      // its own header in turn.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibCannotPutHostInMaintenanceModeImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
