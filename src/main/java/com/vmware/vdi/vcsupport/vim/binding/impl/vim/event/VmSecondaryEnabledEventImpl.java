package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryEnabledEvent;

import java.util.Calendar;

/**
 * Holds no state of its own; everything it carries comes from VmEventImpl.
 */
public class VmSecondaryEnabledEventImpl extends VmSecondaryEnabledEvent {
   private static final long serialVersionUID = 1L;

   public VmSecondaryEnabledEventImpl()
   {
      super();
   }

   /**
    * The fourteen arguments go to VmEventImpl in the same order, without checks or copies.
    */
   public VmSecondaryEnabledEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // The builder starts empty and grows; the capacity given here does not limit the output.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSecondaryEnabledEventImpl");
      builder.append(":\n");

      // The parent text is appended last, so this class name always comes first in the output.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
