package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasUpdateErrorEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no state of its own. The distinct VmDasUpdateErrorEvent type is the only thing it adds
 * over the parent.
 */
public class VmDasUpdateErrorEventImpl extends VmDasUpdateErrorEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field at the parent's default.
    */
   public VmDasUpdateErrorEventImpl() {
      super();
   }

   public VmDasUpdateErrorEventImpl(final int                       key,
                                    final int                       chainId,
                                    final Calendar                  createdTime,
                                    final String                    userName,
                                    final DatacenterEventArgument   datacenter,
                                    final ComputeResourceEventArgument computeResource,
                                    final HostEventArgument         host,
                                    final VmEventArgument           vm,
                                    final DatastoreEventArgument    datastore,
                                    final NetworkEventArgument      network,
                                    final DvsEventArgument          dvs,
                                    final String                    fullFormattedMessage,
                                    final String                    changeTag,
                                    final boolean                   transportedVm) {
      // Forwards the fourteen arguments in order. Same-typed pairs like key and chainId swap
      // silently if reordered.
      super(  key,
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
              transportedVm);

   }

   @Override
   public String toString() {
      // Initial capacity 0 is fine because the builder expands as text is appended.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmDasUpdateErrorEventImpl");
      builder.append(":\n");
      // Follows ":\n" directly, giving a blank line where field listings would be.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
