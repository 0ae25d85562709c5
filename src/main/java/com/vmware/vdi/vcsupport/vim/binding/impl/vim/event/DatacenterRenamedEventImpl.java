package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterRenamedEvent;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Records a datacenter rename. Both names are kept as given, with no check that they differ or are
 * non-null.
 */
public class DatacenterRenamedEventImpl extends DatacenterRenamedEvent {
   private static final long serialVersionUID = 1L;

   private String oldName;
   private String newName;

   public DatacenterRenamedEventImpl()
   {
   }

   /**
    * Both names are plain Strings placed last, next to other String parameters, so swapping them
    * still compiles.
    */
   public DatacenterRenamedEventImpl(final int _key,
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
		   			     		     final String _oldName,
		   			     		     final String _newName)
   {
      // Base fields are set first, because Java requires the super call before any field
      // assignment.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _oldName, _newName);
      this.oldName = _oldName;
      this.newName = _newName;
   }

   public String getOldName()
   {
      return this.oldName;
   }

   public void setOldName(final String _oldName)
   {
      this.oldName = _oldName;
   }

   public String getNewName()
   {
      return this.newName;
   }

   public void setNewName(final String _newName)
   {
      this.newName = _newName;
   }

   public String toString()
   {
      // A null name prints as "null". Example: "Lab" renamed to "Prod" gives "oldName =
      // Lab,\nnewName = Prod\n" before the inherited text.
      return
         new StringBuilder(80)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatacenterRenamedEventImpl").append(":\n")
         .append("oldName").append(" = ").append(this.oldName).append(",\n")
         .append("newName").append(" = ").append(this.newName).append("\n")
         .append("inherited from ").append(super.toString()) // DatacenterEventImpl
         .toString();
   }
}
