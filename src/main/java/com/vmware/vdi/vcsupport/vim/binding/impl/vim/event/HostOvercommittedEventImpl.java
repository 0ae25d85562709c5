package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostOvercommittedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends the cluster-level class, so any instanceof ClusterOvercommittedEventImpl check also
 * matches this host event.
 */
public class HostOvercommittedEventImpl extends HostOvercommittedEvent {

   /**
    * Constant version id. Changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostOvercommittedEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostOvercommittedEventImpl(int key,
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
      // Passed through unchanged in declared order. Mixing up the two ints or three Strings would
      // compile and silently misassign.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostOvercommittedEventImpl");
      sb.append(":\n");
      sb.append("\ninherited from ");
      // Appends ClusterOvercommittedEventImpl's text, which in turn nests its own superclass
      // output.
      sb.append(super.toString());
      return sb.toString();
   }
}
