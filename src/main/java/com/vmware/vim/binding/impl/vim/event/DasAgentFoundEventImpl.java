package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasAgentFoundEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Cluster event that adds no fields; its type alone carries the meaning.
 */
@SuppressWarnings("all")
public class DasAgentFoundEventImpl
   extends DasAgentFoundEvent {
   /**
    * Fixed so that earlier serialized instances remain readable.
    */
   private static final long serialVersionUID = 1L;


   public DasAgentFoundEventImpl() {
   }

   public DasAgentFoundEventImpl(int key, int chainId, Calendar createdTime,
                                 String userName,
                                 DatacenterEventArgument datacenter,
                                 ComputeResourceEventArgument computeResource,
                                 HostEventArgument host, VmEventArgument vm,
                                 DatastoreEventArgument ds,
                                 NetworkEventArgument net,
                                 DvsEventArgument dvs,
                                 String fullFormattedMessage,
                                 String changeTag) {
      // Order follows the ClusterEventImpl constructor. Swapped Strings would compile yet store
      // wrong values.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
   }


   public String toString() {
      // No own fields, so the output is the class name and the parent's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.DasAgentFoundEventImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
