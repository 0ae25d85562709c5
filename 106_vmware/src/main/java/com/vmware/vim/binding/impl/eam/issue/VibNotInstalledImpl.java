/*
 * Sits between VibIssueImpl and VibInvalidFormatImpl without adding fields. Both constructors only
 * delegate, forwarding the eleven values in the order received.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibNotInstalledImpl
   extends com.vmware.vim.binding.impl.eam.issue.VibIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibNotInstalled
{
   /**
    * Fixed serialization version; altering it makes instances serialized earlier unreadable by
    * standard Java deserialization.
    */
   private static final long serialVersionUID = 1L;

   public VibNotInstalledImpl() {
   }

   public VibNotInstalledImpl(final int key,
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
      // This text appears in the middle of the VibInvalidFormatImpl output. It consists of this
      // header, a blank line, inherited from, and then the VibIssueImpl text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibNotInstalledImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
