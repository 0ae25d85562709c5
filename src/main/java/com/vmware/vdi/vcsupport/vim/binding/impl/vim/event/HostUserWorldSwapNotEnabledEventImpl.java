package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostUserWorldSwapNotEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostUserWorldSwapNotEnabledEventImpl extends HostUserWorldSwapNotEnabledEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostUserWorldSwapNotEnabledEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostUserWorldSwapNotEnabledEventImpl(int key,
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
      // Every argument is forwarded in declaration order to the host event parent. No field is
      // kept here, and none is checked for null.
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
      // Starting capacity is 0 because no own field is printed. StringBuilder grows on demand, so
      // the value never limits output.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostUserWorldSwapNotEnabledEventImpl");
      builder.append(":\n");
      
      // The inherited text is appended last, so output begins with this class name and then lists
      // the parent's fields.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
