/*
 * Records one device that an operation could not handle: its identifier, an optional display name
 * and the Exception describing the failure. The public fields are read and written directly by the
 * getters and setters, with annotations giving the wire name, the property order and which
 * properties are optional. toString renders all three, plus the inherited dynamic type and dynamic
 * properties, as an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFailedDevice")
@data
@propertyOrder( { /* @order begin */
   "device",
   "deviceName",
   "fault",
}) /* @order end */
public class FailedDevice extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // device and fault have no optional annotation on their accessors, so the type declares both as
   // always present; nothing in the class enforces it.
   public String device;
   public String deviceName;
   public Exception fault;

   public FailedDevice() {
   }

   // Stores the three arguments as given, with no checks on any of them.
   public FailedDevice(
         String device,
         String deviceName,
         Exception fault) {
      this.device = device;
      this.deviceName = deviceName;
      this.fault = fault;
   }

   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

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
      // 200 is just the builder's initial capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.FailedDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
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
      // A null device or device name prints as the word null rather than being skipped.
      objString.append("   ").append("device = ").append(getDevice()).append(",").append("\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",").append("\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The fault goes through concatenation and StringUtil.indent with false, the same
         // treatment FailedDatastore gives its fault.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // The fault is the last property, so it is followed by a newline without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
