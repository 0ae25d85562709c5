package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPoweredOffEvent;

import java.util.Calendar;

/**
 * Adds no fields to VmEventImpl. It is the parent of VmPowerOffOnIsolationEventImpl.
 */
public class VmPoweredOffEventImpl extends VmPoweredOffEvent {
   /**
    * Kept constant for compatibility with earlier serialized data.
    */
   private static final long serialVersionUID = 1L;

   public VmPoweredOffEventImpl() {
   }

   public VmPoweredOffEventImpl(int key,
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
                                boolean template) {
      // Passed in the parent's exact order. The shared int and String types would hide a swap.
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
            changeTag,
            template);
   }

   // overrides VmEventImpl.toString
   public String toString() {
      // A zero capacity is allowed; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmPoweredOffEventImpl");
      sb.append(":\n");
      // A subclass's toString embeds this text after its own fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
