package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsCreatedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Records the creation of a DVS together with the folder it was added to. All other fields come
 * from DvsEventImpl.
 */
public class DvsCreatedEventImpl extends DvsCreatedEvent {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /** 
    * The folder where the DVS is added.
    */
   private FolderEventArgument parent;
   /* Default constructor */
   public DvsCreatedEventImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsCreatedEventImpl(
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
      final FolderEventArgument parent)
   {
      // This is a positional call into DvsEventImpl. The order must match its parameter list,
      // because same-typed arguments would swap silently.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, parent);
      // The reference is kept as passed. Null is allowed, and toString prints it as "null".
      this.parent = parent;
   }
   /**
    * Get the parent property.
    * The folder where the DVS is added.
    *
    * @return FolderEventArgument
    */
   @Override
   public FolderEventArgument getParent()
   {
      return this.parent;
   }

   /**
    * Set the parent property.
    * The folder where the DVS is added.
    *
    * @param parent
    *           the value to set
    */
   @Override
   public void setParent(final FolderEventArgument parent)
   {
      this.parent = parent;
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
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsCreatedEventImpl").append(":\n");
      buffer.append("parent = ");
      // The folder is shown as its class name and hex hash code rather than its own toString, so
      // this field takes a single line.
      if (this.parent == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.parent.getClass().getName()).append("@").append(
            Integer.toHexString(this.parent.hashCode()));
      }
      // Parent output is appended last, nesting the superclass text below this class's field.
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
