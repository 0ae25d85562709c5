package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNotInClusterEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The host is not a member of the cluster
 */
public class HostNotInClusterEventImpl extends HostNotInClusterEvent {

   /**
    * Kept at 1, so compatible changes to fields do not alone make stored events unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No fields are declared here, so nothing beyond the superclass state needs setting.
    */
   public HostNotInClusterEventImpl() {}

   /**
    * The host is not a member of the cluster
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
   public HostNotInClusterEventImpl(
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
      // Forwards every argument unchanged. The event is distinguished only by its class.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // A start capacity of 0 is allowed; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostNotInClusterEventImpl");
      objString.append(":\n");
      // Directly after ":\n", this produces a blank line in the output: "...Impl:\n\ninherited
      // from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
