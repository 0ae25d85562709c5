package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostDasErrorEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event received when the DAS has encountered errors, carrying a message
 * and a reason.
 */
public class HostDasErrorEventImpl extends HostDasErrorEvent {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it stops instances
    * written with the old value from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostDasErrorEventImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostDasErrorEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument datastore, NetworkEventArgument network,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         String message, String reason) {
      // Java requires the superclass call first. The thirteen shared event fields go to
      // HostEventImpl unchanged; only message and reason are kept here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, message, reason);
      this.message = message;
      this.reason = reason;
   }
   
   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   // private field
   private String message;
   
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
      // 80 is only a starting capacity; the builder grows as needed.
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostDasErrorEventImpl").append(":\n");
      // Null fields print as "null". The two fields are separated by ",\n", and the last has no
      // trailing comma.
      result.append("message = ").append(message).append(",\n");
      result.append("reason = ").append(reason);
      // Each superclass appends its own block the same way, so the output nests one "inherited
      // from" section per class level. With message "m" and reason "r" this level gives
      // "...HostDasErrorEventImpl:\nmessage = m,\nreason = r\ninherited from " followed by
      // HostEventImpl's text.
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
