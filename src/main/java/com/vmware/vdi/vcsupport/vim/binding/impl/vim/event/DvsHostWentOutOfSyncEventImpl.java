package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostWentOutOfSyncEvent;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event class for DvsHostWentOutOfSync
 * 
 */
public class DvsHostWentOutOfSyncEventImpl extends DvsHostWentOutOfSyncEvent {
   /**
    * Fixed serialization version; field changes here do not alter it.
    */
   private static final long serialVersionUID = 1L;

   private DvsOutOfSyncHostArgument hostOutOfSync;

   /**
    * Leaves hostOutOfSync null until setHostOutOfSync is called.
    */
   public DvsHostWentOutOfSyncEventImpl() {
      super();
   }

   /**
    * Thirteen base arguments go to DvsEventImpl in its declared order; hostOutOfSync is the only
    * extra one.
    */
   public DvsHostWentOutOfSyncEventImpl(int key, int chainId,
            Calendar createdTime, String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm,
            DatastoreEventArgument ds, NetworkEventArgument net,
            DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
            DvsOutOfSyncHostArgument hostOutOfSync) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, hostOutOfSync);
      this.hostOutOfSync = hostOutOfSync;
   }

   /**
    * Returns host which went out of sync.
    * 
    * @return hostOutOfSync
    *            Host which went out of sync.
    */
   public DvsOutOfSyncHostArgument getHostOutOfSync() {
      return hostOutOfSync;
   }

   /**
    * Sets the value of hostOutOfSync property.
    * 
    * @param hostOutOfSync
    *           Host which went out of sync.
    */
   public void setHostOutOfSync(DvsOutOfSyncHostArgument hostOutOfSync) {
      // Stores the given reference, so the argument object is shared with the caller.
      this.hostOutOfSync = hostOutOfSync;
   }

   @Override
   public String toString() {
      // 40 is a starting capacity only; the builder grows as needed.
      StringBuilder builder = new StringBuilder(40);
      builder.append(
               com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsHostWentOutOfSyncEventImpl.class
                        .getName()).append(":\n");
      builder.append("hostOutOfSync = ");
      if (hostOutOfSync == null) {
         builder.append("null");
      } else {
         // Printed as class name plus hex hash code, so the host and its config parameters do not
         // appear here; read them from the argument itself.
         builder.append(hostOutOfSync.getClass().getName()).append("@").append(
                  Integer.toHexString(hostOutOfSync.hashCode()));
      }
      builder.append("\n");
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }

}
