package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteringMaintenanceModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. It is told apart only by its type and toString header.
 */
public class EnteringMaintenanceModeEventImpl extends EnteringMaintenanceModeEvent {
            
   /**
    * Kept at 1. Any other value breaks earlier serialized forms.
    */
   private static final long serialVersionUID = 1L;
   
   public EnteringMaintenanceModeEventImpl()
   {
   }
   
   public EnteringMaintenanceModeEventImpl(final int key, final int chainId, final Calendar createdTime,
                                           final String userName, final DatacenterEventArgument datacenter,
                                           final ComputeResourceEventArgument computeResource,
                                           final HostEventArgument host, final VmEventArgument vm,
                                           final DatastoreEventArgument datastore,
                                           final NetworkEventArgument network, final DvsEventArgument dvs,
                                           final String fullFormattedMessage, final String changeTag)
   {
      // All thirteen arguments are forwarded unchanged, because this class keeps no state of its
      // own.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }
   
   @Override
   public String toString()
   {
      // Capacity 0 is permitted. The builder enlarges itself on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EnteringMaintenanceModeEventImpl");
      sb.append(":\n");
      // The empty line takes the place of field lines, so the layout matches events that print
      // fields before "inherited from".
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
