package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostReconnectionFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * No fields beyond HostEventImpl. The class only fixes this event type and its toString header.
 */
public class HostReconnectionFailedEventImpl extends HostReconnectionFailedEvent {

   /**
    * Constant version id keeps previously serialized instances readable; a change breaks them.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostReconnectionFailedEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostReconnectionFailedEventImpl(int key,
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
                                          String changeTag
                                          )
   {
      // Argument order must match HostEventImpl. Same-typed ints and Strings can be swapped
      // without a compile error.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      // Initial capacity 0 is a hint; the buffer expands as needed.
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostReconnectionFailedEventImpl");
      sb.append(":\n");
      // No fields of its own precede this, so the header is followed by a blank line and then the
      // superclass text.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
