package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasResetFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records when vSphere HA attempted to reset the virtual machine but the reset failed. <code>
 *   vim.event.VmDasResetFailedEvent
 * </code>
 */

public class VmDasResetFailedEventImpl extends VmDasResetFailedEvent {

   /**
    * Kept at 1 so instances serialized earlier still deserialize; changing it makes reading them
    * fail.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Declares no fields, so a no-arg instance carries only what VmEventImpl initializes.
    */
   public VmDasResetFailedEventImpl() {
   }

   /**
    * All fourteen values are forwarded positionally to VmEventImpl, so the order must match that
    * constructor.
    */
   public VmDasResetFailedEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDasResetFailedEventImpl");
      objString.append(":\n");

      // Nothing of its own is printed, so the name line is followed by a blank line and then the
      // superclass text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
