package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LocalTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event type with no fields of its own. Everything it carries comes from HostEventImpl, so only
 * the type sets it apart.
 */
public class LocalTSMEnabledEventImpl extends LocalTSMEnabledEvent
{
   /**
    * Changing this value stops earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public LocalTSMEnabledEventImpl() {
   }

   public LocalTSMEnabledEventImpl(int key,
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
      // Arguments go through unchanged in the superclass's order. Swapping same-typed values such
      // as key and chainId, or fullFormattedMessage and changeTag, would compile but mislabel the
      // data.
      super(key,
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
            changeTag);
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.LocalTSMEnabledEventImpl:\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
