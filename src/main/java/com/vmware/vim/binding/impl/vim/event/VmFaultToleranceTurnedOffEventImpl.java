package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceTurnedOffEvent;

import java.util.Calendar;

/**
 * Adds no fields of its own; all state, and the serialized form, comes from VmEventImpl.
 */
public class VmFaultToleranceTurnedOffEventImpl extends VmFaultToleranceTurnedOffEvent  {
   /**
    * Changing this breaks deserialization of instances written with the old value.
    */
   private static final long serialVersionUID = 1L;

   public VmFaultToleranceTurnedOffEventImpl() {
      super();
   }

   public VmFaultToleranceTurnedOffEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                             DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                             HostEventArgument host, VmEventArgument vm, 
                                             DatastoreEventArgument ds, NetworkEventArgument net, 
                                             DvsEventArgument dvs, String fullFormattedMessage,
                                             String changeTag, boolean template) {
      // Arguments pass through by position; swapping two of the String ones still compiles but
      // misfiles them.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   public String toString() {
      // Capacity 0 because no own fields are printed; the builder grows as text is appended.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmFaultToleranceTurnedOffEventImpl");
      builder.append(":\n");
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
