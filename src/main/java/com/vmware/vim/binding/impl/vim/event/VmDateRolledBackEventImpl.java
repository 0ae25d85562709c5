package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDateRolledBackEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * Virtual machine date/time rolled back. <code>
 *   vim.event.VmDateRolledBackEvent
 * </code>
 */

public class VmDateRolledBackEventImpl extends VmDateRolledBackEvent {

   /**
    * Kept at 1 so previously serialized instances still deserialize; a new value makes them fail.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds no state; a no-arg instance holds only what VmEventImpl initializes.
    */
   public VmDateRolledBackEventImpl() {
   }

   /**
    * The fourteen values are passed unchanged and in order to the VmEventImpl constructor.
    */
   public VmDateRolledBackEventImpl(int _key, 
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
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDateRolledBackEventImpl");
      objString.append(":\n");

      // Nothing of its own is printed, so the name line is followed by a blank line and then the
      // superclass dump.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
