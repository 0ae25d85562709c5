/*
 * Serves as the common base for the Vib issue types in this package, which extend it directly or
 * through VibNotInstalledImpl. It stores nothing beyond AgentIssueImpl, and its constructors only
 * delegate. The eleven-argument constructor passes its values through unchanged and in order.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class VibIssueImpl
   extends com.vmware.vim.binding.impl.eam.issue.AgentIssueImpl
   implements com.vmware.vim.binding.eam.issue.VibIssue
{
   private static final long serialVersionUID = 1L;

   public VibIssueImpl() {
   }

   public VibIssueImpl(final int key,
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
      // The output is the header, a blank line, then inherited from and the AgentIssueImpl text.
      // Each subclass puts its own header before this one.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.VibIssueImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
