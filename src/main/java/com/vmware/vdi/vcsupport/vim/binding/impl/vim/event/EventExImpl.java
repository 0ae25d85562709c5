package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.Calendar;

/**
 * Adds extension fields on top of EventImpl. The arguments array and the fault are stored by
 * reference, not copied.
 */
public class EventExImpl extends EventEx {
   private static final long serialVersionUID = 1L;

   private String eventTypeId;
   private String severity;
   private String message;
   private KeyAnyValue[] arguments;
   private String objectId;
   private TypeName objectType;
   private String objectName;
   private Exception fault;

   public EventExImpl() {
   }

   /**
    * Several parameters are consecutive Strings, such as eventTypeId, severity and message. A
    * swapped pair still compiles, so match this order exactly.
    */
   public EventExImpl(final int key,
      final int chainId, final Calendar createdTime, final String userName,
      final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource,
      final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds,
      final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag,
      final String eventTypeId, final String severity, final String message, final KeyAnyValue[] arguments,
      final String objectId, final TypeName objectType, final String objectName, final Exception fault) {
      // Only the fields common to all events go up to EventImpl. The message below is this class's
      // own field and is not passed up.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, eventTypeId, severity, message, arguments, objectId, objectType, objectName, fault);
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.message = message;
      this.arguments = arguments;
      this.objectId = objectId;
      this.objectType = objectType;
      this.objectName = objectName;
      this.fault = fault;
   }

   public String getEventTypeId() {
      return this.eventTypeId;
   }
   
   public void setEventTypeId(final String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }
   
   public String getSeverity() {
      return this.severity;
   }
   
   public void setSeverity(final String severity) {
      this.severity = severity;
   }
   
   public String getMessage() {
      return this.message;
   }
   
   public void setMessage(final String message) {
      this.message = message;
   }
   
   public KeyAnyValue[] getArguments() {
      return this.arguments;
   }
   
   public void setArguments(final KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }
   
   public String getObjectId() {
      return this.objectId;
   }
   
   public void setObjectId(final String objectId) {
      this.objectId = objectId;
   }
   
   public TypeName getObjectType() {
      return this.objectType;
   }
   
   public void setObjectType(final TypeName objectType) {
      this.objectType = objectType;
   }
   
   public String getObjectName() {
      return this.objectName;
   }
   
   public void setObjectName(final String objectName) {
      this.objectName = objectName;
   }
   
   public Exception getFault() {
      return this.fault;
   }
   
   public void setFault(final Exception fault) {
      this.fault = fault;
   }
   
   public String toString() {
      final StringBuilder sb =
         new StringBuilder(320);
      sb.append(EventExImpl.class.getName());
      sb.append(":\n");
      sb.append("eventTypeId = ");
      sb.append(this.eventTypeId);
      sb.append(",\n");
      sb.append("severity = ");
      sb.append(this.severity);
      sb.append(",\n");
      sb.append("message = ");
      sb.append(this.message);
      sb.append(",\n");
      sb.append("arguments = ");
      // The arguments array prints as its type and identity hash, not as its key/value entries.
      sb.append(this.arguments);
      sb.append(",\n");
      sb.append("objectId = ");
      sb.append(this.objectId);
      sb.append(",\n");
      sb.append("objectType = ");
      sb.append(this.objectType);
      sb.append(",\n");
      sb.append("objectName = ");
      sb.append(this.objectName);
      sb.append(",\n");
      sb.append("fault = ");
      // The fault is printed as class name and hex hash, like Object.toString, instead of its own
      // toString, so its message stays out of the dump. A null fault gives "null" without
      // throwing.
      if (this.fault == null) {
         sb.append("null");
      } else {
         sb.append(this.fault.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.fault.hashCode()));
      }
      sb.append("\ninherited from ");
      // Own fields come first and the EventImpl dump follows, so the output reads from the most
      // derived class down to the base.
      sb.append(super.toString());
      return sb.toString();
   }
}
