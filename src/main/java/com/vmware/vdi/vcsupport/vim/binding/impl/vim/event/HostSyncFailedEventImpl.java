package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSyncFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostSyncFailedEventImpl extends HostSyncFailedEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Member variable backing read-write property reason;
    */
   private Exception reason;
   
   /**
    * Default constructor
    */
   public HostSyncFailedEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostSyncFailedEventImpl(int key,
                                  int chainId,
                                  Calendar createdTime,
                                  String userName,
                                  DatacenterEventArgument datacenter,
                                  ComputeResourceEventArgument computeResource,
                                  HostEventArgument host,
                                  VmEventArgument vm,
                                  DatastoreEventArgument datastore,
                                  NetworkEventArgument network,
                                  DvsEventArgument dvs,
                                  String fullFormattedMessage,
                                  String changeTag,
                                  Exception reason)
   {
      // The thirteen base event arguments are forwarded unchanged. Only reason is kept here, and
      // it may be null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, reason);
      // The exception reference itself is stored, not a copy.
      this.reason = reason;
   }

   /**
    * Generated getter property method for reason property.
    */
   public Exception getReason()
   {
      return this.reason;
   }
   
   /**
    * Generated setter property method for reason property.
    */
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }
   
   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 40 covers the one own field. The figure is only a hint and does not limit output.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostSyncFailedEventImpl");
      builder.append(":\n");
      builder.append("reason = ");
      // A null reason prints as the word null rather than failing.
      if (this.reason == null ) {
         builder.append("null");
      } else {
         // Only the class name and hex hash code are printed, never the message or stack trace, so
         // reason's own toString is not called. A hash of 255 prints as ff, and a negative hash
         // prints in unsigned form, so -1 gives ffffffff.
         builder.append(this.reason.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.reason.hashCode()));
      }

      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
