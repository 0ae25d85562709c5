package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsEnteredStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends EnteredStandbyModeEventImpl, not ClusterEventImpl like the other Drs events here, and
 * adds no fields.
 */
public class DrsEnteredStandbyModeEventImpl extends DrsEnteredStandbyModeEvent {
   private static final long serialVersionUID = 1L;

   public DrsEnteredStandbyModeEventImpl() {
   }

   /**
    * Forwards all thirteen arguments unchanged and in order.
    */
   public DrsEnteredStandbyModeEventImpl(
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
      // A capacity of 0 is legal, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.DrsEnteredStandbyModeEventImpl");
      // With no own fields, the superclass text follows after an empty line.
      objString.append(":\n");

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
