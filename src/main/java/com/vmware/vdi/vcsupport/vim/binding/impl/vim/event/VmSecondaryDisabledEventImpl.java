package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryDisabledEvent;

import java.util.Calendar;

/**
 * Adds nothing to VmEventImpl; the type alone identifies the event.
 */
public class VmSecondaryDisabledEventImpl extends VmSecondaryDisabledEvent {
   private static final long serialVersionUID = 1L;

   public VmSecondaryDisabledEventImpl()
   {
      super();
   }

   /**
    * Every argument is forwarded to VmEventImpl; keep the parameter order identical to that
    * constructor when editing either one.
    */
   public VmSecondaryDisabledEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // The starting capacity of zero only matters until the first append, after which the builder
      // grows.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSecondaryDisabledEventImpl");
      // The colon line is followed by a blank line before the parent's text.
      builder.append(":\n");

      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
