package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDisconnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event received when a host has been disconnected, carrying the reason.
 */
public class HostDisconnectedEventImpl extends HostDisconnectedEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostDisconnectedEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostDisconnectedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         String reason) {
      // The superclass is built first with the thirteen shared fields; reason is the only value
      // this class keeps.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, reason);
      this.reason = reason;
   }
   
   /**
    * This returns null for an instance made with the default constructor until setReason is
    * called.
    */
   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   // private field
   private String reason;

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // 40 is only a starting capacity; the builder grows as needed.
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDisconnectedEventImpl").append(":\n");
      // A null reason prints "null". With reason "r" the result is
      // "...HostDisconnectedEventImpl:\nreason = r\ninherited from " followed by HostEventImpl's
      // text.
      result.append("reason = ").append(reason);
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
