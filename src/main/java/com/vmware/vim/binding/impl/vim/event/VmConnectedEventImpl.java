package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmConnectedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * The virtual machine is connected. <code>
 *   vim.event.VmConnectedEvent
 * </code>
 */

public class VmConnectedEventImpl extends VmConnectedEvent {

   /**
    * Kept at 1 so streams written earlier still deserialize; a new value makes them fail with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No state is declared here; a no-arg instance carries only what VmEventImpl initializes.
    */
   public VmConnectedEventImpl() {
   }

   /**
    * Each argument is forwarded unchanged and in the same position to the VmEventImpl constructor.
    */
   public VmConnectedEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmConnectedEventImpl");
      objString.append(":\n");

      // No own fields are printed, so the class name line is followed directly by a blank line and
      // the superclass dump.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
