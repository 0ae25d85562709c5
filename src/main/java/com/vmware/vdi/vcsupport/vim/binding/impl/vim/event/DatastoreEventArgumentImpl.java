package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs the name held by EntityEventArgumentImpl with a ManagedObjectReference to the datastore.
 */
public class DatastoreEventArgumentImpl extends DatastoreEventArgument {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference datastore;

   public DatastoreEventArgumentImpl()
   {
   }

   public DatastoreEventArgumentImpl(final String _name,
						      final ManagedObjectReference _datastore)
   {
      // The reference is stored as passed. A null is allowed and printed as "null".
      super(_name, _datastore);
      this.datastore = _datastore;

   }

   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }

   public void setDatastore(final ManagedObjectReference _datastore)
   {
      this.datastore = _datastore;
   }

   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreEventArgumentImpl");
      buffer.append(":\n");
      buffer.append("datastore");
      buffer.append(" = ");
      // The reference is shown as class name and hex hash code, so its own toString is never
      // called here.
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
