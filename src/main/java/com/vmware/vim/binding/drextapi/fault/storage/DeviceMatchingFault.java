/*
 * Carries a device-level storage matching failure as a fault value. It holds three string
 * properties, device id, device name and role, on top of the fault cause and message it inherits
 * through MatchingFault. Values come in either through the three-argument constructor or through
 * the no-argument constructor followed by the setters, and none of them is checked, so any of them
 * may be null. toString reads every value back through the getters, so a subclass that overrides a
 * getter also changes what is printed here.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SRM failed to match user selected devices(which support array based replication) with vc storage model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageDeviceMatchingFault")
@propertyOrder({ "deviceId", "deviceName", "role" })
@fullyQualifiedEvdatixName("drextapi.fault.storage.DeviceMatchingFault")
public class DeviceMatchingFault extends MatchingFault {

   // Fixed serialization stream version; changing it stops instances serialized under the current
   // value from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * SRM identifier of the device, which supports array based replication, that failed to match.
    */
   @versionClass(version11.class)
   private String deviceId;
   /**
    * SRM device name.
    */
   @versionClass(version11.class)
   private String deviceName;
   /**
    * The role of the device.
    */
   @versionClass(version11.class)
   private String role;

   // Leaves id, name and role null until the setters fill them.
   public DeviceMatchingFault() {
   }

   // Stores the arguments exactly as given, in the same id, name, role order that the property
   // order annotation and toString use.
   public DeviceMatchingFault(final String deviceId, final String deviceName, final String role) {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.role = role;
   }

   /**
    * SRM identifier of the device, which supports array based replication, that failed to match.
    */
   @versionClass(version11.class)
   public String getDeviceId() {
      return this.deviceId;
   }

   // Like the other setters, this replaces the field without any check, so passing null clears the
   // value and toString then prints "null".
   @versionClass(version11.class)
   public void setDeviceId(final String deviceId) {
      this.deviceId = deviceId;
   }

   /**
    * SRM device name.
    */
   @versionClass(version11.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(version11.class)
   public void setDeviceName(final String deviceName) {
      this.deviceName = deviceName;
   }

   /**
    * The role of the device.
    */
   @versionClass(version11.class)
   public String getRole() {
      return this.role;
   }

   @versionClass(version11.class)
   public void setRole(final String role) {
      this.role = role;
   }

   // Builds a brace-delimited dump that names the concrete fault type, then writes one "name =
   // value" line per property, each indented by three spaces and ending in a comma except the
   // last.
   @Override
public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.storage.DeviceMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints as the literal "null"; otherwise the cause is made a string with ""
      // + and passed through StringUtil.indent with false, so a nested fault's own dump is
      // embedded in this one.
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints "null", while an empty array prints the opening bracket line
      // and then the closing "   ]" with nothing between them.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element gets six spaces of prefix, and "" + turns a null element into the text
         // "null" rather than throwing. With two messages, i = 0 gets a comma because 0 < 1, and i
         // = 1 does not.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ");
      // StringBuilder.append writes "null" for a null String, so unset properties show up as null
      // instead of failing.
      objString.append(this.getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
