package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDuplicatedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a duplicated datastore. It adds no fields and relies on DatastoreEventImpl and
 * EventImpl for all state.
 */
public class DatastoreDuplicatedEventImpl extends DatastoreDuplicatedEvent {
   /**
    * Fixed at 1. Changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public DatastoreDuplicatedEventImpl()
   {
   }

   public DatastoreDuplicatedEventImpl(final int _key,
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
      // Forwards all fourteen arguments by position. _ds and _datastore share a type, so the
      // compiler does not catch them being swapped.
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
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreDuplicatedEventImpl");
      buffer.append(":\n");
      // Starts with a newline, so the output shows an empty line between the header and the
      // inherited text.
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
