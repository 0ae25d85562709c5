package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestShutdownEvent;

import java.util.Calendar;

/**
 * Carries no extra state; everything serialized comes from VmEventImpl.
 */
public class VmGuestShutdownEventImpl extends VmGuestShutdownEvent  {
   /**
    * Serialized data written under this value will not load if it changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves inherited fields as the no-arg superclass constructor sets them.
    */
   public VmGuestShutdownEventImpl() {
      super();
   }

   public VmGuestShutdownEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                   DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                   HostEventArgument host, VmEventArgument vm, 
                                   DatastoreEventArgument ds, NetworkEventArgument net, 
                                   DvsEventArgument dvs, String fullFormattedMessage,
                                   String changeTag, boolean template) {
      // Only forwards; with so many same-typed parameters, an order mistake goes unnoticed by the
      // compiler.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   public String toString() {
      // Zero initial capacity since no field lines are added here.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmGuestShutdownEventImpl");
      builder.append(":\n");
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
