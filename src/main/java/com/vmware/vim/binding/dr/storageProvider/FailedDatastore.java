/*
 * Records a datastore that an operation could not handle: its name, the device identifiers and
 * device names as string arrays, an optional device group and group name, and the Exception
 * describing the failure. The fields are public, and the getters and setters access them directly.
 * Only name and fault lack the optional annotation. toString renders every property, along with
 * the inherited dynamic type and dynamic properties, as an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFailedDatastore")
@data
@propertyOrder( { /* @order begin */
   "name",
   "device",
   "deviceName",
   "deviceGroup",
   "deviceGroupName",
   "fault",
}) /* @order end */
public class FailedDatastore extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   // Both string arrays are marked as maps and optional; nothing here ties their lengths together
   // or checks that their entries line up.
   public String[] device;
   public String[] deviceName;
   public String deviceGroup;
   public String deviceGroupName;
   // A single fault rather than a list, and its accessors carry no optional annotation, so the
   // type declares it as always present.
   public Exception fault;

   public FailedDatastore() {
   }

   // Assigns each argument directly; the two arrays are stored by reference and are not copied.
   public FailedDatastore(
         String name,
         String[] device,
         String[] deviceName,
         String deviceGroup,
         String deviceGroupName,
         Exception fault) {
      this.name = name;
      this.device = device;
      this.deviceName = deviceName;
      this.deviceGroup = deviceGroup;
      this.deviceGroupName = deviceGroupName;
      this.fault = fault;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getDevice() {
      return this.device;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setDevice(String[] device) {
      this.device = device;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getDeviceName() {
      return this.deviceName;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setDeviceName(String[] deviceName) {
      this.deviceName = deviceName;
   }

   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @optional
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
   public Exception getFault() {
      return this.fault;
   }

   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /**
    * @hidden
    */
   public String toString() {
      // 320 is only the builder's starting capacity; longer output simply grows it.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.FailedDatastore) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         // Dynamic properties print one per line inside brackets, each reindented, with a comma
         // after all but the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [" + "\n");
         // String elements are appended as they are, without StringUtil.indent, so a value
         // containing line breaks is not reindented; device {"a", "b"} prints "(STRING) [", "a,",
         // "b", "]" with the same leading spaces as other arrays.
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("deviceName = ");
      if (getDeviceName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [" + "\n");
         // Device names use the same loop as devices, printed in array order.
         for (int i = 0; i < getDeviceName().length; i++) {
            objString.append("      ").append(getDeviceName()[i]);
            if (i < getDeviceName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",").append("\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",").append("\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The fault is converted through concatenation and passed to StringUtil.indent with
         // false, whereas array elements above pass true.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the last property, so only a newline follows it, and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
