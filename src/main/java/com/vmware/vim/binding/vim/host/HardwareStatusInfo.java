package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * {@code List of HostHardwareElementInfo} associated with a host.
 * <ul>
 * <li>{@link HardwareElementInfo#status} - {@code HostHardwareElementStatus}
 * </ul>
 */
@versionClass(version2.class)
@wsdlName("HostHardwareStatusInfo")
@data
@propertyOrder({
   "memoryStatusInfo",
   "cpuStatusInfo",
   "storageStatusInfo",
   "dpuStatusInfo"
})
public class HardwareStatusInfo extends DynamicDataImpl {
   // Fixed serial version. Changing it stops instances serialized under the old value from
   // deserializing.
   private static final long serialVersionUID = 1L;
   // The fields are public as well as having accessors, so code can write them directly and skip
   // the setters. toString reads them through the getters. The default constructor leaves all four
   // lists null, and null means the list is absent.
   public HardwareElementInfo[] memoryStatusInfo;
   public HardwareElementInfo[] cpuStatusInfo;
   public StorageStatusInfo[] storageStatusInfo;
   public DpuStatusInfo[] dpuStatusInfo;

   /**
    * Default constructor for HardwareStatusInfo
    */
   public HardwareStatusInfo() {
   }

   /**
    * Fully-initializing constructor for HardwareStatusInfo
    * 
    * @param memoryStatusInfo {@code optional} -
    * @param cpuStatusInfo {@code optional} -
    * @param storageStatusInfo {@code optional} -
    * @param dpuStatusInfo {@code optional} -
    */
   public HardwareStatusInfo(HardwareElementInfo[] memoryStatusInfo, HardwareElementInfo[] cpuStatusInfo, StorageStatusInfo[] storageStatusInfo, DpuStatusInfo[] dpuStatusInfo) {
      // The arrays are stored as given, not copied, so later writes to the caller's array show
      // through here. Null is accepted for any of them.
      this.memoryStatusInfo = memoryStatusInfo;
      this.cpuStatusInfo = cpuStatusInfo;
      this.storageStatusInfo = storageStatusInfo;
      this.dpuStatusInfo = dpuStatusInfo;
   }

   /**
    * Enum which defines SMASH health status of a host hardware element. -
    * Element status is unknown. - Element is functioning normally. - 
    * Element is functioning, but there is a problem. - Element has failed.
    */
   @versionClass(version2.class)
   @wsdlName("HostHardwareElementStatus")
   public enum Status {
      /**
       * Declaration order fixes ordinal() and compareTo: Unknown is 0, Green 1, Yellow 2, Red 3.
       * Reordering changes both. The order also matches the descriptions in the comment above, so
       * keep the two aligned.
       */
      Unknown, Green, Yellow, Red
   }

   /**
    * Hardware information about the host. -  HardwareElementInfo base
    * class is for memory and CPU. - StorageElementInfo is for storage.
    */
   @versionClass(version2.class)
   @wsdlName("HostHardwareElementInfo")
   @data
   @propertyOrder({
      "name",
      "status"
   })
   public static class HardwareElementInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Both fields are documented as required, but neither the constructor nor the setters check
      // them. A null is stored as is and printed as null.
      public String name;
      public ElementDescription status;

      /**
       * Default constructor for HardwareElementInfo
       */
      public HardwareElementInfo() {
      }

      /**
       * Fully-initializing constructor for HardwareElementInfo
       * 
       * @param name {@code required} - Name of hardware element.
       * @param status {@code required} - Health status of the element.
       */
      public HardwareElementInfo(String name, ElementDescription status) {
         this.name = name;
         this.status = status;
      }

      /**
       * Name of hardware element.
       * 
       * @return {@code String}
       */
      @versionClass(version2.class)
      public String getName() {
         return name;
      }

      /**
       * Name of hardware element.
       * 
       * @param name {@code String}
       */
      @versionClass(version2.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Health status of the element.
       * 
       * @return {@code ElementDescription}
       */
      @versionClass(version2.class)
      @localizable
      public ElementDescription getStatus() {
         return status;
      }

      /**
       * Health status of the element.
       * 
       * @param status {@code ElementDescription}
       */
      @versionClass(version2.class)
      @localizable
      public void setStatus(ElementDescription status) {
         this.status = status;
      }

      @Override
      public String toString() {
         // 160 is only a starting capacity. The builder grows as needed, so longer output is never
         // cut short.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.HardwareElementInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the bare word null. An empty array prints an opening and a closing
         // bracket with nothing between, so the two cases can still be told apart.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text null instead of
               // throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes only between elements. With three entries it follows indexes 0 and
               // 1, not 2.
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
         objString.append("name = ");
         // StringBuilder.append writes null for a null String, so name needs no guard. Status
         // needs one because it goes through StringUtil.indent.
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("status = ");
         // A null status is printed directly and never passed to StringUtil.indent.
         if (getStatus() == null) {
            objString.append("null");
         } else {
            // Single nested objects use indent with false, while list elements use true. Keep that
            // pairing when adding fields.
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Storage status and any associated operational info.
    * <ul>
    * <li>{@link OperationalInfo#property} - {@code string}
    * <li>{@link OperationalInfo#value} - {@code string}
    * </ul>
    */
   @versionClass(version2.class)
   @wsdlName("HostStorageElementInfo")
   @data
   @propertyOrder("operationalInfo")
   public static class StorageStatusInfo extends HardwareElementInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Only this field is in this class's property order. name and status come from
       * HardwareElementInfo.
       */
      public OperationalInfo[] operationalInfo;

      /**
       * Default constructor for StorageStatusInfo
       */
      public StorageStatusInfo() {
      }

      // Takes only the fields that HardwareStatusInfo.HardwareElementInfo holds: the form the Impl subclasses pass on.
      public StorageStatusInfo(
            String name,
            ElementDescription status) {
         super(name, status);
      }

      /**
       * Fully-initializing constructor for StorageStatusInfo
       * 
       * @param name {@code required} - Name of hardware element: a string
       *           containing the SMASH product name, ASM LUN identifier, or the
       *           system board.
       * @param status {@code required} - Health status of the element.
       * @param operationalInfo {@code optional} - A list of properties and their
       *           values associated with the storage device.
       */
      public StorageStatusInfo(String name, ElementDescription status, OperationalInfo[] operationalInfo) {
         // The inherited name and status are set first, then the storage-only list.
         super(name, status);
         this.operationalInfo = operationalInfo;
      }

      /**
       * Storage property and  value.
       * <ul>
       * <li>{@link OperationalInfo#property} - {@code string}
       * <li>{@link OperationalInfo#value} - {@code string}
       * </ul>
       */
      @versionClass(version2.class)
      @wsdlName("HostStorageOperationalInfo")
      @data
      @propertyOrder({
         "property",
         "value"
      })
      public static class OperationalInfo extends DynamicDataImpl {
         private static final long serialVersionUID = 1L;
         public String property;
         public String value;

         /**
          * Default constructor for OperationalInfo
          */
         public OperationalInfo() {
         }

         /**
          * Fully-initializing constructor for OperationalInfo
          * 
          * @param property {@code optional} - Storage property name.
          * @param value {@code optional} - Value of the above property.
          */
         public OperationalInfo(String property, String value) {
            this.property = property;
            this.value = value;
         }

         /**
          * Storage property name.
          * 
          * @return {@code String}
          */
         @versionClass(version2.class)
         public String getProperty() {
            return property;
         }

         /**
          * Storage property name.
          * 
          * @param property {@code String}
          */
         @versionClass(version2.class)
         public void setProperty(String property) {
            this.property = property;
         }

         /**
          * Value of the above property.
          * 
          * @return {@code String}
          */
         @versionClass(version2.class)
         public String getValue() {
            return value;
         }

         /**
          * Value of the above property.
          * 
          * @param value {@code String}
          */
         @versionClass(version2.class)
         public void setValue(String value) {
            this.value = value;
         }

         @Override
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // This header text is the same one the DPU sensor type prints, so the output alone
            // does not show which of the two types it came from.
            objString.append("(vim.host.OperationalInfo) {\n");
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
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("property = ");
            // property and value are appended raw. A null prints as null.
            objString.append(getProperty());
            objString.append(",\n");
            objString.append("   ");
            objString.append("value = ");
            objString.append(getValue());
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * A list of properties and their values associated with the storage device.
       * 
       * @return {@code OperationalInfo []}
       */
      @list
      @optional
      @versionClass(version2.class)
      public OperationalInfo[] getOperationalInfo() {
         return operationalInfo;
      }

      /**
       * A list of properties and their values associated with the storage device.
       * 
       * @param operationalInfo {@code OperationalInfo []}
       */
      @list
      @optional
      @versionClass(version2.class)
      public void setOperationalInfo(OperationalInfo[] operationalInfo) {
         this.operationalInfo = operationalInfo;
      }

      @Override
      public String toString() {
         // Larger starting capacity than the base class, since this output also carries the
         // operationalInfo list.
         StringBuilder objString = new StringBuilder(200);
         // This does not call super.toString(). It repeats name and status itself, so a field
         // added to HardwareElementInfo must also be added here and in DpuStatusInfo's toString.
         objString.append("(vim.host.StorageStatusInfo) {\n");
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
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("status = ");
         if (getStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         // operationalInfo is printed last, after the inherited fields, matching the order of the
         // class hierarchy.
         objString.append(",\n");
         objString.append("   ");
         objString.append("operationalInfo = ");
         if (getOperationalInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.OperationalInfo) [\n");
            for (int i = 0; i < getOperationalInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getOperationalInfo()[i], true));
               if (i < getOperationalInfo().length - 1) {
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

   /**
    * {@code DpuStatusInfo} contains information about a DPU.
    * <ul>
    * <li>{@link OperationalInfo#healthState} - {@code ElementDescription} This field was introduced in version 8.0.0.1
    * </ul>
    */
   @versionClass(v8_0_0_1.class)
   @wsdlName("DpuStatusInfo")
   @data
   @propertyOrder({
      "dpuId",
      "fru",
      "sensors"
   })
   public static class DpuStatusInfo extends HardwareElementInfo {
      private static final long serialVersionUID = 1L;
      // dpuId is documented as required but is not enforced. Nothing checks that it is non-null or
      // unique.
      public String dpuId;
      public Fru fru;
      // Inside this class the simple name OperationalInfo resolves to the nested sensor type
      // declared below, not to StorageStatusInfo.OperationalInfo. The two have different fields.
      public OperationalInfo[] sensors;

      /**
       * Default constructor for DpuStatusInfo
       */
      public DpuStatusInfo() {
      }

      /**
       * Fully-initializing constructor for DpuStatusInfo
       * 
       * @param name {@code required} - Name of hardware element.
       * @param status {@code required} - Health status of the element.
       * @param dpuId {@code required} - system-generated, unique-identifier
       *           for this DPU
       * @param fru {@code optional} - {@code Fru} Field Replaceable Unit
       * @param sensors {@code optional} - {@code OperationalInfo} sensor readings
       */
      public DpuStatusInfo(String name, ElementDescription status, String dpuId, Fru fru, OperationalInfo[] sensors) {
         // The inherited name and status are set first, then the DPU fields, in the same order as
         // the property list.
         super(name, status);
         this.dpuId = dpuId;
         this.fru = fru;
         this.sensors = sensors;
      }

      /**
       * {@code OperationalInfo} contains current readings for a sensor.
       * <ul>
       * <li>{@link OperationalInfo#healthState} - {@code ElementDescription} This field was introduced in version 8.0.0.1
       * </ul>
       */
      @versionClass(v8_0_0_1.class)
      @wsdlName("DpuStatusInfoOperationalInfo")
      @data
      @propertyOrder({
         "sensorId",
         "healthState",
         "reading",
         "units",
         "timeStamp"
      })
      public static class OperationalInfo extends DynamicDataImpl {
         // This type shares its simple name with the storage type but is a separate class with its
         // own wsdl name. Refer to it qualified from outside DpuStatusInfo.
         private static final long serialVersionUID = 1L;
         public String sensorId;
         public ElementDescription healthState;
         public String reading;
         public String units;
         // Calendar is mutable and stored by reference, so changes the caller makes to the same
         // instance later show through here.
         public Calendar timeStamp;

         /**
          * Default constructor for DpuStatusInfoOperationalInfo
          */
         public OperationalInfo() {
         }

         /**
          * Fully-initializing constructor for DpuStatusInfoOperationalInfo
          * 
          * @param sensorId {@code required} - system-generated, unique, sensor
          *           identifier.
          * @param healthState {@code optional} - {@code ElementDescription} This field was introduced in
          *           version 8.0.0.1 This field may be <code>null</code> if the
          *           health state is not supported for this sensor.
          * @param reading {@code required} - A value read from this sensor.
          * @param units {@code optional} - Units for the reading - Celcius,
          *           Fahrenheit, Percentage, RPM, etc. This field may be
          *           <code>null</code> if units are not supported for this sensor.
          * @param timeStamp {@code optional} -  Timestamp associated with the
          *           reading of the sensor. This field may be <code>null</code>
          *           if timestamp is not supported for this sensor.
          */
         public OperationalInfo(String sensorId, ElementDescription healthState, String reading, String units, Calendar timeStamp) {
            // No field is checked. sensorId and reading are documented as required but may be
            // stored as null.
            this.sensorId = sensorId;
            this.healthState = healthState;
            this.reading = reading;
            this.units = units;
            this.timeStamp = timeStamp;
         }

         /**
          * system-generated, unique, sensor identifier.
          * 
          * @return {@code String}
          */
         @versionClass(v8_0_0_1.class)
         public String getSensorId() {
            return sensorId;
         }

         /**
          * system-generated, unique, sensor identifier.
          * 
          * @param sensorId {@code String}
          */
         @versionClass(v8_0_0_1.class)
         public void setSensorId(String sensorId) {
            this.sensorId = sensorId;
         }

         /**
          * This field may be <code>null</code> if the health state is not
          * supported for this sensor.
          * 
          * @return {@code ElementDescription}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public ElementDescription getHealthState() {
            return healthState;
         }

         /**
          * This field may be <code>null</code> if the health state is not
          * supported for this sensor.
          * 
          * @param healthState {@code ElementDescription}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public void setHealthState(ElementDescription healthState) {
            this.healthState = healthState;
         }

         /**
          * A value read from this sensor.
          * 
          * @return {@code String}
          */
         @versionClass(v8_0_0_1.class)
         public String getReading() {
            return reading;
         }

         /**
          * A value read from this sensor.
          * 
          * @param reading {@code String}
          */
         @versionClass(v8_0_0_1.class)
         public void setReading(String reading) {
            this.reading = reading;
         }

         /**
          * Units for the reading - Celcius, Fahrenheit, Percentage, RPM, etc. This
          * field may be <code>null</code> if units are not supported for this
          * sensor.
          * 
          * @return {@code String}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public String getUnits() {
            return units;
         }

         /**
          * Units for the reading - Celcius, Fahrenheit, Percentage, RPM, etc. This
          * field may be <code>null</code> if units are not supported for this
          * sensor.
          * 
          * @param units {@code String}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public void setUnits(String units) {
            this.units = units;
         }

         /**
          *  Timestamp associated with the reading of the sensor. This field may
          * be <code>null</code> if timestamp is not supported for this sensor.
          * 
          * @return {@code Calendar}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public Calendar getTimeStamp() {
            return timeStamp;
         }

         /**
          *  Timestamp associated with the reading of the sensor. This field may
          * be <code>null</code> if timestamp is not supported for this sensor.
          * 
          * @param timeStamp {@code Calendar}
          */
         @optional
         @versionClass(v8_0_0_1.class)
         public void setTimeStamp(Calendar timeStamp) {
            this.timeStamp = timeStamp;
         }

         @Override
         public String toString() {
            // The starting capacity is sized for five fields plus dynamic data. The builder still
            // grows past it.
            StringBuilder objString = new StringBuilder(280);
            // Same header text as the storage OperationalInfo, even though the types differ.
            objString.append("(vim.host.OperationalInfo) {\n");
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
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append("sensorId = ");
            objString.append(getSensorId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("healthState = ");
            if (getHealthState() == null) {
               objString.append("null");
            } else {
               // healthState is optional. The null branch keeps a missing state from reaching
               // StringUtil.indent.
               objString.append(StringUtil.indent("" + getHealthState(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("reading = ");
            objString.append(getReading());
            objString.append(",\n");
            objString.append("   ");
            objString.append("units = ");
            objString.append(getUnits());
            objString.append(",\n");
            objString.append("   ");
            objString.append("timeStamp = ");
            // Calendar.toString gives its full internal field dump, not a formatted date. A null
            // timestamp prints as null.
            objString.append(getTimeStamp());
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * system-generated, unique-identifier for this DPU
       * 
       * @return {@code String}
       */
      @versionClass(v8_0_0_1.class)
      public String getDpuId() {
         return dpuId;
      }

      /**
       * system-generated, unique-identifier for this DPU
       * 
       * @param dpuId {@code String}
       */
      @versionClass(v8_0_0_1.class)
      public void setDpuId(String dpuId) {
         this.dpuId = dpuId;
      }

      /**
       *  {@code Fru} Field Replaceable Unit
       * 
       * @return {@code Fru}
       */
      @optional
      @versionClass(v8_0_0_1.class)
      public Fru getFru() {
         return fru;
      }

      /**
       *  {@code Fru} Field Replaceable Unit
       * 
       * @param fru {@code Fru}
       */
      @optional
      @versionClass(v8_0_0_1.class)
      public void setFru(Fru fru) {
         this.fru = fru;
      }

      /**
       * {@code OperationalInfo} sensor readings
       * 
       * @return {@code OperationalInfo []}
       */
      @list
      @optional
      @versionClass(v8_0_0_1.class)
      public OperationalInfo[] getSensors() {
         return sensors;
      }

      /**
       * {@code OperationalInfo} sensor readings
       * 
       * @param sensors {@code OperationalInfo []}
       */
      @list
      @optional
      @versionClass(v8_0_0_1.class)
      public void setSensors(OperationalInfo[] sensors) {
         this.sensors = sensors;
      }

      @Override
      public String toString() {
         // Like the storage subclass, this repeats name and status instead of calling
         // super.toString(). Inherited fields added later must be added here too.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.DpuStatusInfo) {\n");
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
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("status = ");
         if (getStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("dpuId = ");
         objString.append(getDpuId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fru = ");
         // fru is optional. A null prints as null, and otherwise it is indented as a single nested
         // object.
         if (getFru() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFru(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("sensors = ");
         if (getSensors() == null) {
            objString.append("null");
         } else {
            // The list header names the nested sensor type with the same label its elements print.
            objString.append("(vim.host.OperationalInfo) [\n");
            for (int i = 0; i < getSensors().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getSensors()[i], true));
               if (i < getSensors().length - 1) {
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

   /**
    * List of memory objects
    * 
    * @return {@code HardwareElementInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public HardwareElementInfo[] getMemoryStatusInfo() {
      // The getters hand back the stored array itself. Writing to its elements changes this
      // object.
      return memoryStatusInfo;
   }

   /**
    * List of memory objects
    * 
    * @param memoryStatusInfo {@code HardwareElementInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setMemoryStatusInfo(HardwareElementInfo[] memoryStatusInfo) {
      this.memoryStatusInfo = memoryStatusInfo;
   }

   /**
    * List of CPU objects
    * 
    * @return {@code HardwareElementInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public HardwareElementInfo[] getCpuStatusInfo() {
      return cpuStatusInfo;
   }

   /**
    * List of CPU objects
    * 
    * @param cpuStatusInfo {@code HardwareElementInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setCpuStatusInfo(HardwareElementInfo[] cpuStatusInfo) {
      this.cpuStatusInfo = cpuStatusInfo;
   }

   /**
    * List of storage objects
    * 
    * @return {@code StorageStatusInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public StorageStatusInfo[] getStorageStatusInfo() {
      return storageStatusInfo;
   }

   /**
    * List of storage objects
    * 
    * @param storageStatusInfo {@code StorageStatusInfo []}
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setStorageStatusInfo(StorageStatusInfo[] storageStatusInfo) {
      this.storageStatusInfo = storageStatusInfo;
   }

   /**
    * List of DPUS on the host.
    * 
    * @return {@code DpuStatusInfo []}
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public DpuStatusInfo[] getDpuStatusInfo() {
      // This accessor pair carries v8_0_0_1, while the other three lists carry version2. Keep each
      // accessor's version annotation matching its field's.
      return dpuStatusInfo;
   }

   /**
    * List of DPUS on the host.
    * 
    * @param dpuStatusInfo {@code DpuStatusInfo []}
    */
   @list
   @optional
   @versionClass(v8_0_0_1.class)
   public void setDpuStatusInfo(DpuStatusInfo[] dpuStatusInfo) {
      this.dpuStatusInfo = dpuStatusInfo;
   }

   @Override
   public String toString() {
      // Starting capacity only. Four lists of nested objects usually push the output well past it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.HardwareStatusInfo) {\n");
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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("memoryStatusInfo = ");
      // Each list prints null when absent and an empty bracket pair when it has no elements. The
      // same pattern repeats for all four lists.
      if (getMemoryStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HardwareElementInfo) [\n");
         for (int i = 0; i < getMemoryStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMemoryStatusInfo()[i], true));
            if (i < getMemoryStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuStatusInfo = ");
      if (getCpuStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HardwareElementInfo) [\n");
         for (int i = 0; i < getCpuStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCpuStatusInfo()[i], true));
            if (i < getCpuStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageStatusInfo = ");
      if (getStorageStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.StorageStatusInfo) [\n");
         for (int i = 0; i < getStorageStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStorageStatusInfo()[i], true));
            if (i < getStorageStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dpuStatusInfo = ");
      if (getDpuStatusInfo() == null) {
         objString.append("null");
      } else {
         // The header uses the DPU type's label, matching what each element's own toString prints.
         objString.append("(vim.host.DpuStatusInfo) [\n");
         for (int i = 0; i < getDpuStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDpuStatusInfo()[i], true));
            if (i < getDpuStatusInfo().length - 1) {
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
