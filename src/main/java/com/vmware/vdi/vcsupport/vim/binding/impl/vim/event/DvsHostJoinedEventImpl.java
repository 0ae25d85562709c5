package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostJoinedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Reports a host joining the DVS. hostJoined is separate from the inherited host argument.
 */
public class DvsHostJoinedEventImpl extends DvsHostJoinedEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /** 
    * host that joined
    */
   private HostEventArgument hostJoined;
   /* Default constructor */
   public DvsHostJoinedEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsHostJoinedEventImpl(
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
      final HostEventArgument hostJoined)
   {
      // host and hostJoined share a type, so swapping them at a call site still compiles. Only
      // host reaches DvsEventImpl.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, hostJoined);
      // No copy or check is made, and a null value is allowed.
      this.hostJoined = hostJoined;
   }
   /**
    * Get the hostJoined property.
    * host that joined
    *
    * @return HostEventArgument
    */
   @Override
   public HostEventArgument getHostJoined()
   {
      return this.hostJoined;
   }

   /**
    * Set the hostJoined property.
    * host that joined
    *
    * @param hostJoined
    *           the value to set
    */
   @Override
   public void setHostJoined(final HostEventArgument hostJoined)
   {
      this.hostJoined = hostJoined;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Capacity 40 only sizes the first lines. The builder grows for the parent text.
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsHostJoinedEventImpl").append(":\n");
      buffer.append("hostJoined = ");
      // Null prints as "null". Otherwise the class name and hex hash code appear instead of the
      // host's contents.
      if (this.hostJoined == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.hostJoined.getClass().getName()).append("@").append(
            Integer.toHexString(this.hostJoined.hashCode()));
      }
      // The parent's toString is embedded after this field.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
