package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasUpdateOkEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records when an update of state information about this virtual machine has succeeded. <code>
 *   vim.event.VmDasUpdateOkEvent
 * </code>
 */

public class VmDasUpdateOkEventImpl extends VmDasUpdateOkEvent {

   /**
    * Kept at 1 so streams written earlier still deserialize; changing it breaks reading them back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Declares no fields, so a no-arg instance carries only VmEventImpl state.
    */
   public VmDasUpdateOkEventImpl() {
   }

   /**
    * All fourteen arguments go positionally to VmEventImpl; their order must match that signature.
    */
   public VmDasUpdateOkEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDasUpdateOkEventImpl");
      objString.append(":\n");

      // No own fields are printed, so a blank line separates the name line from the superclass
      // text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
