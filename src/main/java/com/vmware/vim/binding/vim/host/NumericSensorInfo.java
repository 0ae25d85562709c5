/*
 * Carries one host sensor reading as a plain data object: a name, a health description, the raw
 * reading with its unit modifier and unit strings, a sensor type string, and optional id, sensor
 * number, timestamp and field-replaceable-unit details. Each property is a public field paired
 * with a getter and setter that read and write it with no checks. Two nested enums list health
 * states and sensor types. The fields, however, hold an ElementDescription and a String, and
 * nothing in this class converts between them and the enums. toString prints the inherited dynamic
 * fields and then every property in the declared order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object describing a host sensor.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostNumericSensorInfo")
@data
@propertyOrder({
   "name",
   "healthState",
   "currentReading",
   "unitModifier",
   "baseUnits",
   "rateUnits",
   "sensorType",
   "id",
   "sensorNumber",
   "timeStamp",
   "fru"})
public class NumericSensorInfo extends DynamicDataImpl {
   // Java serialization compares this value when reading a stream, so changing it makes instances
   // written with the old value fail to load.
   private static final long serialVersionUID = 1L;
   /**
    * Sensor name.
    */
   public String name;
   /**
    * The health condition determined to the reading
    * from this sensor.
    */
   public ElementDescription healthState;
   /**
    * Sensor reading.
    */
   public long currentReading;
   /**
    * Unit modifier.
    */
   public int unitModifier;
   /**
    * Base units.
    */
   public String baseUnits;
   /**
    * Rate units.
    */
   public String rateUnits;
   /**
    * Sensor type.
    */
   public String sensorType;
   /**
    * Sensor id.
    */
   public String id;
   /**
    * Sensor number.
    */
   public Long sensorNumber;
   /**
    * Timestamp of the sensor information.
    */
   public String timeStamp;
   /**
    * Field Replaceable Unit information.
    */
   public Fru fru;

   // Leaves every reference field null and currentReading and unitModifier zero.
   public NumericSensorInfo() {
   }

   // Stores the arguments as given. healthState and fru keep the caller's object references, so
   // later changes to those objects are seen here. Only currentReading and unitModifier are
   // primitives that cannot be null.
   public NumericSensorInfo(String name,
                            ElementDescription healthState,
                            long currentReading,
                            int unitModifier,
                            String baseUnits,
                            String rateUnits,
                            String sensorType,
                            String id,
                            Long sensorNumber,
                            String timeStamp,
                            Fru fru) {
      this.name = name;
      this.healthState = healthState;
      this.currentReading = currentReading;
      this.unitModifier = unitModifier;
      this.baseUnits = baseUnits;
      this.rateUnits = rateUnits;
      this.sensorType = sensorType;
      this.id = id;
      this.sensorNumber = sensorNumber;
      this.timeStamp = timeStamp;
      this.fru = fru;
   }

   /**
    * Health states of a sensor.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostNumericSensorHealthState")
   public enum HealthState {
      /**
       * Declaration order fixes each constant's ordinal, from unknown at 0 through red at 3, so
       * reordering changes ordinal() and compareTo results. name() returns the constant text
       * exactly as written.
       */
      unknown,
      green,
      yellow,
      red
   }

   /**
    * The SensorType enum defines the type of element being monitored by
    * the sensor.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("HostNumericSensorType")
   public enum SensorType {
      /**
       * Thirteen constants run from fan at ordinal 0 to watchdog at 12. Adding a constant at the
       * end keeps the existing ordinals, while inserting one in the middle shifts every ordinal
       * after it.
       */
      fan,
      power,
      temperature,
      voltage,
      other,
      processor,
      memory,
      storage,
      systemBoard,
      battery,
      bios,
      cable,
      watchdog
   }

   /**
    * Sensor name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getName() {
      return this.name;
   }

   /**
    * Sensor name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The health condition determined to the reading
    * from this sensor.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @localizable
   public ElementDescription getHealthState() {
      return this.healthState;
   }

   /**
    * The health condition determined to the reading
    * from this sensor.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @localizable
   public void setHealthState(ElementDescription healthState) {
      this.healthState = healthState;
   }

   /**
    * Sensor reading.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public long getCurrentReading() {
      return this.currentReading;
   }

   /**
    * Sensor reading.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setCurrentReading(long currentReading) {
      // The reading is stored unchanged; this class never combines it with unitModifier or the
      // unit strings.
      this.currentReading = currentReading;
   }

   /**
    * Unit modifier.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public int getUnitModifier() {
      return this.unitModifier;
   }

   /**
    * Unit modifier.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setUnitModifier(int unitModifier) {
      this.unitModifier = unitModifier;
   }

   /**
    * Base units.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getBaseUnits() {
      return this.baseUnits;
   }

   /**
    * Base units.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setBaseUnits(String baseUnits) {
      this.baseUnits = baseUnits;
   }

   /**
    * Rate units.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getRateUnits() {
      return this.rateUnits;
   }

   /**
    * Rate units.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setRateUnits(String rateUnits) {
      this.rateUnits = rateUnits;
   }

   /**
    * Sensor type.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public String getSensorType() {
      return this.sensorType;
   }

   /**
    * Sensor type.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setSensorType(String sensorType) {
      // The value is not checked against the SensorType enum, so any text, null included, can be
      // stored.
      this.sensorType = sensorType;
   }

   /**
    * Sensor id.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getId() {
      return this.id;
   }

   /**
    * Sensor id.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Sensor number.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public Long getSensorNumber() {
      // Returns null when unset; unboxing that result into a long throws NullPointerException.
      return this.sensorNumber;
   }

   /**
    * Sensor number.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setSensorNumber(Long sensorNumber) {
      this.sensorNumber = sensorNumber;
   }

   /**
    * Timestamp of the sensor information.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getTimeStamp() {
      return this.timeStamp;
   }

   /**
    * Timestamp of the sensor information.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
   }

   /**
    * Field Replaceable Unit information.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public Fru getFru() {
      return this.fru;
   }

   /**
    * Field Replaceable Unit information.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setFru(Fru fru) {
      this.fru = fru;
   }

   /**
    * @return string representation of this object.
    */
   @Override
   public String toString() {
      // The capacity of 520 is only a starting size for the roughly dozen property lines, and the
      // builder grows if the nested objects print longer text.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.host.NumericSensorInfo) {\n");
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
      objString.append("healthState = ");
      // A null health state prints null. Otherwise its own multi-line text goes through
      // StringUtil.indent with false, whereas array entries pass true.
      if (getHealthState() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHealthState(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentReading = ");
      // The reading and the modifier are printed as two separate plain decimals. A reading of 1234
      // with a modifier of -2 prints 1234 and -2, not a combined value.
      objString.append(getCurrentReading());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitModifier = ");
      objString.append(getUnitModifier());
      objString.append(",\n");
      objString.append("   ");
      objString.append("baseUnits = ");
      objString.append(getBaseUnits());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rateUnits = ");
      objString.append(getRateUnits());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sensorType = ");
      objString.append(getSensorType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sensorNumber = ");
      // A null sensor number prints as the text null, which keeps it distinct from an explicit 0.
      objString.append(getSensorNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeStamp = ");
      objString.append(getTimeStamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fru = ");
      // fru is the last property, so it is followed by a newline and the closing brace rather than
      // a comma.
      if (getFru() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFru(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
