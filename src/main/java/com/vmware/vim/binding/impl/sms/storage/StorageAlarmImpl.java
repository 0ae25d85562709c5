package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.NameValuePair;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Holds one storage alarm exactly as given. No field is checked. The arrays and the Calendar are
 * kept by reference, so a caller who changes them afterwards changes this object too.
 */
public class StorageAlarmImpl
      extends DynamicDataImpl
      implements StorageAlarm {

   /**
    * Kept fixed, so serialized instances stay readable only while the field layout stays
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   private long alarmId;
   private String alarmType;
   private String containerId;
   private String objectId;
   private String objectType;
   private String status;
   private Calendar alarmTimeStamp;
   private String messageId;
   private NameValuePair[] parameterList;
   private Object alarmObject;

   /**
    * Every reference field starts null and alarmId starts at 0, so an unset id can't be told apart
    * from an id of 0.
    */
   public StorageAlarmImpl() {
   }

   /**
    * Stores each argument as passed, without copying parameterList or alarmTimeStamp.
    */
   public StorageAlarmImpl(long alarmId,
                       String alarmType,
                       String containerId,
                       String objectId,
                       String objectType,
                       String status,
                       Calendar alarmTimeStamp,
                       String messageId,
                       NameValuePair[] parameterList,
                       Object alarmObject) {
      this.alarmId = alarmId;
      this.alarmType = alarmType;
      this.containerId = containerId;
      this.objectId = objectId;
      this.objectType = objectType;
      this.status = status;
      this.alarmTimeStamp = alarmTimeStamp;
      this.messageId = messageId;
      this.parameterList = parameterList;
      this.alarmObject = alarmObject;
   }

   /**
    * Getter for field 'alarmId'.
    *
    * @return Current value of property 'alarmId'.
    */
   @Override
   public long getAlarmId() {
      return this.alarmId;
   }

   /**
    * Setter for field 'alarmId'.
    *
    * @param alarmId New value for property 'alarmId'.
    */
   @Override
   public void setAlarmId(long alarmId) {
      this.alarmId = alarmId;
   }

   /**
    * Getter for field 'alarmType'.
    *
    * @return Current value of property 'alarmType'.
    */
   @Override
   public String getAlarmType() {
      return this.alarmType;
   }

   /**
    * Setter for field 'alarmType'.
    *
    * @param alarmType New value for property 'alarmType'.
    */
   @Override
   public void setAlarmType(String alarmType) {
      this.alarmType = alarmType;
   }

   /**
    * Getter for field 'containerId'.
    *
    * @return Current value of property 'containerId'.
    */
   @Override
   public String getContainerId() {
      return this.containerId;
   }

   /**
    * Setter for field 'containerId'.
    *
    * @param containerId New value for property 'containerId'.
    */
   @Override
   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   /**
    * Getter for field 'objectId'.
    *
    * @return Current value of property 'objectId'.
    */
   @Override
   public String getObjectId() {
      return this.objectId;
   }

   /**
    * Setter for field 'objectId'.
    *
    * @param objectId New value for property 'objectId'.
    */
   @Override
   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   /**
    * Getter for field 'objectType'.
    *
    * @return Current value of property 'objectType'.
    */
   @Override
   public String getObjectType() {
      return this.objectType;
   }

   /**
    * Setter for field 'objectType'.
    *
    * @param objectType New value for property 'objectType'.
    */
   @Override
   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   /**
    * Getter for field 'status'.
    *
    * @return Current value of property 'status'.
    */
   @Override
   public String getStatus() {
      return this.status;
   }

   /**
    * Setter for field 'status'.
    *
    * @param status New value for property 'status'.
    */
   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Getter for field 'alarmTimeStamp'.
    *
    * @return Current value of property 'alarmTimeStamp'.
    */
   @Override
   public Calendar getAlarmTimeStamp() {
      return this.alarmTimeStamp;
   }

   /**
    * Setter for field 'alarmTimeStamp'.
    *
    * @param alarmTimeStamp New value for property 'alarmTimeStamp'.
    */
   @Override
   public void setAlarmTimeStamp(Calendar alarmTimeStamp) {
      this.alarmTimeStamp = alarmTimeStamp;
   }

   /**
    * Getter for field 'messageId'.
    *
    * @return Current value of property 'messageId'.
    */
   @Override
   public String getMessageId() {
      return this.messageId;
   }

   /**
    * Setter for field 'messageId'.
    *
    * @param messageId New value for property 'messageId'.
    */
   @Override
   public void setMessageId(String messageId) {
      this.messageId = messageId;
   }

   /**
    * Getter for field 'parameterList'.
    *
    * @return Current value of property 'parameterList'.
    */
   @Override
   public NameValuePair[] getParameterList() {
      return this.parameterList;
   }

   /**
    * Setter for field 'parameterList'.
    *
    * @param parameterList New value for property 'parameterList'.
    */
   @Override
   public void setParameterList(NameValuePair[] parameterList) {
      // Keeps the caller's array itself. Null and empty arrays are both accepted, and toString
      // prints them differently.
      this.parameterList = parameterList;
   }

   /**
    * Getter for field 'alarmObject'.
    *
    * @return Current value of property 'alarmObject'.
    */
   @Override
   public Object getAlarmObject() {
      return this.alarmObject;
   }

   /**
    * Setter for field 'alarmObject'.
    *
    * @param alarmObject New value for property 'alarmObject'.
    */
   @Override
   public void setAlarmObject(Object alarmObject) {
      this.alarmObject = alarmObject;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity, not a limit on the output.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(sms.storage.StorageAlarm) {\n");

      /*
       * Print dynamicType, dynamicProperty and alarmId
       */
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null dynamicProperty prints as null. An empty array prints just the two bracket lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // alarmId is a primitive, so this always prints a number, never null.
      objString.append("alarmId").append(" = ").append(getAlarmId());
      objString.append(",\n");

      /*
       * Print alarmType
       */
      objString.append("   ");
      objString.append("alarmType").append(" = ").append(getAlarmType());
      objString.append(",\n");

      /*
       * Print containerId
       */
      objString.append("   ");
      objString.append("containerId").append(" = ").append(getContainerId());
      objString.append(",\n");

      /*
       * Print objectId
       */
      objString.append("   ");
      objString.append("objectId").append(" = ").append(getObjectId());
      objString.append(",\n");

      /*
       * Print objectType
       */
      objString.append("   ");
      objString.append("objectType").append(" = ").append(getObjectType());
      objString.append(",\n");

      /*
       * Print status
       */
      objString.append("   ");
      objString.append("status").append(" = ").append(getStatus());
      objString.append(",\n");

      /*
       * Print alarmTimeStamp
       */
      objString.append("   ");
      // append(Object) goes through String.valueOf. A null timestamp prints null, and a set one
      // prints the Calendar's own toString.
      objString.append("alarmTimeStamp").append(" = ").append(getAlarmTimeStamp());
      objString.append(",\n");

      /*
       * Print messageId
       */
      objString.append("   ");
      objString.append("messageId").append(" = ").append(getMessageId());
      objString.append(",\n");

      /*
       * Print parameterList
       */
      objString.append("   ");
      objString.append("parameterList").append(" = ");
      // Same null-versus-empty rule as dynamicProperty. Three pairs print as three indented blocks
      // separated by two commas.
      if (getParameterList() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.NameValuePair) [\n");
         for (int i = 0; i < getParameterList().length; i++) {
            objString.append("      ");
            // "" + element turns a null pair into the text null, so a gap in the array is printed
            // rather than thrown on.
            objString.append(StringUtil.indent("" + getParameterList()[i], true));
            if (i < getParameterList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      /*
       * Print alarmObject
       */
      objString.append("   ");
      objString.append("alarmObject").append(" = ");
      // With the null test, StringUtil.indent only ever receives the text of a real object. Null
      // is written directly.
      if (getAlarmObject() == null) {
         objString.append("null");
      } else {
         // This call passes false while array elements pass true. Changing either one changes the
         // printed layout.
         objString.append(StringUtil.indent("" + getAlarmObject(), false));
      }
      // alarmObject is the last field, so no comma follows it.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
