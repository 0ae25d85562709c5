package com.vmware.vim.sms.domain;

import java.util.Arrays;
import java.util.Calendar;

/**
 * VASA event object that will be posted to client, when a VASA event raised.
 *
 */
public class VasaEvent {

   /** Unique identifier for the event. */
   private long eventId;

   /** Type of event. */
   private String eventType;

   /** EventObjectType. */
   private String eventObjType;

   /** Source of the event (DataStore, Host, LUN, Controller, and Array). */
   private String eventConfigType;

   /** Unique identifier of the object which the event is raised. */
   private String objectId;

   /** Message identifier for the event. */
   private String messageId;

   /** Timestamp of when the event occurs. */
   private Calendar eventTimeStamp;

   /** Array of parameters along with the values. */
   private NameValuePair[] parameterList;

   /** Unique array ID. */
   private String arrayId;

   /** Event object, e.g. Array. */
   private Object eventObject;

   /**
    * Sets the unique identifier for the event.
    *
    * @param   eventId
    *    The unique identifier for the event.
    */
   public void setEventId(final long eventId) {
      // eventId is a primitive long, so an event never given an id reads as 0.
      this.eventId = eventId;
   }

   /**
    * Sets the type of event, NEW, UPDATE, and DELETE.
    *
    * @param   eventType
    *    The event type.
    */
   public void setEventType(final String eventType) {
      // Stored as given. NEW, UPDATE and DELETE are not checked, so any string, including null, is
      // accepted.
      this.eventType = eventType;
   }

   /**
    * Sets the event object type.
    *
    * @param   eventObjType
    *    The event object type.
    */
   public void setEventObjType(final String eventObjType) {
      this.eventObjType = eventObjType;
   }

   /**
    * Sets the source of the event (DataStore, Host, LUN, Controller, and Array).
    *
    * @param   eventConfigType
    *    The source of the event.
    */
   public void setEventConfigType(final String eventConfigType) {
      this.eventConfigType = eventConfigType;
   }

   /**
    * Sets the value of the object for which the event is raised.
    *
    * @param   objectId
    *    The value of the object for which the event is raised.
    */
   public void setObjectId(final String objectId) {
      this.objectId = objectId;
   }

   /**
    * Sets the message identifier for the event.
    *
    * @param   messageId
    *    The message identifier for the event.
    */
   public void setMessageId(final String messageId) {
      this.messageId = messageId;
   }

   /**
    * Sets the timestamp of when the event occurs.
    *
    * @param   eventTimeStamp
    *    The timestamp of when the event occurs.
    */
   public void setEventTimeStamp(final Calendar eventTimeStamp) {
      // The caller's Calendar is kept, not copied. Later changes to it move this event's
      // timestamp.
      this.eventTimeStamp = eventTimeStamp;
   }

   /**
    * Sets the array of parameters along with the values.
    *
    * @param   parameterList
    *    The array of parameters along with the values.
    */
   public void setParameterList(final NameValuePair[] parameterList) {
      // The array is shared with the caller, not copied.
      this.parameterList = parameterList;
   }

   /**
    * Sets the Unique array ID.
    *
    * @param   arrayId
    *    The unique array ID.
    */
   public void setArrayId(final String arrayId) {
      this.arrayId = arrayId;
   }

   /**
    * Sets the event object.
    *
    * @param   eventObject
    *    The event object
    */
   public void setEventObject(final Object eventObject) {
      // eventObject is untyped. Readers must cast to whatever type the producer stored.
      this.eventObject = eventObject;
   }

   /**
    * Gets a unique identifier for the event.
    *
    * @return
    *    The unique identifier for the event.
    */
   public long getEventId() {
      return eventId;
   }

   /**
    * Gets the type of event, NEW, UPDATE, and DELETE.
    *
    * @return
    *    The event type.
    */
   public String getEventType() {
      return eventType;
   }

   /**
    * Gets the event object type.
    *
    * @return
    *    The event object type.
    */
   public String getEventObjType() {
      return eventObjType;
   }

   /**
    * Gets the source of the event ( DataStore, Host, LUN, Controller, and Array).
    *
    * @return
    *    The source of the event.
    */
   public String getEventConfigType() {
      return eventConfigType;
   }

   /**
    * Gets the value of the object for which the event is raised.
    *
    * @return
    *    The value of the object for which the event is raised.
    */
   public String getObjectId() {
      return objectId;
   }

   /**
    * Gets the message identifier for the event.
    *
    * @return
    *    The message identifier for the event.
    */
   public String getMessageId() {
      return messageId;
   }

   /**
    * Gets the timestamp of when the event occurs.
    *
    * @return
    *    The timestamp of when the event occurs.
    */
   public Calendar getEventTimeStamp() {
      return eventTimeStamp;
   }

   /**
    * Gets the array of parameters along with the values.
    *
    * @return
    *    The array of parameters along with the values.
    */
   public NameValuePair[] getParameterList() {
      return parameterList;
   }

   /**
    * Gets the Unique array ID.
    *
    * @return
    *    The unique array ID.
    */
   public String getArrayId() {
      return arrayId;
   }

   /**
    * Gets the event object.
    *
    * @return
    *    The event object.
    */
   public Object getEventObject() {
      return eventObject;
   }

   /**
    * Retrieves String type of the VasaEvent object.
    *
    * @return
    *    String type of the VasaEvent object.
    */
   @Override
   public String toString() {
      // eventObject is appended through String.valueOf, so an array stored there prints only its
      // type and hash. parameterList, by contrast, prints by content.
      StringBuilder builder = new StringBuilder();
      builder.append("VasaEvent [eventId=");
      builder.append(eventId);
      builder.append(", eventType=");
      builder.append(eventType);
      builder.append(", eventObjType=");
      builder.append(eventObjType);
      builder.append(", eventConfigType=");
      builder.append(eventConfigType);
      builder.append(", objectId=");
      builder.append(objectId);
      builder.append(", messageId=");
      builder.append(messageId);
      builder.append(", eventTimeStamp=");
      builder.append(eventTimeStamp);
      builder.append(", parameterList=");
      builder.append(Arrays.toString(parameterList));
      builder.append(", arrayId=");
      builder.append(arrayId);
      builder.append(", eventObject=");
      builder.append(eventObject);
      builder.append("]");
      return builder.toString();
   }
}
