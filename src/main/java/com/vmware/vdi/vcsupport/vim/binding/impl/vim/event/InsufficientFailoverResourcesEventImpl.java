package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InsufficientFailoverResourcesEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class InsufficientFailoverResourcesEventImpl extends InsufficientFailoverResourcesEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public InsufficientFailoverResourcesEventImpl()
   {
   }

   /**
    * Constructor
    */
   public InsufficientFailoverResourcesEventImpl(int key,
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
      // All thirteen arguments go unchanged to the cluster event parent. This class adds no
      // fields, so only its type tells it apart from other cluster events.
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
      // Capacity 0 suits a class with no own fields. It is only a starting hint.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.InsufficientFailoverResourcesEventImpl");
      // The header ends in a colon and a newline, and the inherited part starts with another
      // newline, so a blank line sits between them.
      builder.append(":\n");
      
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
