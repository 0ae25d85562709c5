/*
 * Represents a resource-pool move event. The moved pool goes to the superclass with the thirteen
 * shared values, while this class records the pool's old and new parent arguments. The full
 * constructor sets everything at once. The empty constructor plus the two setters allows each
 * parent to be assigned separately, and either may stay null. toString prints both parents by
 * identity, separated by a comma and newline, then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolMovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ResourcePoolMovedEventImpl extends ResourcePoolMovedEvent {
   private static final long serialVersionUID = 1L;

   private ResourcePoolEventArgument oldParent;
   private ResourcePoolEventArgument newParent;

   public ResourcePoolMovedEventImpl() {
   }

   /**
    * The last three parameters all have the same type and are taken in the order moved pool, old
    * parent, new parent. Reordering them still compiles but records the move backwards.
    */
   public ResourcePoolMovedEventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, ResourcePoolEventArgument resourcePool, ResourcePoolEventArgument oldParent,
         ResourcePoolEventArgument newParent) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, resourcePool);
      this.oldParent = oldParent;
      this.newParent = newParent;
   }

   public ResourcePoolEventArgument getOldParent() {
      return oldParent;
   }

   public void setOldParent(ResourcePoolEventArgument oldParent) {
      this.oldParent = oldParent;
   }

   public ResourcePoolEventArgument getNewParent() {
      return newParent;
   }

   public void setNewParent(ResourcePoolEventArgument newParent) {
      this.newParent = newParent;
   }

   public String toString() {
      // Initial capacity only; the builder grows beyond 80 characters as needed.
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.event.ResourcePoolMovedEventImpl");
      objString.append(":\n");
      objString.append("oldParent = ");
      if (oldParent == null) {
         objString.append("null");
      } else {
         objString.append(oldParent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(oldParent.hashCode()));
      }
      // The comma separates the two parents; the last field gets no comma before the inherited
      // marker.
      objString.append(",\n");
      objString.append("newParent = ");
      if (newParent == null) {
         objString.append("null");
      } else {
         objString.append(newParent.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(newParent.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
