package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNonCompliantEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. It exists to carry its own event type and toString header.
 */
public class HostNonCompliantEventImpl extends HostNonCompliantEvent {

   /**
    * Fixed version id. Altering it breaks deserialization of instances written before the change.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostNonCompliantEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostNonCompliantEventImpl(int key,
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
      // The order must match the superclass signature. key/chainId and the three String arguments
      // share types, so a swapped pair is not caught at compile time.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostNonCompliantEventImpl");
      // With no fields of its own, ":\n" followed by "\ninherited from " leaves a blank line
      // before the superclass text.
      sb.append(":\n");
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
