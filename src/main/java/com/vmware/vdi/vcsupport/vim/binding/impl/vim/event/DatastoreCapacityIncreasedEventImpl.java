package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreCapacityIncreasedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Capacity change on a datastore. The two sizes are stored as given, and nothing here compares
 * them or checks their sign.
 */
public class DatastoreCapacityIncreasedEventImpl extends DatastoreCapacityIncreasedEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Both stay 0 when the no-argument constructor is used and no setter is called.
    */
   private long oldCapacity;
   private long newCapacity;

   public DatastoreCapacityIncreasedEventImpl()
   {
   }

   public DatastoreCapacityIncreasedEventImpl(final int _key,
		   				   final int _chainId,
		   				   final Calendar _createdTime,
		   				   final String _userName,
		   				   final DatacenterEventArgument _datacenter,
		   				   final ComputeResourceEventArgument _computeResource,
		   				   final HostEventArgument _host,
		   				   final VmEventArgument _vm,
		   				   final DatastoreEventArgument _ds,
		   				   final NetworkEventArgument _net,
		   				   final DvsEventArgument _dvs,
		   				   final String _fullFormattedMessage,
		   				   final String _changeTag,
		   				   final DatastoreEventArgument _datastore,
		   				   final long _oldCapacity,
		   				   final long _newCapacity)
   {
      // _ds goes to EventImpl, while _datastore goes to DatastoreEventImpl's own field. Both have
      // the same type, so mixing them up compiles.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _datastore, _oldCapacity, _newCapacity);
      this.oldCapacity = _oldCapacity;
      this.newCapacity = _newCapacity;
   }

   public long getOldCapacity()
   {
      return this.oldCapacity;
   }

   public void setOldCapacity(final long _oldCapacity)
   {
      this.oldCapacity = _oldCapacity;
   }

   public long getNewCapacity()
   {
      return this.newCapacity;
   }

   public void setNewCapacity(final long _newCapacity)
   {
      this.newCapacity = _newCapacity;
   }

   public String toString()
   {
      // Example: oldCapacity 100 and newCapacity 250 print as "oldCapacity = 100,\nnewCapacity =
      // 250\n" ahead of the DatastoreEventImpl text.
      return
         new StringBuilder(80)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreCapacityIncreasedEventImpl").append(":\n")
         .append("oldCapacity").append(" = ").append(this.oldCapacity).append(",\n")
         .append("newCapacity").append(" = ").append(this.newCapacity).append("\n")
         .append("inherited from ").append(super.toString()) // DatastoreEventImpl
         .toString();
   }
}
