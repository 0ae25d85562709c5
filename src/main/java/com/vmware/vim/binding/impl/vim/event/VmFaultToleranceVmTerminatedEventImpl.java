/*
 * Records a fault-tolerance VM termination event that adds one reason string to the fields held by
 * its parent event type. The full constructor forwards fourteen shared values, template flag
 * included, to the parent, then stores the reason; the no-argument constructor leaves reason null
 * until setReason is called. toString lists the reason before the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFaultToleranceVmTerminatedEvent;

import java.util.Calendar;

public class VmFaultToleranceVmTerminatedEventImpl extends VmFaultToleranceVmTerminatedEvent  {
   private static final long serialVersionUID = 1L;

   private String reason;

   public VmFaultToleranceVmTerminatedEventImpl() {
      super();
   }

   public VmFaultToleranceVmTerminatedEventImpl(int key, int chainId, Calendar createdTime, String userName, 
                                                DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                                HostEventArgument host, VmEventArgument vm, 
                                                DatastoreEventArgument ds, NetworkEventArgument net, 
                                                DvsEventArgument dvs, String fullFormattedMessage,
                                                String changeTag, boolean template, String reason) {
      // Shared event fields go to the parent constructor, which Java runs before reason is
      // assigned here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, 
            ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.reason = reason;
   }
   public String getReason() {
      return this.reason;
   }
   public void setReason(String reason) {
      this.reason = reason;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.event.VmFaultToleranceVmTerminatedEventImpl");
      builder.append(":\n");
      // A null reason prints as "reason = null"; the value is neither checked nor escaped.
      builder.append("reason").append(" = ").append(this.reason);
      // With reason "x" the result is the class name, then ":\nreason = x\ninherited from ", then
      // the parent's text.
      builder.append("\ninherited from ").append(super.toString());
      return builder.toString();
   }
}
