package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmConfigMissingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * The configuration file for the virtual machine cannot be found. <code>
 *   vim.event.VmConfigMissingEvent
 * </code>
 */

public class VmConfigMissingEventImpl extends VmConfigMissingEvent {

   /**
    * Fixed at 1 so instances serialized earlier still deserialize; changing it makes reading those
    * streams fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds no fields of its own, so a no-arg instance holds only the state VmEventImpl sets up.
    */
   public VmConfigMissingEventImpl() {
   }

   /**
    * All fourteen values go positionally to VmEventImpl, so their order must match that
    * constructor.
    */
   public VmConfigMissingEventImpl(int _key, 
         int _chainId, 
         Calendar _createdTime, 
         String _userName, 
         DatacenterEventArgument _datacenter, 
         ComputeResourceEventArgument _computeResource, 
         HostEventArgument _host, 
         VmEventArgument _vm, 
         DatastoreEventArgument _ds, 
         NetworkEventArgument _net, 
         DvsEventArgument _dvs, 
         String _fullFormattedMessage, 
         String _changeTag, 
         boolean _template) {
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _template);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);      
      objString.append("com.vmware.vim.binding.impl.vim.event.VmConfigMissingEventImpl");
      objString.append(":\n");

      // With no own fields, the output is the class name, ":\n", then a blank line before the
      // superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
