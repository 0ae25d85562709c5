package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestStandbyEvent;

import java.util.Calendar;

/**
 * No fields are added; toString output is the header plus the inherited text.
 */
public class VmGuestStandbyEventImpl extends VmGuestStandbyEvent  {
   /**
    * Fixed version id; altering it invalidates previously serialized standby events.
    */
   private static final long serialVersionUID = 1L;

   public VmGuestStandbyEventImpl() {
      super();
   }

   public VmGuestStandbyEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                  DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                  HostEventArgument host, VmEventArgument vm, 
                                  DatastoreEventArgument ds, NetworkEventArgument net, 
                                  DvsEventArgument dvs, String fullFormattedMessage,
                                  String changeTag, boolean template) {
      // The template flag and all other values go to VmEventImpl unchanged.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   public String toString() {
      // No own fields, so the builder starts empty and grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmGuestStandbyEventImpl");
      builder.append(":\n");
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
