package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileDeletedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * File deletion event. It adds no fields, so the datastore and target file are held by
 * DatastoreFileEventImpl.
 */
public class DatastoreFileDeletedEventImpl extends DatastoreFileDeletedEvent {
   /**
    * Fixed at 1. Changing it breaks reading previously serialized instances.
    */
   private static final long serialVersionUID = 1L;
   
   public DatastoreFileDeletedEventImpl()
   {
   }

   public DatastoreFileDeletedEventImpl(final int _key,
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
		   			     final String _targetFile)
   {
      // All fifteen arguments are forwarded in order. _fullFormattedMessage, _changeTag and
      // _targetFile are all Strings, so a swap compiles silently.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _datastore, _targetFile, null, null);
   }

   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreFileDeletedEventImpl");
      buffer.append(":\n");
      // The leading newline gives an empty line after the header, since this class prints no
      // fields.
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
