/*
 * Represents a resource-pool reconfiguration event that adds no fields of its own. Both
 * constructors only pass through to the superclass, which receives the thirteen shared values plus
 * the resource-pool argument. toString therefore contributes just a class header before the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolReconfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ResourcePoolReconfiguredEventImpl extends ResourcePoolReconfiguredEvent {
   private static final long serialVersionUID = 1L;

   public ResourcePoolReconfiguredEventImpl() {
   }

   public ResourcePoolReconfiguredEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ResourcePoolEventArgument resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, resourcePool);
   }

   public String toString() {
      // An initial capacity of 0 is legal; the builder reallocates as the header and superclass
      // text are appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.ResourcePoolReconfiguredEventImpl");
      objString.append(":\n");
      // With no fields to list, the newline after the colon and the one starting this string leave
      // an empty line between the header and the marker.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
