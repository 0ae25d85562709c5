/*
 * Represents a narrower form of VibNotInstalledImpl, two levels below VibIssueImpl, with no fields
 * of its own. Both constructors only delegate, passing the eleven values in order.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibInvalidFormatImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl
   implements com.vmware.vim.binding.eam.issue.VibInvalidFormat
{
   /**
    * Fixed serialization version; changing it breaks reading of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public VibInvalidFormatImpl() {
   }

   public VibInvalidFormatImpl(final int key,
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
      // toString nests through every level: this header, then the VibNotInstalledImpl header, then
      // the VibIssueImpl header. Each is followed by a blank line and inherited from, and the
      // chain ends with the AgentIssueImpl text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibInvalidFormatImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
