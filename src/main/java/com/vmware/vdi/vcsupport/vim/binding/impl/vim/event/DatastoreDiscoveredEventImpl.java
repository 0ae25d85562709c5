package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreDiscoveredEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends HostEventImpl rather than DatastoreEventImpl, so it declares its own datastore field and
 * accessors instead of inheriting them.
 */
public class DatastoreDiscoveredEventImpl extends DatastoreDiscoveredEvent {
   private static final long serialVersionUID = 1L;

   private DatastoreEventArgument datastore;

   public DatastoreDiscoveredEventImpl()
   {
   }

   public DatastoreDiscoveredEventImpl(final int _key,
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
      // Only the thirteen base arguments go up; _datastore is kept here.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _datastore);
      this.datastore = _datastore;
   }

   public DatastoreEventArgument getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(final DatastoreEventArgument _datastore)
   {
      this.datastore = _datastore;
   }

   public String toString()
   {
      // The datastore is printed as class name and hex hash code, never through its own toString.
      // Example: a hash of 255 prints as "ff", and -1 as "ffffffff".
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreDiscoveredEventImpl");
      buffer.append(":\n");
      buffer.append("datastore");
      buffer.append(" = ");
      // Null is written as the literal "null" instead of dereferencing the field.
      if (this.datastore == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.datastore.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(this.datastore.hashCode()));
      }
      buffer.append("\ninherited from ");
      buffer.append(super.toString());

      return buffer.toString();
   }
}
