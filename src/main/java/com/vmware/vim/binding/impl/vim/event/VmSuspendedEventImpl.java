package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSuspendedEvent;

import java.util.Calendar;

/**
 * Adds no fields. The type itself carries the meaning, and toString only adds its own header.
 */
public class VmSuspendedEventImpl extends VmSuspendedEvent {
   private static final long serialVersionUID = 1L;

   public VmSuspendedEventImpl() {
   }

   public VmSuspendedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString() {
      // The initial capacity of 0 is a hint only; appending still works and the builder grows.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmSuspendedEventImpl");
      objString.append(":\n");
      // With nothing between the header and this line, the output reads
      // "...VmSuspendedEventImpl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
