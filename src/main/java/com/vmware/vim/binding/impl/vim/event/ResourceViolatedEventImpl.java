package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourceViolatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 *
 * This event records when the resource utilization of a resource pool
 * exceeds its resource configuration.
 *
 */
public class ResourceViolatedEventImpl extends ResourceViolatedEvent
{
   
   /**
    * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   public ResourceViolatedEventImpl() {}

   public ResourceViolatedEventImpl(int key, int
      chainId, Calendar createdTime, String
      userName, DatacenterEventArgument
      datacenter, ComputeResourceEventArgument
      computeResource, HostEventArgument host,
      VmEventArgument vm, DatastoreEventArgument
      datastore, NetworkEventArgument network,
      DvsEventArgument dvs, String
      fullFormattedMessage, String changeTag,
      ResourcePoolEventArgument resourcePool)
   {
      // This class adds no fields, and the pool argument is held by ResourcePoolEventImpl.
      super(key, chainId, createdTime, userName, datacenter,
         computeResource, host, vm, datastore, network, dvs,
         fullFormattedMessage, changeTag, resourcePool);
   }

   
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.impl.vim.event.ResourceViolatedEventImpl:\n");
      // The header already ends in a newline, so this leading newline leaves a blank line before
      // the inherited text.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
