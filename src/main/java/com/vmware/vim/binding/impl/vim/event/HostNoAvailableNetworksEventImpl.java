package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The <code>HostNoAvailableNetworksEvent</code> event signals that the host
 * has no available network.
 */
public class HostNoAvailableNetworksEventImpl extends HostNoAvailableNetworksEvent {

   /**
    * Explicit value, so compatible field changes do not alone invalidate previously serialized
    * events.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Held as a single free-form String with no parsing or format rule. It is null after the
    * no-argument constructor.
    */
   private String ips;

   public HostNoAvailableNetworksEventImpl() {}

   /**
    * The <code>HostNoAvailableNetworksEvent</code> event signals that the host
    * has no available network.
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
    * @param ips
    */
   public HostNoAvailableNetworksEventImpl(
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
         String changeTag,
         String ips) {
      // The superclass receives the common event arguments before ips is stored.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.ips = ips;
   }


   /**
    * @see com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent
    * #getIps()
    */
   public String getIps() {
      return ips;
   }

   /**
    * @see com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent
    * #setIps(String)
    */
   public void setIps(String val) {
      // No check is made: null or any text overwrites the stored value.
      ips = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      // The fully qualified name is spelled out as a constant, not taken from getClass(). Renaming
      // or moving the class needs this literal updated.
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostNoAvailableNetworksEventImpl");
      objString.append(":\n");
      objString.append("ips = ");
      objString.append(this.ips);
      objString.append("\ninherited from ");
      // Parent text comes last, after a null ips has already been printed as "null".
      objString.append(super.toString());
      return objString.toString();
   }

}
