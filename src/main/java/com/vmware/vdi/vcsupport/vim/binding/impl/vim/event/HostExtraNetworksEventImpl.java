package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostExtraNetworksEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host reported extra networks
 *
 */
public class HostExtraNetworksEventImpl extends HostExtraNetworksEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostExtraNetworksEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostExtraNetworksEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         String ips) {
      // This class extends HostDasEventImpl, so construction and toString pass through
      // HostDasEventImpl and then HostEventImpl.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, ips);
      this.ips = ips;
   }
   
   /**
    * ips is one String stored and returned as given; nothing here splits or checks it, and it is
    * null until set when the default constructor is used.
    */
   public String getIps() {
      return ips;
   }

   public void setIps(String ips) {
      this.ips = ips;
   }

   // private field
   private String ips;

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostExtraNetworksEventImpl").append(":\n");
      // A null ips prints "null". The nesting runs from this class to HostDasEventImpl to
      // HostEventImpl, each adding an "inherited from" section.
      result.append("ips = ").append(ips);
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
