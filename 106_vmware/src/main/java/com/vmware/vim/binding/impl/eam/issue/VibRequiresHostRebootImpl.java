/*
 * Represents one kind of VibIssueImpl with no fields of its own, identified only by its type. The
 * eleven-argument constructor forwards each value unchanged and in order. The no-argument
 * constructor leaves inherited values at the superclass defaults.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibRequiresHostRebootImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibRequiresHostReboot
{
   /**
    * Fixed serialization version; altering it makes instances serialized earlier unreadable.
    */
   private static final long serialVersionUID = 1L;

   public VibRequiresHostRebootImpl() {
   }

   public VibRequiresHostRebootImpl(final int key,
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
      // The output is this header, a blank line, then inherited from followed by the VibIssueImpl
      // text, which in turn appends the AgentIssueImpl text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibRequiresHostRebootImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
