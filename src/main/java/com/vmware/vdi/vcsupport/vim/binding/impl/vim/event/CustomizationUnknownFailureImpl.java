package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationUnknownFailure;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Failure event adding no fields; state and rendering come from CustomizationFailedImpl.
 */
public class CustomizationUnknownFailureImpl extends CustomizationUnknownFailure {
   /**
    * Fixed stream version; changing it breaks deserializing instances written under the old value.
    */
   private static final long serialVersionUID = 1L;

   public CustomizationUnknownFailureImpl() {}

   public CustomizationUnknownFailureImpl(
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
      // Forwards the fifteen arguments in order. fullFormattedMessage, changeTag and reason are
      // all Strings, so swapping them compiles but misplaces values.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, reason, null);
   }


   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomizationUnknownFailureImpl:\n");
      // The header's trailing "\n" plus this one leaves an empty line before "inherited from".
      buf.append("\ninherited from "); buf.append(super.toString());
      return buf.toString();
   }
}
