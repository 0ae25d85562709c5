package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteredMaintenanceModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. It differs only in its type and the header its toString prints.
 */
public class EnteredMaintenanceModeEventImpl extends EnteredMaintenanceModeEvent {
            
   /**
    * Kept at 1. Changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   public EnteredMaintenanceModeEventImpl()
   {
   }
   
   public EnteredMaintenanceModeEventImpl(final int key, final int chainId, final Calendar createdTime,
                                          final String userName, final DatacenterEventArgument datacenter,
                                          final ComputeResourceEventArgument computeResource,
                                          final HostEventArgument host, final VmEventArgument vm,
                                          final DatastoreEventArgument datastore,
                                          final NetworkEventArgument network, final DvsEventArgument dvs,
                                          final String fullFormattedMessage, final String changeTag)
   {
      // Every argument is passed to the superclass unchanged, because this class stores nothing of
      // its own.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }
   
   @Override
   public String toString()
   {
      // A capacity of 0 is allowed. The builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EnteredMaintenanceModeEventImpl");
      sb.append(":\n");
      // This empty line stands where field lines would be, so the output keeps the layout of
      // events that list their own fields.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
