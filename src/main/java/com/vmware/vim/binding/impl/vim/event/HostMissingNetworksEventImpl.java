package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostMissingNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * An event created when a host does not have the required networks
 */
public class HostMissingNetworksEventImpl extends HostMissingNetworksEvent {

   /**
    * Kept at 1 rather than computed from the class shape, so adding or removing a field does not
    * by itself make older serialized events unreadable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Free-form text with no format check. It stays null until it is set, and toString then prints
    * "null".
    */
   private String ips;

   public HostMissingNetworksEventImpl() {}

   /**
    * An event created when a host does not have the required networks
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
   public HostMissingNetworksEventImpl(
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
      // The shared event arguments go to the superclass first; ips is assigned only after that
      // call returns.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.ips = ips;
   }


   /**
    * @see com.vmware.vim.binding.vim.event.HostMissingNetworksEvent#getIps()
    */
   public String getIps() {
      return ips;
   }

   /**
    * @see com.vmware.vim.binding.vim.event.HostMissingNetworksEvent#setIps(String)
    */
   public void setIps(String val) {
      ips = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      // The two literals form one constant, the fully qualified name, written out instead of read
      // from getClass(). Moving or renaming the class means editing this string too.
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostMissingNetworksEventImpl");
      objString.append(":\n");
      objString.append("ips = ");
      objString.append(this.ips);
      objString.append("\ninherited from ");
      // Own fields come before the superclass text, so the output reads from most specific to
      // least, e.g. "...Impl:\nips = null\ninherited from " followed by the parent's text.
      objString.append(super.toString());
      return objString.toString();
   }

}
