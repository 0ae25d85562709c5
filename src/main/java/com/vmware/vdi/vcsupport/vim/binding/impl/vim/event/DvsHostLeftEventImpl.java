package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostLeftEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Reports a host leaving the DVS. hostLeft is held apart from the inherited host argument.
 */
public class DvsHostLeftEventImpl extends DvsHostLeftEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /** 
    * host that left
    */
   private HostEventArgument hostLeft;
   /* Default constructor */
   public DvsHostLeftEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsHostLeftEventImpl(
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
      final HostEventArgument hostLeft)
   {
      // host goes to DvsEventImpl while hostLeft stays here. Both are HostEventArgument, so
      // argument order is the only thing telling them apart.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, hostLeft);
      // Kept as passed, without copying. Null is allowed.
      this.hostLeft = hostLeft;
   }
   /**
    * Get the hostLeft property.
    * host that left
    *
    * @return HostEventArgument
    */
   @Override
   public HostEventArgument getHostLeft()
   {
      return this.hostLeft;
   }

   /**
    * Set the hostLeft property.
    * host that left
    *
    * @param hostLeft
    *           the value to set
    */
   @Override
   public void setHostLeft(final HostEventArgument hostLeft)
   {
      this.hostLeft = hostLeft;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      // Capacity 40 is an initial size. Longer output simply grows the builder.
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsHostLeftEventImpl").append(":\n");
      buffer.append("hostLeft = ");
      // The hash is printed in hex after the class name. The host's toString is not called, so its
      // fields do not appear.
      if (this.hostLeft == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.hostLeft.getClass().getName()).append("@").append(
            Integer.toHexString(this.hostLeft.hashCode()));
      }
      // Superclass output follows, nested one level deeper.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
