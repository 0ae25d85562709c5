/*
 * Adds one out-of-sync host argument to the shared event fields of DvsHostWentOutOfSyncEvent. The
 * full constructor forwards the first thirteen values in order to the superclass and keeps the
 * last one here. toString prints that argument ahead of the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostWentOutOfSyncEvent;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

@SuppressWarnings("all")
public class DvsHostWentOutOfSyncEventImpl extends DvsHostWentOutOfSyncEvent {
   private static final long serialVersionUID = 1L;

   private DvsOutOfSyncHostArgument hostOutOfSync;

   /**
    * Leaves hostOutOfSync null until setHostOutOfSync is called.
    */
   public DvsHostWentOutOfSyncEventImpl() {

   }

   public DvsHostWentOutOfSyncEventImpl(
      int key,
      int chainId,
      java.util.Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      DvsOutOfSyncHostArgument hostOutOfSync) {
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      // Stores the caller's reference as is, so later changes to that object are seen through
      // getHostOutOfSync.
      this.hostOutOfSync = hostOutOfSync;
   }

   public DvsOutOfSyncHostArgument getHostOutOfSync() {
      return this.hostOutOfSync;
   }

   public void setHostOutOfSync(DvsOutOfSyncHostArgument val) {
      this.hostOutOfSync = val;
   }

   public String toString() {
      // 40 is only an initial capacity; the class name line alone is longer, and the builder grows
      // as needed.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHostWentOutOfSyncEventImpl").append(":\n");
      // Shows the argument's class name and hex hash code, or null, instead of its contents.
      objString.append("hostOutOfSync = ").append(this.hostOutOfSync == null ? "null" : this.hostOutOfSync.getClass().getName() + "@" + Integer.toHexString(this.hostOutOfSync.hashCode()));

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
