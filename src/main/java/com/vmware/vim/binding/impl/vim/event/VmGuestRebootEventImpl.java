package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestRebootEvent;

import java.util.Calendar;

/**
 * Carries no fields of its own; VmEventImpl holds all of its data.
 */
public class VmGuestRebootEventImpl extends VmGuestRebootEvent  {
   /**
    * Keep this fixed; a different value rejects streams serialized with this one.
    */
   private static final long serialVersionUID = 1L;

   public VmGuestRebootEventImpl() {
      super();
   }

   public VmGuestRebootEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                 DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm, 
                                 DatastoreEventArgument ds, NetworkEventArgument net, 
                                 DvsEventArgument dvs, String fullFormattedMessage,
                                 String changeTag, boolean template) {
      // Pure pass-through; the argument order must match the VmEventImpl constructor exactly.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   public String toString() {
      // Zero capacity because nothing of its own is printed; the builder expands on demand.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmGuestRebootEventImpl");
      builder.append(":\n");
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
