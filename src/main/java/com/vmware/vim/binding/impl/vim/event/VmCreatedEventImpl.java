package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCreatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * The virtual machine has been created. <code>
 *   vim.event.VmCreatedEvent
 * </code>
 */

public class VmCreatedEventImpl extends VmCreatedEvent {

   /**
    * Kept at 1 so instances serialized earlier still deserialize; changing it breaks reading them
    * back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This class declares no fields, so a no-arg instance holds only VmEventImpl state.
    */
   public VmCreatedEventImpl() {
   }

   /**
    * All fourteen values are forwarded positionally to VmEventImpl; their order must match that
    * signature.
    */
   public VmCreatedEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmCreatedEventImpl");
      objString.append(":\n");

      // With nothing of its own to print, the name line is followed by a blank line and the
      // superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
