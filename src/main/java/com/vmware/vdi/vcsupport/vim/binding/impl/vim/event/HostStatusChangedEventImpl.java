package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostStatusChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostStatusChangedEventImpl extends HostStatusChangedEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostStatusChangedEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostStatusChangedEventImpl(int key,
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
                                     String oldStatus,
                                     String newStatus)
   {
      // All fifteen arguments go to the cluster status parent in the same order, including
      // oldStatus and newStatus. This class adds no state of its own, so nothing here checks or
      // copies them.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            datastore,
            network,
            dvs,
            fullFormattedMessage,
            changeTag,
            oldStatus,
            newStatus);
   }

   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 0 is only a starting hint, since this class has no own fields to print. The
      // builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostStatusChangedEventImpl");
      builder.append(":\n");
      
      // The parent's text follows this header, so output reads from the most specific type down to
      // the base event.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
