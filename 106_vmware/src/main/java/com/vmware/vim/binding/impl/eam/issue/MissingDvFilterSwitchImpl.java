/*
 * Represents an agent-level issue that stores nothing beyond what AgentIssueImpl holds. The
 * eleven-argument constructor forwards every value unchanged and in the order received. The
 * no-argument one leaves all inherited values at the superclass defaults.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class MissingDvFilterSwitchImpl
   extends com.vmware.vim.binding.impl.eam.issue.AgentIssueImpl
   implements com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch
{
   /**
    * Fixed serialization version; altering it makes instances serialized earlier unreadable by
    * standard Java deserialization.
    */
   private static final long serialVersionUID = 1L;

   public MissingDvFilterSwitchImpl() {
   }

   public MissingDvFilterSwitchImpl(final int key,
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
      // A starting capacity of 0 only sets the initial size, and the builder grows on the first
      // append. The result is the header line, a blank line, then inherited from followed by the
      // superclass text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.MissingDvFilterSwitchImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
