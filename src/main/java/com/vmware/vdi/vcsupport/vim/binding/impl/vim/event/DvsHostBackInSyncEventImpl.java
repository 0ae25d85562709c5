package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostBackInSyncEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Reports a host that is back in sync with the DVS. That host is kept separately from the
 * inherited host argument.
 */
public class DvsHostBackInSyncEventImpl extends DvsHostBackInSyncEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /** 
    * host that is back in sync with DVS
    */
   private HostEventArgument hostBackInSync;
   /* Default constructor */
   public DvsHostBackInSyncEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsHostBackInSyncEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument datastore,
      final NetworkEventArgument network,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final HostEventArgument hostBackInSync)
   {
      // The inherited host argument and hostBackInSync are both HostEventArgument. The first goes
      // to DvsEventImpl and the last is kept here, so their order matters.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, hostBackInSync);
      // Stored as passed. Null is accepted, and toString prints it as "null".
      this.hostBackInSync = hostBackInSync;
   }
   /**
    * Get the hostBackInSync property.
    * host that is back in sync with DVS
    *
    * @return HostEventArgument
    */
   @Override
   public HostEventArgument getHostBackInSync()
   {
      return this.hostBackInSync;
   }

   /**
    * Set the hostBackInSync property.
    * host that is back in sync with DVS
    *
    * @param hostBackInSync
    *           the value to set
    */
   @Override
   public void setHostBackInSync(final HostEventArgument hostBackInSync)
   {
      this.hostBackInSync = hostBackInSync;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsHostBackInSyncEventImpl").append(":\n");
      buffer.append("hostBackInSync = ");
      // Printed as class name and hex hash code, so the host's own details are not expanded here.
      if (this.hostBackInSync == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.hostBackInSync.getClass().getName()).append("@").append(
            Integer.toHexString(this.hostBackInSync.hashCode()));
      }
      // The superclass text follows, giving one nested block per level.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
