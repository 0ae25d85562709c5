package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VcAgentUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Host event that adds one free-text field, reason, to the inherited HostEventImpl state.
 */
public class VcAgentUpgradeFailedEventImpl extends VcAgentUpgradeFailedEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor until setReason is called; values are stored as given,
    * with no check.
    */
   private String reason;

   public VcAgentUpgradeFailedEventImpl()
   {
   }

   /**
    * All arguments except the last go to HostEventImpl unchanged; reason is stored only after the
    * superclass is initialised.
    */
   public VcAgentUpgradeFailedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, String reason)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, reason);
      
      this.reason = reason;
   }

   @Override
   public String getReason()
   {
      return this.reason;
   }

   @Override
   public void setReason(String reason)
   {
      this.reason = reason;
   }

   @Override
   public String toString()
   {
      final StringBuilder buff = new StringBuilder(40);

      buff.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VcAgentUpgradeFailedEventImpl" + ":\n");
      // A null reason prints as "reason = null" rather than throwing.
      buff.append("reason = " + this.reason);
      
      // Reason has no trailing newline, so the newline at the start of this literal ends its line.
      buff.append("\ninherited from " + super.toString());
      return buff.toString();
   }
}
