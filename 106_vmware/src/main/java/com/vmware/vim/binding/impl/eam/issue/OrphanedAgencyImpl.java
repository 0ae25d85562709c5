/*
 * Represents an agency-level issue that adds nothing to AgencyIssueImpl. Its seven-argument
 * constructor forwards key, description, time, agency, agencyName, solutionId and solutionName
 * unchanged. It takes no agent or host values, unlike the agent issue classes beside it.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class OrphanedAgencyImpl
   extends com.vmware.vim.binding.impl.eam.issue.AgencyIssueImpl
   implements com.vmware.vim.binding.eam.issue.OrphanedAgency
{
   private static final long serialVersionUID = 1L;

   public OrphanedAgencyImpl() {
   }

   public OrphanedAgencyImpl(final int key,
                             final String description,
                             final java.util.Calendar time,
                             final com.vmware.vim.binding.evdatix.ManagedObjectReference agency,
                             final String agencyName,
                             final String solutionId,
                             final String solutionName)
   {
      super(key, description, time, agency, agencyName, solutionId, solutionName
            );

   }

   public String toString() {
      // The starting capacity of 0 just grows on demand. The output is the header, a blank line,
      // then inherited from and the superclass text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.OrphanedAgencyImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
