package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasClusterIsolatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event adding no fields; everything is inherited from ClusterEventImpl.
 */
@SuppressWarnings("all")
public class DasClusterIsolatedEventImpl
   extends DasClusterIsolatedEvent {
   /**
    * Fixed so that instances serialized earlier still deserialize; changing it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DasClusterIsolatedEventImpl() {
   }

   public DasClusterIsolatedEventImpl(int key, int chainId, Calendar createdTime,
                                      String userName,
                                      DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host, VmEventArgument vm,
                                      DatastoreEventArgument ds,
                                      NetworkEventArgument net,
                                      DvsEventArgument dvs,
                                      String fullFormattedMessage,
                                      String changeTag) {
      // Argument order must match ClusterEventImpl's constructor. Swapping String arguments would
      // compile but misassign them.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // No own fields, so the class name is followed directly by the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DasClusterIsolatedEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
