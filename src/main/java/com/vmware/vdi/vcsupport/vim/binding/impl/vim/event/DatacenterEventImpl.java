package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Datacenter-scoped event that adds no state of its own. Every value lives in EventImpl, so this
 * class only narrows the type to DatacenterEvent.
 */
public class DatacenterEventImpl extends DatacenterEvent {
   /**
    * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public DatacenterEventImpl()
   {
   }

   public DatacenterEventImpl(final int _key,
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
   		      				  final String _changeTag)
   {
      // Arguments pass through unchanged, in the same positional order that EventImpl declares.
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
    		  _changeTag);
   }

   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatacenterEventImpl");
      buffer.append(":\n");
      // After the ":\n" above, this leaves an empty line before the parent's text.
      buffer.append("\ninherited from ");
      buffer.append(super.toString()); // EventImpl
      return buffer.toString();
   }
}
