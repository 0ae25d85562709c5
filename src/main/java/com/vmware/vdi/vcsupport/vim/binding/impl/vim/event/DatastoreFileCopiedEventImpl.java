package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileCopiedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * File copy event. The target datastore and file are forwarded to DatastoreFileEventImpl, and the
 * source pair is kept in this class.
 */
public class DatastoreFileCopiedEventImpl extends DatastoreFileCopiedEvent {
   private static final long serialVersionUID = 1L;

   private DatastoreEventArgument sourceDatastore;
   private String sourceFile;
   
   public DatastoreFileCopiedEventImpl()
   {
   }

   /**
    * Parameters are positional, with _targetFile before _sourceDatastore and _sourceFile. Several
    * neighbours share the String or DatastoreEventArgument type, so a swapped argument compiles
    * without complaint.
    */
   public DatastoreFileCopiedEventImpl(final int _key,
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
		   			     		     final String _targetFile,
		   			     		     final DatastoreEventArgument _sourceDatastore,
		   			     		     final String _sourceFile)
   {
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _datastore, _targetFile, null, null, _sourceDatastore, _sourceFile);
      // Source fields are set only after the super call. The no-argument constructor leaves both
      // null.
      this.sourceDatastore = _sourceDatastore;
      this.sourceFile = _sourceFile;
   }

   public DatastoreEventArgument getSourceDatastore()
   {
      return this.sourceDatastore;
   }

   public void setSourceDatastore(final DatastoreEventArgument _sourceDatastore)
   {
      this.sourceDatastore = _sourceDatastore;
   }

   public String getSourceFile()
   {
      return this.sourceFile;
   }

   public void setSourceFile(final String _sourceFile)
   {
      this.sourceFile = _sourceFile;
   }

   public String toString()
   {
      // Example: a null sourceDatastore and sourceFile "a.vmdk" print "sourceDatastore =
      // null,\nsourceFile = a.vmdk", followed by the inherited text.
      final StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastoreFileCopiedEventImpl");
      buffer.append(":\n");
      buffer.append("sourceDatastore");
      buffer.append(" = ");
      if (this.sourceDatastore == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.sourceDatastore.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(this.sourceDatastore.hashCode()));
      }
      // The separator is written after either branch, so both fields always end up on separate
      // lines.
      buffer.append(",\n");
      buffer.append("sourceFile");
      buffer.append(" = ");
      // A null file name is appended as "null".
      buffer.append(this.sourceFile);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
