package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmConfigMissingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Declares no fields of its own. Its value is the distinct type implementing VmConfigMissingEvent,
 * and all data lives in the parent.
 */
public class VmConfigMissingEventImpl extends VmConfigMissingEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Every field comes from the parent's no-arg constructor.
    */
   public VmConfigMissingEventImpl() {
      super();
   }

   public VmConfigMissingEventImpl(final int                       key,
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
      // All fourteen arguments are forwarded unchanged and in order. key and chainId are both int,
      // so their order matters.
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
      // Capacity 0 only affects the first allocation. The builder grows on append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmConfigMissingEventImpl");
      builder.append(":\n");
      // With no own fields, this follows ":\n" directly and leaves a blank line, which keeps the
      // layout the same as classes that list fields.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
