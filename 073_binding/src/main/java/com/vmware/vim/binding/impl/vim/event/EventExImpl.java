/*
 * Holds an extended event record that adds a type id, severity, message, key/value arguments, a
 * target object's id, type and name, and a fault to the fields kept by EventImpl. The full
 * constructor hands the base fields to the superclass and then stores its own. Each getter and
 * setter reads or writes one field, with no checks or copying. toString renders this class's
 * fields first and then appends the superclass rendering.
 */
package com.vmware.vim.binding.impl.vim.event;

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

public
class EventExImpl
   extends EventImpl
   implements EventEx {

   /**
    * Fixed stream version for Java serialization; changing it makes instances written under the
    * old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String eventTypeId;
   private String severity;
   private String message;
   private KeyAnyValue[] arguments;
   private String objectId;
   private TypeName objectType;
   private String objectName;
   private Exception fault;

   /**
    * Leaves every field of this class null, so callers must fill them through the setters.
    */
   public EventExImpl() {
   }

   public EventExImpl(final int key, final int chainId,
                      final Calendar createdTime, final String userName,
                      final DatacenterEventArgument datacenter,
                      final ComputeResourceEventArgument computeResource,
                      final HostEventArgument host,
                      final VmEventArgument vm,
                      final DatastoreEventArgument ds,
                      final NetworkEventArgument net,
                      final DvsEventArgument dvs,
                      final String fullFormattedMessage,
                      final String changeTag, final String eventTypeId,
                      final String severity, final String message,
                      final KeyAnyValue[] arguments, final String objectId,
                      final TypeName objectType, final String objectName,
                      final Exception fault) {
      // The first thirteen parameters go to EventImpl in the same order; only the last eight are
      // kept in this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.eventTypeId = eventTypeId;
      this.severity = severity;
      this.message = message;
      // The array reference is stored as given, so later changes to the caller's array elements
      // show through this object.
      this.arguments = arguments;
      this.objectId = objectId;
      this.objectType = objectType;
      this.objectName = objectName;
      this.fault = fault;
   }

   @Override
   public String getEventTypeId() {
      return this.eventTypeId;
   }

   @Override
   public void setEventTypeId(final String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   @Override
   public String getSeverity() {
      return this.severity;
   }

   @Override
   public void setSeverity(final String severity) {
      this.severity = severity;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   @Override
   public void setMessage(final String message) {
      this.message = message;
   }

   @Override
   public KeyAnyValue[] getArguments() {
      // Returns the stored array itself, not a copy, or null when it was never set.
      return this.arguments;
   }

   @Override
   public void setArguments(final KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   @Override
   public String getObjectId() {
      return this.objectId;
   }

   @Override
   public void setObjectId(final String objectId) {
      this.objectId = objectId;
   }

   @Override
   public TypeName getObjectType() {
      return this.objectType;
   }

   @Override
   public void setObjectType(final TypeName objectType) {
      this.objectType = objectType;
   }

   @Override
   public String getObjectName() {
      return this.objectName;
   }

   @Override
   public void setObjectName(final String objectName) {
      this.objectName = objectName;
   }

   @Override
   public Exception getFault() {
      return this.fault;
   }

   @Override
   public void setFault(final Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.impl.vim.event.EventExImpl");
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
      // Appending the array as an Object prints its type tag and identity hash code, not its
      // elements.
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
      // A null fault prints as the word null; otherwise only its class name and hex hash code are
      // shown, not its message or stack trace.
      if (this.fault == null) {
         objString.append("null");
      } else {
       objString.append(this.fault.getClass().getName());
       objString.append("@");
         objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      // The superclass text follows after a newline, so the output lists this class's fields
      // before the inherited ones.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
