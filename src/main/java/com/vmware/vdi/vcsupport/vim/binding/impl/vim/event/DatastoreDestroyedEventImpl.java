package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDestroyedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Datastore removal event. It adds no fields, so its state is exactly that of DatastoreEventImpl
 * and EventImpl.
 */
public class DatastoreDestroyedEventImpl extends DatastoreDestroyedEvent {
   /**
    * Fixed at 1. Changing it breaks reading previously serialized instances.
    */
   private static final long serialVersionUID = 1L;
   
   public DatastoreDestroyedEventImpl()
   {
   }

   public DatastoreDestroyedEventImpl(final int _key,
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
		   		   final DatastoreEventArgument _datastore)
   {
      // _datastore is forwarded separately from _ds, and DatastoreEventImpl keeps it in its own
      // field.
      super(_key,
    		  _chainId,
    		  _createdTime,
    		  _userName,
    		  _datacenter,
    		  _computeResource,
    		  _host,
    		  _vm,
    		  _ds,
    		  _net,
    		  _dvs,
    		  _fullFormattedMessage,
    		  _changeTag,
    		  _datastore);
   }

   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreDestroyedEventImpl");
      buffer.append(":\n");
      // The leading newline leaves a blank line after the class header, because no fields are
      // printed here.
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
