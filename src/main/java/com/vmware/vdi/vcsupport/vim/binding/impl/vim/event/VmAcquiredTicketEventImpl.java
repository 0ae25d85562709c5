package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAcquiredTicketEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * VM event that adds one string, ticketType, to the inherited VmEventImpl state.
 */
public class VmAcquiredTicketEventImpl extends VmAcquiredTicketEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the no-argument constructor until setTicketType is called; any string is accepted
    * unchecked.
    */
   private String ticketType;

   public VmAcquiredTicketEventImpl()
   {
   }

   /**
    * Everything up to template goes to VmEventImpl unchanged; ticketType is stored only after the
    * superclass is initialised.
    */
   public VmAcquiredTicketEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template, String ticketType)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, ticketType);
      
      this.ticketType = ticketType;
   }

   @Override
   public String getTicketType()
   {
      return this.ticketType;
   }

   @Override
   public void setTicketType(String ticketType)
   {
      this.ticketType = ticketType;
   }

   @Override
   public String toString()
   {
      final StringBuilder buff = new StringBuilder(40);

      buff.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmAcquiredTicketEventImpl" + ":\n");
      // A null ticketType prints as "ticketType = null" rather than throwing.
      buff.append("ticketType = " + this.ticketType);
      
      // ticketType has no trailing newline, so the newline at the start of this literal ends its
      // line.
      buff.append("\ninherited from " + super.toString());
      return buff.toString();
   }
}
