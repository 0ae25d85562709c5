package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Extensible event identified by an event type id, carrying a severity, a
 * message with named arguments, and the object on which it occurred.
 * 
 */
@versionClass(version5.class)
@wsdlName("EventEx")
@data
@propertyOrder({ "eventTypeId", "severity", "message", "arguments", "objectId", "objectType", "objectName", "fault" })
public class EventEx extends com.vmware.vim.binding.vim.event.Event {
   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Like severity, this is a free String that nothing in this class checks.
   public String eventTypeId;

   /**
    * An indicator of the severity of the event. Possible values: "info",
    * "warning", "error", or "user". This property is set for events in an event
    * chain on which the chain root was posted by the user.
    */
   public String severity;

   /**
    * A human readable message for the operation associated with this Event.
    * Using the event type name, event message argument names and values, and
    * optionally the event chain, applications can search and identify this
    * event. <code>message</code> is set for events in an event chain on which
    * the chain root was posted by the user.
    */
   public String message;

   /**
    * <code>arguments</code> is set for events in an event chain on which the
    * chain root was posted by the user. This <code>arguments</code>
    * corresponds to the named parameters in <code>message</code>.
    */
   public KeyAnyValue[] arguments;

   /**
    * Partial key to identify an entity or host where the block of chained
    * events occurred, if the event pertains to an entity or host.
    * <code>objectId</code> is set for root events on which the user posted the
    * events.
    */
   public String objectId;

   /**
    * Type of <code>Entity</code> or <code>Host</code> on which the block
    * chained events occurred. <code>objectType</code> is set for root events on
    * which the user posted the events.
    */
   public TypeName objectType;

   /**
    * Name of the <code>Entity</code> or <code>Host</code> on which the block of
    * chained events occurred. <code>objectName</code> is set for root events on
    * which the user posted the events.
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version6</code></li>
    * </ul>
    * 
    */
   public String objectName;

   /**
    * The fault that caused the task in the chain to fail. This fault may be
    * caused by the event in this collection that has the greatest severity.
    * This property is only set for root events that failed.
    */
   public Exception fault;

   public EventEx() {
   }

   // The first thirteen parameters go unchanged to the Event constructor. The last eight fill this
   // class's properties in @propertyOrder order, and many neighbouring Strings mean a swap still
   // compiles.
   public EventEx(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         String eventTypeId, String severity, String message, KeyAnyValue[] arguments,
         String objectId, TypeName objectType, String objectName, Exception fault) {
      // Java requires the superclass constructor call first, so the base Event fields are set
      // before any of this class's fields.
      super(key, chainId,
            createdTime, userName, datacenter,
            computeResource, host, vm,
            ds, net, dvs,
            fullFormattedMessage, changeTag);
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.message = message;
      // The array is stored as given, so its entries stay shared with the caller.
      this.arguments = arguments;
      this.objectId = objectId;
      this.objectType = objectType;
      this.objectName = objectName;
      // The fault is only stored as a value here and is never thrown.
      this.fault = fault;
   }

   /**
    * The string event type name of this event. Use this field (and the
    * <code>eventTypeId</code> property of the <code>ResourceEvent</code> of a
    * child event) to track events from specific clients that are part of an
    * event chain.
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version5</code></li>
    * </ul>
    * 
    */
   @versionClass(version5.class)
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   @versionClass(version5.class)
   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   /**
    * An indicator of the severity of the event. Valid values include:
    * <ul>
    * <li>info</li>
    * <li>warning</li>
    * <li>error</li>
    * <li>user</li>
    * </ul>
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version5</code></li>
    * </ul>
    * 
    */
   @optional
   @versionClass(version5.class)
   public String getSeverity() {
      return this.severity;
   }

   @optional
   @versionClass(version5.class)
   public void setSeverity(String severity) {
      this.severity = severity;
   }

   /**
    * A human readable message for the operation associated with this Event.
    * Using the event type name, event message argument names and values, and
    * optionally the event chain, applications can search and identify this
    * event. You can also format this event using <code>message</code>.
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version5</code></li>
    * </ul>
    * 
    */
   @optional
   @versionClass(version5.class)
   public String getMessage() {
      return this.message;
   }

   @optional
   @versionClass(version5.class)
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * Named parameters in message. This <code>arguments</code> corresponds to
    * the named parameters in message.
    * 
    */
   @map
   @optional
   @versionClass(version5.class)
   public KeyAnyValue[] getArguments() {
      // Returns the stored array, not a copy. Changing an entry changes this event's arguments.
      return this.arguments;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setArguments(KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   /**
    * Identifier for an instance of an object, such as an entity or host, where
    * this block of chained events occurred.
    * 
    */
   @optional
   @versionClass(version5.class)
   public String getObjectId() {
      return this.objectId;
   }

   @optional
   @versionClass(version5.class)
   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   /**
    * Type of the entity or host on which the block of chained events occurred.
    * This <code>objectType</code> is set for root events posted by the user.
    * 
    */
   @optional
   @versionClass(version5.class)
   public TypeName getObjectType() {
      return this.objectType;
   }

   @optional
   @versionClass(version5.class)
   public void setObjectType(TypeName objectType) {
      this.objectType = objectType;
   }

   /**
    * String representation of the entity or host on which the block of chained
    * events occurred.
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version6</code></li>
    * </ul>
    * 
    */
   @optional
   @versionClass(version6.class)
   public String getObjectName() {
      return this.objectName;
   }

   @optional
   @versionClass(version6.class)
   public void setObjectName(String objectName) {
      this.objectName = objectName;
   }

   /**
    * The fault that caused the task in the chain to fail. This fault might be
    * caused by the <code>Event</code> in this collection that has the greatest
    * severity. This field is set only for root events that failed.
    * <ul>
    * <li><code>version</code> is readable starting with <code>vim.version.version6</code></li>
    * </ul>
    * 
    */
   @optional
   @versionClass(version6.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version6.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }


   @Override
   public String toString() {
      // 320 is a starting capacity only, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.event.EventEx");
      objString.append(":\n");
      objString.append("eventTypeId = ");
      objString.append(this.eventTypeId);
      objString.append(",\n");
      objString.append("severity = ");
      objString.append(this.severity);
      objString.append(",\n");
      objString.append("message = ");
      objString.append(this.message);
      objString.append(",\n");
      objString.append("arguments = ");
      // Appending an array uses the array's default form, "[L" plus the element class name, ";@"
      // and a hex hash, so the individual KeyAnyValue entries are not listed.
      objString.append(this.arguments);
      objString.append(",\n");
      objString.append("objectId = ");
      objString.append(this.objectId);
      objString.append(",\n");
      objString.append("objectType = ");
      objString.append(this.objectType);
      objString.append(",\n");
      objString.append("objectName = ");
      objString.append(this.objectName);
      objString.append(",\n");
      objString.append("fault = ");
      // Only class name and hex hash code are printed, so the fault's message and stack trace stay
      // out of this text.
      if(this.fault == null) {
         objString.append("null");
      } else {
         objString.append(this.fault.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      // The base Event's own toString output follows the fields above.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
