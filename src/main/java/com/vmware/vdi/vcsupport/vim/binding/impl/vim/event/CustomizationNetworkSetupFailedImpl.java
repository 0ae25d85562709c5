package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationNetworkSetupFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Failure event with no fields of its own; all state and its text come from
 * CustomizationFailedImpl.
 */
public class CustomizationNetworkSetupFailedImpl extends CustomizationNetworkSetupFailed {
   /**
    * Fixed stream version; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public CustomizationNetworkSetupFailedImpl() {}

   public CustomizationNetworkSetupFailedImpl(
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
      String changeTag,
      boolean template,
      String reason
   ) {
      // Forwards every argument unchanged and in order. fullFormattedMessage, changeTag and reason
      // are all Strings, so swapping two still compiles but fills the wrong fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, reason, null);
   }


   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationNetworkSetupFailedImpl:\n");
      // The header already ends in "\n", so this leaves an empty line before "inherited from".
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
