package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryAddedEvent;

import java.util.Calendar;

/**
 * Has no fields of its own; all of its data sits in VmEventImpl.
 */
public class VmSecondaryAddedEventImpl extends VmSecondaryAddedEvent {
   /**
    * A fixed serialVersionUID keeps serialized instances readable after compatible edits; changing
    * it makes older streams fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VmSecondaryAddedEventImpl()
   {
      super();
   }

   public VmSecondaryAddedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      // Same argument order as the VmEventImpl constructor; nothing is checked or copied here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmSecondaryAddedEventImpl");
      builder.append(":\n");

      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
