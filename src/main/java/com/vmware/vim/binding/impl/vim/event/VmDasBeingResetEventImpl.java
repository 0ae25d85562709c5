/*
 * Adds one free-text reset reason to the parent event's fields, with a getter, a setter and a
 * toString that prints it. The fifteen-argument constructor sends its first fourteen values to the
 * parent and stores the last one here. The empty constructor leaves the reason null until
 * setReason is called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records when vSphere HA has reset this virtual machine. <code>
 *   vim.event.VmDasBeingResetEvent
 * </code>
 */

public class VmDasBeingResetEventImpl extends VmDasBeingResetEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as given, with no check on its content; it may be null.
    */
   private String reason;

   public VmDasBeingResetEventImpl() {
   }

   public VmDasBeingResetEventImpl(int _key, 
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
         boolean _template, 
         String _reason) {
      // The shared event values go to the parent in its own parameter order, and only the trailing
      // reason stays in this object.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _template);
      this.reason = _reason;
   }

   public String getReason() {
      return this.reason;
   }

   public void setReason(String _reason) {
      this.reason = _reason;
   }

   public String toString() {
      // The class name appended next is longer than 40 characters, so the builder grows on that
      // first append; the output is the same either way.
      StringBuilder objString = new StringBuilder(40);      
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDasBeingResetEventImpl");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);

      // The parent's toString text is appended as it is, so the result nests whatever that method
      // produces after this marker.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
