package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStoppingEvent;

import java.util.Calendar;

/**
 * Adds no fields. It differs from VmEventImpl only in its type and the header of toString.
 */
public class VmStoppingEventImpl extends VmStoppingEvent {
   /**
    * Fixed at 1L. Changing it makes earlier serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VmStoppingEventImpl() {
   }

   public VmStoppingEventImpl(int key, int chainId, Calendar createdTime, String userName,
      DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
      DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
         fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmStoppingEventImpl");
      objString.append(":\n");
      // With no own fields, ":\n" followed by this newline leaves a blank line before "inherited
      // from".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
