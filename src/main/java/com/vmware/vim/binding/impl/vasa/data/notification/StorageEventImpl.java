/*
 * Carries one storage event as a mutable bean on top of DynamicDataImpl. It holds an id, several
 * type strings, the affected object id, a message id, a timestamp, name-value parameters and an
 * arbitrary payload object. Values come in through the full constructor or setters without checks
 * and go out unchanged through getters. toString prints the inherited dynamic data, then every
 * event field in declaration order, with array elements and the payload nested under their labels.
 */
package com.vmware.vim.binding.impl.vasa.data.notification;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.NameValuePair;
import com.vmware.vim.binding.vasa.data.notification.StorageEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Implementation of StorageEvent interface.
 */
public class StorageEventImpl extends DynamicDataImpl implements StorageEvent {
   private static final long serialVersionUID = 1L;
   /**
    * A primitive long, so it reads 0 when the no-argument constructor is used and no id is set.
    */
   private long eventId;
   private String eventType;
   private String eventObjType;
   private String eventConfigType;
   private String objectId;
   private String messageId;
   private Calendar eventTimeStamp;
   /**
    * Kept by reference, like eventTimeStamp: the caller's array and Calendar are shared, not
    * copied.
    */
   private NameValuePair[] parameterList;
   /**
    * Typed as Object, so any value can be stored; toString uses only its string form.
    */
   private Object eventObject;

   public StorageEventImpl() {
      super();
   }

   /**
    * Fields are assigned in parameter order with no validation. Because several String parameters
    * sit side by side, the compiler does not catch swapped arguments.
    */
   public StorageEventImpl(long eventId,
                           String eventType,
                           String eventObjType,
                           String eventConfigType,
                           String objectId,
                           String messageId,
                           Calendar eventTimeStamp,
                           NameValuePair[] parameterList,
                           Object eventObject) {
      super();
      this.eventId = eventId;
      this.eventType = eventType;
      this.eventObjType = eventObjType;
      this.eventConfigType = eventConfigType;
      this.objectId = objectId;
      this.messageId = messageId;
      this.eventTimeStamp = eventTimeStamp;
      this.parameterList = parameterList;
      this.eventObject = eventObject;
   }

   public long getEventId() {
      return eventId;
   }

   public void setEventId(long eventId) {
      this.eventId = eventId;
   }

   public String getEventType() {
      return eventType;
   }

   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   public String getEventObjType() {
      return eventObjType;
   }

   public void setEventObjType(String eventObjType) {
      this.eventObjType = eventObjType;
   }

   public String getEventConfigType() {
      return eventConfigType;
   }

   public void setEventConfigType(String eventConfigType) {
      this.eventConfigType = eventConfigType;
   }

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getMessageId() {
      return messageId;
   }

   public void setMessageId(String messageId) {
      this.messageId = messageId;
   }

   public Calendar getEventTimeStamp() {
      return eventTimeStamp;
   }

   public void setEventTimeStamp(Calendar eventTimeStamp) {
      this.eventTimeStamp = eventTimeStamp;
   }

   public NameValuePair[] getParameterList() {
      return parameterList;
   }

   public void setParameterList(NameValuePair[] parameterList) {
      this.parameterList = parameterList;
   }

   public Object getEventObject() {
      return eventObject;
   }

   public void setEventObject(Object eventObject) {
      this.eventObject = eventObject;
   }

   public String toString() {
      // 440 is only an initial capacity; the builder expands automatically for longer output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vasa.data.notification.StorageEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Prints the long directly, so an unset id shows as 0.
      objString.append("   ").append("eventId = ").append(getEventId()).append(",\n");
      objString.append("   ").append("eventType = ").append(getEventType()).append(",\n");
      objString.append("   ").append("eventObjType = ").append(getEventObjType()).append(",\n");
      objString.append("   ").append("eventConfigType = ").append(getEventConfigType()).append(",\n");
      objString.append("   ").append("objectId = ").append(getObjectId()).append(",\n");
      objString.append("   ").append("messageId = ").append(getMessageId()).append(",\n");
      objString.append("   ").append("eventTimeStamp = ").append(getEventTimeStamp()).append(",\n");
      objString.append("   ").append("parameterList = ");
      if (getParameterList() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.NameValuePair) [\n");
         // Writes each parameter on its own line with six leading spaces, and a comma after every
         // parameter except the last. A null array prints null through the branch above; an empty
         // one produces only the bracket lines.
         for (int i = 0; i < getParameterList().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getParameterList()[i], true));
             if (i < getParameterList().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventObject = ");
      // A null payload prints as null. Otherwise the payload's text, built by string concatenation
      // so its own toString is used, goes through StringUtil.indent with false and gets no leading
      // spaces.
      if (getEventObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEventObject(), false));
      }
      // The payload is the last field, so no comma is written before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
