package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupDestroyedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to DVPortgroupEventImpl, so it is told apart from the created and reconfigured
 * events only by its type.
 */
@SuppressWarnings("all")
public class DVPortgroupDestroyedEventImpl
   extends DVPortgroupDestroyedEvent {
   /**
    * Fixed so that earlier serialized instances still deserialize; changing it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DVPortgroupDestroyedEventImpl() {
   }

   public DVPortgroupDestroyedEventImpl(int key, int chainId, Calendar createdTime,
                                        String userName,
                                        DatacenterEventArgument datacenter,
                                        ComputeResourceEventArgument computeResource,
                                        HostEventArgument host, VmEventArgument vm,
                                        DatastoreEventArgument ds,
                                        NetworkEventArgument net,
                                        DvsEventArgument dvs,
                                        String fullFormattedMessage,
                                        String changeTag) {
      // Same argument order as the superclass constructor. The String parameters are easy to swap
      // without a compile error.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // No own fields, so the class name is followed directly by the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DVPortgroupDestroyedEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
