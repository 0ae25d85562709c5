package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSuspendingEvent;

import java.util.Calendar;

/**
 * Has no fields of its own. Every constructor argument is passed to VmEventImpl unchanged.
 */
public class VmSuspendingEventImpl extends VmSuspendingEvent {
   private static final long serialVersionUID = 1L;

   public VmSuspendingEventImpl() {
   }

   public VmSuspendingEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString() {
      // Capacity 0 just means the builder grows on the first append, with the same result.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmSuspendingEventImpl");
      objString.append(":\n");
      // The empty field section produces a blank line. The superclass output follows "inherited
      // from ".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
