package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsDisabledEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to ClusterEventImpl; the type alone marks the event.
 */
public class DrsDisabledEventImpl extends DrsDisabledEvent {
   private static final long serialVersionUID = 1L;

   public DrsDisabledEventImpl() {
   }

   /**
    * Forwards all thirteen arguments unchanged and in order.
    */
   public DrsDisabledEventImpl(
         int key,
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
         String changeTag) {
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag
      );
   }

   public String toString() {
      // A capacity of 0 is legal, and the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.DrsDisabledEventImpl");
      // Followed directly by "\ninherited from", so an empty line follows the class name.
      objString.append(":\n");

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
