package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostOvercommittedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The <code>HostOvercommittedEvent</code> event records that a host is
 * overcommitted.
 */
public class HostOvercommittedEventImpl extends HostOvercommittedEvent {

   /**
    * Explicit value, so the serialized form stays stable across compatible changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No own fields exist, so a default instance holds only the superclass defaults.
    */
   public HostOvercommittedEventImpl() {}

   /**
    * The <code>HostOvercommittedEvent</code> event records that a host is
    * overcommitted.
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
   public HostOvercommittedEventImpl(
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
      // The parent is ClusterOvercommittedEventImpl, so instanceof checks against that class also
      // match this host event. Arguments pass through unchanged.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // Capacity 0 is only an initial size and does not cap the output.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostOvercommittedEventImpl");
      objString.append(":\n");
      // With nothing printed between the header and this marker, the text reads
      // "...Impl:\n\ninherited from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
