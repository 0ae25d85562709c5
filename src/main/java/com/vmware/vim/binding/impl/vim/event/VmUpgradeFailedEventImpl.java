package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUpgradeFailedEvent;

import java.util.Calendar;

/**
 * Has no own fields, so the type alone marks the failed case.
 */
public class VmUpgradeFailedEventImpl extends VmUpgradeFailedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Nothing to initialise beyond the superclass defaults.
    */
   public VmUpgradeFailedEventImpl() {
   }

   public VmUpgradeFailedEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString() {
      // A capacity of 0 is just a starting size; the builder expands as needed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmUpgradeFailedEventImpl");
      objString.append(":\n");
      // The empty field list leaves a blank line before the superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
