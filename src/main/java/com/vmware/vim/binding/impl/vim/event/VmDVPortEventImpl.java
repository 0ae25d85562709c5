/*
 * Holds the three DVPort values of an event record (switch identifier, port key and event type) on
 * top of the fields the parent class takes, and exposes them through plain getters and setters. An
 * object is built either empty and filled through the setters, or in one step through the
 * seventeen-argument constructor, which passes its first fourteen values to the parent
 * constructor. toString prints the three own fields first, then appends the parent's text after an
 * inherited-from marker.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDVPortEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * 
 * This event records DVPort changes on a virtual machine. <code>
 *   vim.event.VmDVPortEvent
 * </code>
 */

public class VmDVPortEventImpl extends VmDVPortEvent {

   /**
    * Fixed serialization version; changing it makes previously serialized instances of this class
    * fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String switchUuid;
   private String portKey;
   private String eventType;

   /**
    * Leaves switchUuid, portKey and eventType null until the setters are called.
    */
   public VmDVPortEventImpl() {
   }

   public VmDVPortEventImpl(int _key, 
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
         String _switchUuid, 
         String _portKey, 
         String _eventType) {
      // The first fourteen arguments are forwarded unchanged and must stay in the parent
      // constructor's parameter order; only the last three are kept in this class.
      super(_key, _chainId, _createdTime, _userName, _datacenter, _computeResource, _host, _vm, _ds, _net, _dvs, _fullFormattedMessage, _changeTag, _template);
      this.switchUuid = _switchUuid;
      this.portKey = _portKey;
      this.eventType = _eventType;
   }

   public String getSwitchUuid() {
      return this.switchUuid;
   }

   public void setSwitchUuid(String _switchUuid) {
      this.switchUuid = _switchUuid;
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String _portKey) {
      this.portKey = _portKey;
   }

   public String getEventType() {
      return this.eventType;
   }

   public void setEventType(String _eventType) {
      this.eventType = _eventType;
   }

   public String toString() {
      // The capacity of 120 is only a starting size, and the builder grows when the values are
      // longer.
      StringBuilder objString = new StringBuilder(120);      
      objString.append("com.vmware.vim.binding.impl.vim.event.VmDVPortEventImpl");
      objString.append(":\n");
      objString.append("switchUuid = ");
      // A null field is written as the text null, because StringBuilder.append(String) does that
      // for a null argument.
      objString.append(this.switchUuid);
      objString.append(",\n");
      objString.append("portKey = ");
      objString.append(this.portKey);
      objString.append(",\n");
      objString.append("eventType = ");
      objString.append(this.eventType);

      // The parent's output comes after a newline and this marker, so the own fields are listed
      // before the inherited ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
