/*
 * Holds the details of one hardware presence sensor as a data object whose annotations bind it to
 * the WSDL type HostPresenceSensorInfo and fix the property order. Values go in through the
 * all-fields constructor, the public fields or the setters, and come out through the getters.
 * Every accessor reads or writes its field directly, so fields and accessors always agree.
 * toString renders the inherited dynamic data and then every property, in the annotated order, as
 * an indented text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.hwh2_0;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * HW presence sensor
 */
@versionClass(hwh2_0.class)
@wsdlName("HostPresenceSensorInfo")
@data
@propertyOrder({"name", "id", "sensorType", "presenceState", "sensorNumber", "installedTimeStamp", "removedTimeStamp", 
"arguments"})
public class PresenceSensorInfo extends DynamicDataImpl {
   // Serialization compatibility marker; changing it makes instances serialized under the current
   // value unreadable.
   private static final long serialVersionUID = 1L;

   // Leaves every field null; callers fill them later through setters or the public fields.
   public PresenceSensorInfo() {
   }

   // Parameters follow the same order as the @propertyOrder list and are stored as given, so no
   // validation or defaulting happens here.
   public PresenceSensorInfo(
      String name,
      String id,
      String sensorType,
      String presenceState,
      Long sensorNumber,
      Calendar installedTimeStamp,
      Calendar removedTimeStamp,
      KeyAnyValue[] arguments) {
      this.name = name;
      this.id = id;
      this.sensorType = sensorType;
      this.presenceState = presenceState;
      // The boxed Long allows an absent sensor number to be represented as null.
      this.sensorNumber = sensorNumber;
      this.installedTimeStamp = installedTimeStamp;
      this.removedTimeStamp = removedTimeStamp;
      // The array reference is kept, not copied, so later changes the caller makes to its array
      // show up in this object.
      this.arguments = arguments;
   }

   // The three allowed presence-state names. The presenceState field is a plain String, and
   // nothing in this class checks it against these constants.
   @versionClass(hwh2_0.class)
   @wsdlName("HostPresenceSensorInfoPresenceState")
   public enum PresenceState {
      unknown,
      present,
      absent
   }

   /**
    * Name.
    */
   public String name;

   /**
    * Unique identifier.
    */
   public String id;

   /**
    * HW presence sensor type.
    */
   public String sensorType;

   /**
    * sensor presence state
    */
   public String presenceState;

   /**
    * sensor number.
    */
   public Long sensorNumber;

   /**
    * sensor installed timestamp
    */
   public Calendar installedTimeStamp;

   /**
    * sensor removed timestamp
    */
   public Calendar removedTimeStamp;

   /**
    * Supported Key-AnyValue pair
    */
   public KeyAnyValue[] arguments;

   /**
    * Name.
    */
   @optional
   @versionClass(hwh2_0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name.
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Unique identifier.
    */
   @optional
   @versionClass(hwh2_0.class)
   public String getId() {
      return this.id;
   }

   /**
    * Unique identifier.
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * HW presence sensor type.
    */
   @optional
   @versionClass(hwh2_0.class)
   public String getSensorType() {
      return this.sensorType;
   }

   /**
    * HW presence sensor type.
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setSensorType(String sensorType) {
      this.sensorType = sensorType;
   }

   /**
    * sensor presence state
    */
   @optional
   @versionClass(hwh2_0.class)
   public String getPresenceState() {
      return this.presenceState;
   }

   /**
    * sensor presence state
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setPresenceState(String presenceState) {
      this.presenceState = presenceState;
   }

   /**
    * sensor number.
    */
   @optional
   @versionClass(hwh2_0.class)
   public Long getSensorNumber() {
      return this.sensorNumber;
   }

   /**
    * sensor number.
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setSensorNumber(Long sensorNumber) {
      this.sensorNumber = sensorNumber;
   }

   /**
    * sensor installed timestamp
    */
   @optional
   @versionClass(hwh2_0.class)
   public Calendar getInstalledTimeStamp() {
      return this.installedTimeStamp;
   }

   /**
    * sensor installed timestamp
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setInstalledTimeStamp(Calendar installedTimeStamp) {
      this.installedTimeStamp = installedTimeStamp;
   }

   /**
    * sensor removed timestamp
    */
   @optional
   @versionClass(hwh2_0.class)
   public Calendar getRemovedTimeStamp() {
      return this.removedTimeStamp;
   }

   /**
    * sensor removed timestamp
    */
   @optional
   @versionClass(hwh2_0.class)
   public void setRemovedTimeStamp(Calendar removedTimeStamp) {
      this.removedTimeStamp = removedTimeStamp;
   }

   /**
    * Supported Key-AnyValue pair
    */
   @map
   @optional
   @versionClass(hwh2_0.class)
   public KeyAnyValue[] getArguments() {
      // Returns the stored array itself, so element changes made through the result alter this
      // object.
      return this.arguments;
   }

   /**
    * Supported Key-AnyValue pair
    */
   @map
   @optional
   @versionClass(hwh2_0.class)
   public void setArguments(KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   public String toString() {
      // The capacity of 400 is only a starting size; the builder grows as needed for long names or
      // many arguments.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.PresenceSensorInfo) {\n");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an opening bracket line
      // followed by a closing bracket.
      if(getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            // The ""+ concatenation turns a null element into the text "null" instead of throwing.
            // StringUtil.indent is called with true for each element, and each element is placed
            // after a six-space prefix.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The separator is added only between elements. For example, with two entries, a comma
            // follows index 0 but not index 1.
            if(i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName())
               .append(",").append("\n");
      objString.append("   ").append("id = ").append(getId())
               .append(",").append("\n");
      objString.append("   ").append("sensorType = ").append(getSensorType())
               .append(",").append("\n");
      objString.append("   ").append("presenceState = ").append(getPresenceState())
               .append(",").append("\n");
      objString.append("   ").append("sensorNumber = ").append(getSensorNumber())
               .append(",").append("\n");
      // Each Calendar is printed with its own toString, so the output is its full field dump
      // rather than a formatted date.
      objString.append("   ").append("installedTimeStamp = ").append(getInstalledTimeStamp())
               .append(",").append("\n");
      objString.append("   ").append("removedTimeStamp = ").append(getRemovedTimeStamp())
               .append(",").append("\n");
      objString.append("   ").append("arguments = ");
      if(getArguments()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for(int i=0;i<getArguments().length;i++) {
            // Arguments use the same element loop as the dynamic properties, labelled with the
            // KeyAnyValue type name.
            objString.append("      ").append(StringUtil.indent(""+getArguments()[i], true));
            if(i<getArguments().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Arguments is the last property, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
