/*
 * Holds the data of one recovered device group as plain public fields: three group strings, an
 * array of per-device entries, a Calendar timestamp, a boolean flag and an array of warnings. The
 * nested DeviceRecoveryInfo holds three strings per device, and an array of it fills the device
 * field. No method checks, copies or derives anything: constructors and setters store the
 * references they get, and getters hand back the same references. The two toString methods build
 * an indented multi-line dump. RecoveredDeviceGroup's dump embeds the dump of each
 * DeviceRecoveryInfo element, so the output nests the way the objects do.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version0.class)
@wsdlName("DrStorageProviderRecoveredDeviceGroup")
@data
@propertyOrder({
  "deviceGroup",
  "deviceGroupName",
  "promotedDeviceGroup",
  "device",
  "dataTimestamp",
  "quiescedVms",
  "warning",
})
public class RecoveredDeviceGroup extends DynamicDataImpl {
   // Fixed at 1 for Java serialization; changing it makes instances serialized under the old value
   // fail to deserialize with this class.
   private static final long serialVersionUID = 1L;
   public String               deviceGroup;
   public String               deviceGroupName;
   public String               promotedDeviceGroup;
   public DeviceRecoveryInfo[] device;
   // A mutable Calendar shared by reference with whoever set it, so changing that Calendar
   // afterwards changes this object's timestamp too.
   public Calendar             dataTimestamp;
   // Primitive, so a fresh instance reads false and there is no way to express "not set", unlike
   // the reference-typed properties that stay null.
   public boolean              quiescedVms;
   // Declared as Exception[], but toString prints this list under the fixed label
   // "(evdatix.MethodFault)" whatever class the elements have.
   public Exception[]          warning;

   
   // Leaves every reference field null and quiescedVms false, and toString prints those nulls as
   // the text "null"; fill the properties through the setters or the public fields.
   public RecoveredDeviceGroup() {}
   
   
   
   // Stores each argument as is, with no null checks and no array copies, so later edits to the
   // passed arrays or Calendar show through this object.
   public RecoveredDeviceGroup(
                String             deviceGroup,
                String             deviceGroupName,
                String             promotedDeviceGroup,
                DeviceRecoveryInfo[]   device,
                Calendar           dataTimestamp,
                boolean            quiescedVms,
                Exception[]        warning
   ) {
     this.deviceGroup = deviceGroup;
     this.deviceGroupName = deviceGroupName;
     this.promotedDeviceGroup = promotedDeviceGroup;
     this.device = device;
     this.dataTimestamp = dataTimestamp;
     this.quiescedVms = quiescedVms;
     this.warning = warning;
   }
   
   

   // One element of the outer device array: the device string, an optional deviceName and
   // promotedDevice. It is the same bare holder pattern as the outer class, with its own dump that
   // the outer toString indents and nests.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderRecoveredDeviceGroupDeviceRecoveryInfo")
   @data
   @propertyOrder({
      "device",
      "deviceName",
      "promotedDevice",
   })
   public static class DeviceRecoveryInfo extends DynamicDataImpl {
      // Same serialization rule as the outer class: keep the value fixed so stored instances stay
      // readable.
      private static final long serialVersionUID = 1L;
      public String device;
      public String deviceName;
      public String promotedDevice;

      
      // All three strings start null until set.
      public DeviceRecoveryInfo() {}
      
      
      
      public DeviceRecoveryInfo(
                   String device,
                   String deviceName,
                   String promotedDevice
      ) {
        this.device = device;
        this.deviceName = deviceName;
        this.promotedDevice = promotedDevice;
      }
      
      

      @versionClass(version0.class)
      public String getDevice() {
          return this.device;
      }
      
      @versionClass(version0.class)
      public void setDevice(String device) {
          this.device = device;
      }
      
      
      // deviceName is the only accessor pair in this nested class marked @optional; device and
      // promotedDevice are not.
      @optional
      @versionClass(version0.class)
      public String getDeviceName() {
          return this.deviceName;
      }
      
      @optional
      @versionClass(version0.class)
      public void setDeviceName(String deviceName) {
          this.deviceName = deviceName;
      }
      
      
      @versionClass(version0.class)
      public String getPromotedDevice() {
          return this.promotedDevice;
      }
      
      @versionClass(version0.class)
      public void setPromotedDevice(String promotedDevice) {
          this.promotedDevice = promotedDevice;
      }
      


     // The header names the type without its outer class, so a search of printed output for this
     // entry should use this label. The properties follow the inherited dynamicType and
     // dynamicProperty, in the same order as the @propertyOrder list.
     @Override
     public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.DeviceRecoveryInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        // A null array prints "null", while an empty array prints " [", a newline, then "   ]", so
        // the two stay distinguishable in the output.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty)");
           objString.append(" [\n");
           for (int i=0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              // Concatenating with "" turns a null element into the text "null" rather than
              // throwing, and the result is passed through StringUtil.indent before it is
              // appended.
              objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
              // Separates the elements with commas: with a length of 3, commas follow indexes 0
              // and 1 only, so the last element has none.
              if (i < this.getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("device");
        objString.append(" = ");
        objString.append(getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceName");
        objString.append(" = ");
        objString.append(getDeviceName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("promotedDevice");
        objString.append(" = ");
        objString.append(getPromotedDevice());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
     }
   }
   
   
   
   
   
   // Getters in this class return the field itself, so callers see later setter changes and share
   // any array or Calendar with this object.
   @versionClass(version0.class)
   public String getDeviceGroup() {
       return this.deviceGroup;
   }
   
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
       this.deviceGroup = deviceGroup;
   }
   
   
   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
       return this.deviceGroupName;
   }
   
   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
       this.deviceGroupName = deviceGroupName;
   }
   
   
   @versionClass(version0.class)
   public String getPromotedDeviceGroup() {
       return this.promotedDeviceGroup;
   }
   
   @versionClass(version0.class)
   public void setPromotedDeviceGroup(String promotedDeviceGroup) {
       this.promotedDeviceGroup = promotedDeviceGroup;
   }
   
   
   // Returns the stored array itself, so writing into it from outside changes this object's device
   // entries.
   @list
   @optional
   @versionClass(version0.class)
   public DeviceRecoveryInfo[] getDevice() {
       return this.device;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setDevice(DeviceRecoveryInfo[] device) {
       this.device = device;
   }
   
   
   @versionClass(version0.class)
   public Calendar getDataTimestamp() {
       return this.dataTimestamp;
   }
   
   @versionClass(version0.class)
   public void setDataTimestamp(Calendar dataTimestamp) {
       this.dataTimestamp = dataTimestamp;
   }
   
   
   // A boolean getter named with the "is" prefix, unlike the other getters; toString reads it
   // through this name.
   @versionClass(version0.class)
   public boolean isQuiescedVms() {
       return this.quiescedVms;
   }
   
   @versionClass(version0.class)
   public void setQuiescedVms(boolean quiescedVms) {
       this.quiescedVms = quiescedVms;
   }
   
   
   // Returns the stored warning array itself; no copy is made.
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getWarning() {
       return this.warning;
   }
   
   @list
   @optional
   @versionClass(version0.class)
   public void setWarning(Exception[] warning) {
       this.warning = warning;
   }
   
   
  // Properties print in the same order as the @propertyOrder list, after the inherited dynamicType
  // and dynamicProperty. Each device element's own multi-line dump is nested one level deeper.
  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(360);
     objString.append("(dr.storageProvider.RecoveredDeviceGroup) {\n");
     objString.append("   ");
     objString.append("dynamicType");
     objString.append(" = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty");
     objString.append(" = ");
     if (this.getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty)");
        objString.append(" [\n");
        for (int i=0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceGroup");
     objString.append(" = ");
     objString.append(getDeviceGroup());
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceGroupName");
     objString.append(" = ");
     objString.append(getDeviceGroupName());
     objString.append(",\n");
     objString.append("   ");
     objString.append("promotedDeviceGroup");
     objString.append(" = ");
     objString.append(getPromotedDeviceGroup());
     objString.append(",\n");
     objString.append("   ");
     objString.append("device");
     objString.append(" = ");
     // device is an @optional list, so null is a normal state here and prints as "null"; an empty
     // array prints as open and close brackets with nothing between.
     if (this.getDevice() == null) {
        objString.append("null");
     } else {
        objString.append("(dr.storageProvider.DeviceRecoveryInfo)");
        objString.append(" [\n");
        for (int i=0; i < this.getDevice().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getDevice()[i]), true));
           if (i < this.getDevice().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("dataTimestamp");
     objString.append(" = ");
     // StringBuilder.append(Object) uses Calendar.toString() here, which prints the whole Calendar
     // state rather than a short date; a null timestamp prints "null".
     objString.append(getDataTimestamp());
     objString.append(",\n");
     objString.append("   ");
     objString.append("quiescedVms");
     objString.append(" = ");
     objString.append(isQuiescedVms());
     objString.append(",\n");
     objString.append("   ");
     objString.append("warning");
     objString.append(" = ");
     if (this.getWarning() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.MethodFault)");
        objString.append(" [\n");
        for (int i=0; i < this.getWarning().length; i++) {
           objString.append("      ");
           objString.append(StringUtil.indent((""+this.getWarning()[i]), true));
           if (i < this.getWarning().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
     }
     // warning is the last property, so it is followed by a bare newline instead of ",\n", and
     // then the closing brace.
     objString.append("\n");
     objString.append("}");
     return objString.toString();
  }
   
}
