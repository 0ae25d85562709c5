package com.vmware.vim.sms.domain;

import java.util.Arrays;
import java.util.Calendar;

/**
 * VASA Alarm object that will be posted to client, when a VASA Alarm is
 * raised.
 *
 */
public class VasaAlarm {

   /** Unique alarm object id */
   protected long alarmId;

   /** Type of alarm */
   protected String alarmType;

   /** ID of the container that the object belongs to */
   protected String containerId;

   /** Object value */
   protected String objectId;

   /** Object type */
   protected String objectType;

   /** Status of alarm */
   protected String status;

   /** Timestamp of when the alarm was raised on the backend */
   protected Calendar alarmTimeStamp;

   /** Descriptive message-id which identifies the event */
   protected String messageId;

   /** Array of parameters along with the values */
   protected NameValuePair[] parameterList;

   /**
    * Gets the alarm id.
    *
    * @return
    *    The unique alarm object id.
    */
   public long getAlarmId() {
      // alarmId is a primitive long, so an alarm never given an id reads as 0.
      return alarmId;
   }

   /**
    * Gets the alarm type.
    *
    * @return
    *    The type of the alarm.
    */
   public String getAlarmType() {
      return alarmType;
   }

   /**
    * Gets the container id.
    *
    * @return
    *    The ID of the container that the object belongs to.
    */
   public String getContainerId() {
      return containerId;
   }

   /**
    * Gets the object id.
    *
    * @return
    *    The object value.
    */
   public String getObjectId() {
      return objectId;
   }

   /**
    * Gets the object type.
    *
    * @return
    *    The type of the object.
    */
   public String getObjectType() {
      return objectType;
   }

   /**
    * Gets the status.
    *
    * @return
    *    The status of the alarm.
    */
   public String getStatus() {
      return status;
   }

   /**
    * Gets the alarm timestamp.
    *
    * @return
    *    The timestamp of when the alarm was raised.
    */
   public Calendar getAlarmTimeStamp() {
      return alarmTimeStamp;
   }

   /**
    * Gets the message id.
    *
    * @return
    *    The descriptive message-id which identifies the event.
    */
   public String getMessageId() {
      return messageId;
   }

   /**
    * Gets the parameter list.
    *
    * @return
    *    The array of parameters along with the values.
    */
   public NameValuePair[] getParameterList() {
      return parameterList;
   }

   /**
    * Sets the unique alarm object id.
    *
    * @param alarmId
    *    The unique alarm object id.
    */
   public void setAlarmId(final long alarmId) {
      // The fields are protected, so subclasses and classes in this package can change them
      // without going through these setters.
      this.alarmId = alarmId;
   }

   /**
    * Sets the type of alarm.
    *
    * @param alarmType
    *    The type of alarm.
    */
   public void setAlarmType(final String alarmType) {
      this.alarmType = alarmType;
   }

   /**
    * Sets the ID of the container that the object belongs to.
    *
    * @param containerId
    *    The ID of the container that the object belongs to.
    */
   public void setContainerId(final String containerId) {
      this.containerId = containerId;
   }

   /**
    * Sets the object value.
    *
    * @param objectId
    *    The object value.
    */
   public void setObjectId(final String objectId) {
      this.objectId = objectId;
   }

   /**
    * Sets the object type.
    *
    * @param objectType
    *    The object type.
    */
   public void setObjectType(final String objectType) {
      this.objectType = objectType;
   }

   /**
    * Sets the status of alarm. The parameter should be one of the following
    * value:
    * <ul>
    *   <li>ACTIVE</li>
    *   <li>CANCEL</li>
    * </ul>
    *
    * @param status
    *    The status of alarm.
    */
   public void setStatus(final String status) {
      // The value is stored as given. ACTIVE and CANCEL are not enforced, so any string, including
      // null, is accepted.
      this.status = status;
   }

   /**
    * Sets the alarm timestamp.
    *
    * @param alarmTimeStamp
    *    The timestamp of when the alarm was raised on the backend.
    */
   public void setAlarmTimeStamp(final Calendar alarmTimeStamp) {
      // Keeps the caller's Calendar rather than a copy. Later changes to it alter this alarm's
      // timestamp.
      this.alarmTimeStamp = alarmTimeStamp;
   }

   /**
    * Sets the message id.
    *
    * @param messageId
    *    The descriptive message-id which identifies the event.
    */
   public void setMessageId(final String messageId) {
      this.messageId = messageId;
   }

   /**
    * Sets the parameter list.
    *
    * @param parameterList
    *    The array of parameters along with the values.
    */
   public void setParameterList(final NameValuePair[] parameterList) {
      // Shares the caller's array without copying, so edits to it after this call show up here.
      this.parameterList = parameterList;
   }

   /**
    * Retrieves String type of the VasaAlarm object.
    *
    * @return
    *    String type of the VasaAlarm object.
    */
   @Override
   public String toString() {
      // parameterList goes through Arrays.toString so each pair prints by content, using the
      // pair's own toString. The Calendar prints its full internal state.
      StringBuilder builder = new StringBuilder();
      builder.append("VasaAlarm [alarmId=");
      builder.append(alarmId);
      builder.append(", alarmType=");
      builder.append(alarmType);
      builder.append(", containerId=");
      builder.append(containerId);
      builder.append(", objectId=");
      builder.append(objectId);
      builder.append(", objectType=");
      builder.append(objectType);
      builder.append(", status=");
      builder.append(status);
      builder.append(", alarmTimeStamp=");
      builder.append(alarmTimeStamp);
      builder.append(", messageId=");
      builder.append(messageId);
      builder.append(", parameterList=");
      builder.append(Arrays.toString(parameterList));
      builder.append("]");
      return builder.toString();
   }
}
