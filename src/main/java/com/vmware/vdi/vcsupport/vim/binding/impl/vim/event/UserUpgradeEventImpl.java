package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserUpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * UserUpgradeEvent data object implementation
 *
 */
@SuppressWarnings("all")
public class UserUpgradeEventImpl extends UserUpgradeEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    *
    */
   public UserUpgradeEventImpl() {
   }

   /**
    * Convenience constructor to set all properties
    *
    */
   public UserUpgradeEventImpl(int key, int chainId, Calendar createdTime, String userName,
                               DatacenterEventArgument datacenterArg, ComputeResourceEventArgument computeResourceArg, HostEventArgument hostArg, VmEventArgument vmArg, DatastoreEventArgument datastoreArg,
                               NetworkEventArgument networkArg, DvsEventArgument dvsArg, String fullFormattedMessage, String changeTag, String message) {
      // message is handed to UpgradeEventImpl, which stores it. This class keeps no state of its
      // own.
      super(key, chainId, createdTime, userName, datacenterArg, computeResourceArg, hostArg, vmArg, datastoreArg, networkArg, dvsArg, fullFormattedMessage, changeTag, message);
   }

   /**
    * {@inheritDoc}
    *
    */
   public String toString() {
      // Capacity 0 because nothing is printed here beyond the header.
      StringBuilder sb = new StringBuilder(0);
      // super.toString() is UpgradeEventImpl's, so the output nests two headers: this one, then
      // UpgradeEventImpl's with message, then its own inherited block.
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.UserUpgradeEventImpl").append(":\n");

      // Don't forget to emit super properties
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }
}
