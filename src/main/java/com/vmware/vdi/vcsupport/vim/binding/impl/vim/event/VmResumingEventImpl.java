package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResumingEvent;

import java.util.Calendar;

/**
 * Carries no fields beyond VmEventImpl; the class itself marks the kind of event.
 */
public class VmResumingEventImpl extends VmResumingEvent {
   private static final long serialVersionUID = 1L;

   public VmResumingEventImpl()
   {
      super();
   }

   public VmResumingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      // Passes the arguments straight to VmEventImpl in declaration order, so a change to either
      // constructor must keep the two matched.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // A capacity of zero only sets the starting size; the builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmResumingEventImpl");
      builder.append(":\n");

      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
