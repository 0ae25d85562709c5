package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/**
 * Base for the clone events. It declares no fields of its own and passes everything to
 * VmEventImpl.
 */
public
class VmCloneEventImpl extends com.vmware.vim.binding.vim.event.VmCloneEvent {
   private static final long serialVersionUID = 1L;

   public
   VmCloneEventImpl() {
   }

   public
   VmCloneEventImpl(final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      final com.vmware.vim.binding.vim.event.HostEventArgument host,
      final com.vmware.vim.binding.vim.event.VmEventArgument vm,
      final com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore,
      final com.vmware.vim.binding.vim.event.NetworkEventArgument network,
      final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final boolean vm2) {
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            datastore,
            network,
            dvs,
            fullFormattedMessage,
            changeTag,
            vm2);
   }

   public
   String toString() {
      // Capacity 0 is only a start; the builder grows on the first append.
      final StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vim.binding.impl.vim.event.VmCloneEventImpl");
      sb.append(":\n");
      // The field list is empty. The blank line keeps the same layout as subclasses that do print
      // fields.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
