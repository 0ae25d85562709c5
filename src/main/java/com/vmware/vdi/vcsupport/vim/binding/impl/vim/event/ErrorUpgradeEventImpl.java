package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.ErrorUpgradeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields of its own. Every value lives in UpgradeEventImpl and its parents.
 */
public class ErrorUpgradeEventImpl extends ErrorUpgradeEvent {
   private static final long serialVersionUID = 1L;

   public ErrorUpgradeEventImpl() {
   }

   public ErrorUpgradeEventImpl(final int key,
      final int chainId, final Calendar createdTime, final String userName,
      final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource,
      final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds,
      final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag,
      final String message) {
      // Arguments pass through in the parent constructor's order. Several neighbours share a type,
      // such as fullFormattedMessage, changeTag and message, so a swap would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, message);
   }

   /**
    * With no own fields, the output is only the class header followed by the parent's dump. The
    * zero capacity just makes the builder grow on first append.
    */
   public String toString() {
      final StringBuilder sb =
         new StringBuilder(0);
      sb.append(ErrorUpgradeEventImpl.class.getName());
      sb.append(":\n");
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
