package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAgentUnavailableEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event adding no fields to ClusterEventImpl; the type is its only distinguishing data.
 */
@SuppressWarnings("all")
public class DasAgentUnavailableEventImpl
   extends DasAgentUnavailableEvent {
   /**
    * Fixed so that earlier serialized instances remain readable; changing it breaks that.
    */
   private static final long serialVersionUID = 1L;


   public DasAgentUnavailableEventImpl() {
   }

   public DasAgentUnavailableEventImpl(int key, int chainId, Calendar createdTime,
                                       String userName,
                                       DatacenterEventArgument datacenter,
                                       ComputeResourceEventArgument computeResource,
                                       HostEventArgument host, VmEventArgument vm,
                                       DatastoreEventArgument ds,
                                       NetworkEventArgument net,
                                       DvsEventArgument dvs,
                                       String fullFormattedMessage,
                                       String changeTag) {
      // Order follows ClusterEventImpl's constructor. Same-typed String arguments would compile
      // even if swapped.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // With no own fields, output is the class name followed by the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DasAgentUnavailableEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
