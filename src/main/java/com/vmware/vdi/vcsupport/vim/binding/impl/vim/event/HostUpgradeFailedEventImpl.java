package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostUpgradeFailedEventImpl extends HostUpgradeFailedEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostUpgradeFailedEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostUpgradeFailedEventImpl(int key,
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
                                     String changeTag)
   {
      // All thirteen arguments pass straight to the host event parent. This class adds no fields,
      // so only its type tells it apart from other host events.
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
            changeTag);
   }

   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 0 fits a class with no own fields to print. The builder grows as soon as text is
      // appended.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostUpgradeFailedEventImpl");
      builder.append(":\n");
      
      // With no own fields, the header's newline and this one leave a blank line, so output starts
      // with the class name, a colon, an empty line, then the inherited text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
