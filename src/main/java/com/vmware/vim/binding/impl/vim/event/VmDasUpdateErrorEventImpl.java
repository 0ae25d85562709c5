package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasUpdateErrorEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records when an update of state information about this virtual machine failed. <code>
 *   vim.event.VmDasUpdateErrorEvent
 * </code>
 */

public class VmDasUpdateErrorEventImpl extends VmDasUpdateErrorEvent {

   /**
    * Kept at 1 so earlier serialized instances still deserialize; changing it makes them fail with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This class adds no state; a no-arg instance has only VmEventImpl's fields.
    */
   public VmDasUpdateErrorEventImpl() {
   }

   /**
    * Each of the fourteen values goes unchanged and in the same position to the VmEventImpl
    * constructor.
    */
   public VmDasUpdateErrorEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDasUpdateErrorEventImpl");
      objString.append(":\n");

      // With no own fields, the class name line is followed by a blank line, then the superclass
      // dump.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
