package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Shared base for the created, destroyed and reconfigured portgroup events; adds no fields to
 * EventImpl.
 */
@SuppressWarnings("all")
public class DVPortgroupEventImpl
   extends DVPortgroupEvent {
   /**
    * Fixed so that serialized instances stay readable; changing it breaks deserialization.
    */
   private static final long serialVersionUID = 1L;


   public DVPortgroupEventImpl() {
   }

   public DVPortgroupEventImpl(int key, int chainId, Calendar createdTime,
                               String userName,
                               DatacenterEventArgument datacenter,
                               ComputeResourceEventArgument computeResource,
                               HostEventArgument host, VmEventArgument vm,
                               DatastoreEventArgument ds,
                               NetworkEventArgument net,
                               DvsEventArgument dvs,
                               String fullFormattedMessage,
                               String changeTag) {
      // Passes every argument to EventImpl in its order. Swapped String arguments would compile
      // but land in the wrong fields.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // Subclasses append this output after their own, giving one "inherited from" section per
      // level.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DVPortgroupEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
