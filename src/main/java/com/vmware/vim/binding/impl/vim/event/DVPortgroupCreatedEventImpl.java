package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupCreatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds nothing to DVPortgroupEventImpl; it differs from its siblings only by type.
 */
@SuppressWarnings("all")
public class DVPortgroupCreatedEventImpl
   extends DVPortgroupCreatedEvent {
   /**
    * Fixed so that previously serialized instances still deserialize; altering it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DVPortgroupCreatedEventImpl() {
   }

   public DVPortgroupCreatedEventImpl(int key, int chainId, Calendar createdTime,
                                      String userName,
                                      DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host, VmEventArgument vm,
                                      DatastoreEventArgument ds,
                                      NetworkEventArgument net,
                                      DvsEventArgument dvs,
                                      String fullFormattedMessage,
                                      String changeTag) {
      // Order must match DVPortgroupEventImpl's constructor. Swapping same-typed String arguments
      // would still compile.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // Output is the class name followed directly by the inherited part, since no own fields
      // exist.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DVPortgroupCreatedEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
