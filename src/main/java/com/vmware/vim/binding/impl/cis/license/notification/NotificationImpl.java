/*
 * Represents one notification record with a numeric sequence id, a type string, a creation time
 * and a list of key/value properties, built on DynamicDataImpl for the dynamic type and dynamic
 * properties. Instances are filled by the four-argument constructor or through setters. The fields
 * are independent of one another: nothing ties sequenceId to creationTime, and none of them is
 * checked. toString writes every field, the inherited ones included, into an indented block and
 * passes each property entry through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.license.notification;

import com.vmware.vim.binding.cis.license.notification.Notification;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class NotificationImpl extends DynamicDataImpl
   implements Notification {

   private static final long serialVersionUID = 1L;


   /**
    * A primitive long, so it defaults to 0 rather than null when never set, and toString always
    * prints a number for it.
    */
   private long                             sequenceId;
   /**
    * Stored as given; it is not compared against any list of known types.
    */
   private String                           type;
   /**
    * Held by reference, so mutating the Calendar passed in also changes this notification's time.
    */
   private Calendar                         creationTime;
   /**
    * May be null; toString prints null in that case, and the array is shared with whoever set it.
    */
   private KeyAnyValue[]                    properties;


   public NotificationImpl() {
      super();
   }


   public NotificationImpl(
         final long sequenceId,
         final String type,
         final Calendar creationTime,
         final KeyAnyValue[] properties) {
      // Runs the DynamicDataImpl no-argument constructor before the four fields are assigned.
      super();
      this.sequenceId = sequenceId;
      this.type = type;
      this.creationTime = creationTime;
      this.properties = properties;
   }


   /**
    * Getter for sequenceId
    *
    * @return Property sequenceId.
    */
   public long getSequenceId() {
      return sequenceId;
   }


   /**
    * Setter for sequenceId
    *
    * @param sequenceId
    */
   public void setSequenceId(final long sequenceId) {
      this.sequenceId = sequenceId;
   }


   /**
    * Getter for type
    *
    * @return Property type.
    */
   public String getType() {
      return type;
   }


   /**
    * Setter for type
    *
    * @param type
    */
   public void setType(final String type) {
      this.type = type;
   }


   /**
    * Getter for creationTime
    *
    * @return Property creationTime.
    */
   public Calendar getCreationTime() {
      return creationTime;
   }


   /**
    * Setter for creationTime
    *
    * @param creationTime
    */
   public void setCreationTime(final Calendar creationTime) {
      this.creationTime = creationTime;
   }


   /**
    * Getter for properties
    *
    * @return Property properties.
    */
   public KeyAnyValue[] getProperties() {
      return properties;
   }


   /**
    * Setter for properties
    *
    * @param properties
    */
   public void setProperties(final KeyAnyValue[] properties) {
      this.properties = properties;
   }


   @Override
   public String toString() {
      // 240 is the starting capacity; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.notification.Notification) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sequenceId = ");
      // Appended as a decimal long, so 42 prints as 42 and an unset id prints as 0.
      objString.append(getSequenceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("creationTime = ");
      // Uses Calendar's own toString, so the time appears in that long field-by-field form rather
      // than as a formatted date.
      objString.append(getCreationTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         // Each entry is turned into a string, with null giving the text null, then indented. A
         // comma separates the entries, with none after the last one.
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getProperties()[i] + "", true));
            if (i < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
