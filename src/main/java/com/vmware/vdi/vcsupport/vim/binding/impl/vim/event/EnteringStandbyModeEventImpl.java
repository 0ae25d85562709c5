package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EnteringStandbyModeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields to HostEventImpl. Only its type and toString header distinguish it.
 */
public class EnteringStandbyModeEventImpl extends EnteringStandbyModeEvent {
            
   /**
    * Kept at 1 so forms serialized earlier stay readable.
    */
   private static final long serialVersionUID = 1L;
   
   public EnteringStandbyModeEventImpl()
   {
   }
   
   public EnteringStandbyModeEventImpl(final int key, final int chainId, final Calendar createdTime,
                                       final String userName, final DatacenterEventArgument datacenter,
                                       final ComputeResourceEventArgument computeResource,
                                       final HostEventArgument host, final VmEventArgument vm,
                                       final DatastoreEventArgument datastore,
                                       final NetworkEventArgument network, final DvsEventArgument dvs,
                                       final String fullFormattedMessage, final String changeTag)
   {
      // Arguments go to the superclass unchanged, since this class has nothing of its own to
      // store.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag);
   }
   
   @Override
   public String toString()
   {
      // A starting capacity of 0 is valid. The buffer grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EnteringStandbyModeEventImpl");
      sb.append(":\n");
      // An empty line stands in for field lines, so the shape matches sibling events that list
      // fields.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
