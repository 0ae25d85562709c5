package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourceReallocatedEvent;

import java.util.Calendar;

/**
 * Adds no fields of its own; every value lives in VmEventImpl, so only the subtype tells this
 * event apart.
 */
public class VmResourceReallocatedEventImpl extends VmResourceReallocatedEvent {
   private static final long serialVersionUID = 1L;

   public VmResourceReallocatedEventImpl()
   {
      super();
   }

   public VmResourceReallocatedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      // The arguments reach VmEventImpl in the order they arrive, so the two signatures must be
      // kept aligned when either one changes.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, null);
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmResourceReallocatedEventImpl");
      // The output is the class name, a colon, a blank line, then "inherited from " and the
      // parent's text.
      builder.append(":\n");

      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
