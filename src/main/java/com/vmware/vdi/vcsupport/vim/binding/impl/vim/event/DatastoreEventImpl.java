package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for datastore-scoped events. Subclasses pass their datastore through the fourteenth
 * constructor argument into this class's field.
 */
public class DatastoreEventImpl extends DatastoreEvent {
   private static final long serialVersionUID = 1L;
   
   /**
    * Separate from the _ds value passed to EventImpl; this field holds only the _datastore
    * argument.
    */
   private DatastoreEventArgument datastore;

   /**
    * Leaves datastore null until setDatastore is called.
    */
   public DatastoreEventImpl()
   {
   }

   public DatastoreEventImpl(final int _key,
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
      // EventImpl is initialised first, because Java allows the field assignment only after the
      // super call.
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
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreEventImpl");
      buffer.append(":\n");
      buffer.append("datastore");
      buffer.append(" = ");
      // A null datastore prints as "null". Otherwise it prints class name and hex hash, e.g.
      // "@1a2b" for hash 0x1a2b, without calling the argument's toString.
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
