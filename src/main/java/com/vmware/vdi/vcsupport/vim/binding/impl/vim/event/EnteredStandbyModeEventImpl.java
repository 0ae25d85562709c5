package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteredStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. Only its type and toString header set it apart.
 */
public class EnteredStandbyModeEventImpl extends EnteredStandbyModeEvent {
            
   /**
    * Kept at 1 so forms serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   public EnteredStandbyModeEventImpl()
   {
   }
   
   public EnteredStandbyModeEventImpl(final int key, final int chainId, final Calendar createdTime,
                                      final String userName, final DatacenterEventArgument datacenter,
                                      final ComputeResourceEventArgument computeResource,
                                      final HostEventArgument host, final VmEventArgument vm,
                                      final DatastoreEventArgument datastore,
                                      final NetworkEventArgument network, final DvsEventArgument dvs,
                                      final String fullFormattedMessage, final String changeTag)
   {
      // Every argument goes to the superclass as given, since nothing is stored here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }
   
   @Override
   public String toString()
   {
      // A starting capacity of 0 is legal. The buffer grows as text is appended.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EnteredStandbyModeEventImpl");
      sb.append(":\n");
      // With no fields of its own, an empty line sits between the header and "inherited from",
      // matching the sibling event layouts.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
