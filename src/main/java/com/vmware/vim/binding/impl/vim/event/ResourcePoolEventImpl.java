/*
 * Represents a resource-pool event that adds one resource-pool argument to the thirteen values
 * forwarded to its superclass. The full constructor calls super first, as Java requires, then
 * stores the argument. The empty constructor leaves the argument null for setResourcePool to fill.
 * toString prints the argument by class name and hex hash, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEvent;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ResourcePoolEventImpl extends ResourcePoolEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Holds the argument object, not a managed object reference; its own toString is never called
    * here.
    */
   private ResourcePoolEventArgument resourcePool;

   public ResourcePoolEventImpl() {
   }

   public ResourcePoolEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ResourcePoolEventArgument resourcePool) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.resourcePool = resourcePool;
   }

   public ResourcePoolEventArgument getResourcePool() {
      return resourcePool;
   }

   public void setResourcePool(ResourcePoolEventArgument resourcePool) {
      this.resourcePool = resourcePool;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ResourcePoolEventImpl");
      objString.append(":\n");
      objString.append("resourcePool = ");
      if (resourcePool == null) {
         objString.append("null");
      } else {
         objString.append(resourcePool.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(resourcePool.hashCode()));
      }
      // Splitting the newline and the marker into two appends yields the same text as the other
      // event classes here, which write a line break followed by "inherited from " in one call.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
