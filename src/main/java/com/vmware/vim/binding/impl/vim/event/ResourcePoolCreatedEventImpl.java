/*
 * Represents a resource-pool creation event. The created pool is passed to the superclass with the
 * thirteen shared values, and this class keeps only the parent pool's argument. Construction goes
 * either through the full constructor or through the empty one followed by setParent. toString
 * shows the parent by identity and then appends the superclass rendering.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolCreatedEvent;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ResourcePoolCreatedEventImpl extends ResourcePoolCreatedEvent {
   private static final long serialVersionUID = 1L;

   private ResourcePoolEventArgument parent;

   public ResourcePoolCreatedEventImpl() {
   }

   /**
    * resourcePool and parent have the same type. The first goes to super and the second is stored
    * here, so their order at the call site decides which pool is recorded as the parent.
    */
   public ResourcePoolCreatedEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ResourcePoolEventArgument resourcePool, ResourcePoolEventArgument parent) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, resourcePool);
      this.parent = parent;
   }

   public ResourcePoolEventArgument getParent() {
      return parent;
   }

   public void setParent(ResourcePoolEventArgument parent) {
      this.parent = parent;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.event.ResourcePoolCreatedEventImpl");
      objString.append(":\n");
      objString.append("parent = ");
      // A null parent prints as null; otherwise only its class name and hex hash code appear, not
      // the pool's name.
      if (parent == null) {
         objString.append("null");
      } else {
         objString.append(parent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(parent.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
