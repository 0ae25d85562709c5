package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RemoteTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event with no fields of its own; the type alone sets it apart, and all data comes from the
 * superclass.
 */
public class RemoteTSMEnabledEventImpl extends RemoteTSMEnabledEvent {
   private static final long serialVersionUID = 1L;

   public RemoteTSMEnabledEventImpl() {
   }

   public RemoteTSMEnabledEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   public String toString() {
      // Capacity 0 is a starting size only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.RemoteTSMEnabledEventImpl");
      objString.append(":\n");
      // The output is the header, an empty line, then the superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
