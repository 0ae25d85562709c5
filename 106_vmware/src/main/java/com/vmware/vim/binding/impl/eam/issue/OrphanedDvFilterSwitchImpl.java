/*
 * Represents a host-level issue that adds nothing to HostIssueImpl. Its constructor forwards only
 * key, description, time and host, so it carries no agency, solution or agent values.
 */
package com.vmware.vim.binding.impl.eam.issue;

@SuppressWarnings("all")
public class OrphanedDvFilterSwitchImpl
   extends com.vmware.vim.binding.impl.eam.issue.HostIssueImpl
   implements com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch
{
   private static final long serialVersionUID = 1L;

   public OrphanedDvFilterSwitchImpl() {
   }

   public OrphanedDvFilterSwitchImpl(final int key,
                                     final String description,
                                     final java.util.Calendar time,
                                     final com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      super(key, description, time, host
            );

   }

   public String toString() {
      // The output is this class's header line, an empty line, then inherited from followed by the
      // superclass text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.eam.issue.OrphanedDvFilterSwitchImpl:").append("\n");

      objString.append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
