package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SRM failed to match user selected devices relationship(which support array based replication) with vc storage
 * model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageDeviceGroupMatchingFault")
@propertyOrder({ "deviceGroupId", "deviceGroupName", "role" })
@fullyQualifiedEvdatixName("drextapi.fault.storage.DeviceGroupMatchingFault")
public class DeviceGroupMatchingFault extends MatchingFault {

   // Fixed at 1; changing it makes instances serialized before the change fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * SRM identifier of the device group representing the replication relationship between the devices.
    */
   @versionClass(version11.class)
   private String deviceGroupId;
   /**
    * SRM name of the device group representing the replication relationship between the devices.
    */
   @versionClass(version11.class)
   private String deviceGroupName;
   /**
    * The role of the device group.
    */
   @versionClass(version11.class)
   private String role;

   // Leaves deviceGroupId, deviceGroupName and role null until the setters are called.
   public DeviceGroupMatchingFault() {
   }

   // Stores the three strings as given. None is checked, so null or empty values pass through.
   public DeviceGroupMatchingFault(final String deviceGroupId, final String deviceGroupName, final String role) {
      this.deviceGroupId = deviceGroupId;
      this.deviceGroupName = deviceGroupName;
      this.role = role;
   }

   /**
    * SRM identifier of the device group representing the replication relationship between the devices.
    */
   @versionClass(version11.class)
   public String getDeviceGroupId() {
      return this.deviceGroupId;
   }

   @versionClass(version11.class)
   public void setDeviceGroupId(final String deviceGroupId) {
      this.deviceGroupId = deviceGroupId;
   }

   /**
    * SRM name of the device group representing the replication relationship between the devices.
    */
   @versionClass(version11.class)
   public String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   @versionClass(version11.class)
   public void setDeviceGroupName(final String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   /**
    * The role of the device group.
    */
   @versionClass(version11.class)
   public String getRole() {
      return this.role;
   }

   @versionClass(version11.class)
   public void setRole(final String role) {
      this.role = role;
   }

   @Override
public String toString() {
      // 200 is only a starting capacity. The builder grows when ids, names or messages are longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.storage.DeviceGroupMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // An empty message array still prints the opening and closing bracket lines, with nothing
         // between them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Puts a comma after every message except the last, so three messages give two commas.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceGroupId = ");
      // A null id is appended as the text "null", matching the explicit null branches above.
      objString.append(this.getDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ");
      objString.append(this.getDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      // The last property ends without a comma. Fields print in the same order as the
      // propertyOrder annotation, so keep the two in step.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
