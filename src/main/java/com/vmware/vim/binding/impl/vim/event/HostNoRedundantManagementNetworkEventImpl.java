package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoRedundantManagementNetworkEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The host does not have a redundant management network
 */
public class HostNoRedundantManagementNetworkEventImpl extends HostNoRedundantManagementNetworkEvent {

   /**
    * Fixed at 1 so that layout-compatible changes keep older serialized events readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No own fields exist, so a default instance carries only whatever the superclass defaults are.
    */
   public HostNoRedundantManagementNetworkEventImpl() {}

   /**
    * The host does not have a redundant management network
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    */
   public HostNoRedundantManagementNetworkEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag) {
      // Pure forwarding. The class holds no extra state and differs from its parent only in type.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // A zero start capacity is only a hint, and the builder enlarges itself as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostNoRedundantManagementNetworkEventImpl");
      objString.append(":\n");
      // Because nothing is printed between the header and this line, the output shows an empty
      // line: "...Impl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
