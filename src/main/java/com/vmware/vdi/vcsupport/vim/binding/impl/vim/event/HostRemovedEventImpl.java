package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostRemovedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Carries no fields of its own; all state comes from HostEventImpl.
 */
public class HostRemovedEventImpl extends HostRemovedEvent {

   /**
    * Fixed so that serialized instances survive recompilation; changing it breaks reading older
    * data.
    */
   private static final long serialVersionUID = 1L;

   // Default constructor
   public HostRemovedEventImpl()
   {
   }

   /**
    *  Param Constructor.
    */
   public HostRemovedEventImpl(int key,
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
      // Forwarded in declared order. key/chainId and the three Strings share types, so swaps go
      // unnoticed by the compiler.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag
         );
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostRemovedEventImpl");
      sb.append(":\n");
      sb.append("\ninherited from ");
      // The superclass text is nested at the end, after the class-name header.
      sb.append(super.toString());
      return sb.toString();
   }
}
