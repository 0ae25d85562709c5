/*
 * Carries a single device's identifier, its name and a StorageDeviceRole on top of MatchingFault,
 * and prints them together with the inherited cause and messages. Each field has its own getter
 * and setter with no validation, so values can be null, changed in any order, and left
 * inconsistent with one another. toString prints the inherited values first and then the three
 * local ones in propertyOrder order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeviceMatchingFault")
@wsdlName(value = "DrStorageFaultDeviceMatchingFault")
@versionClass(version0.class)
@propertyOrder(value = { "deviceId", "deviceName", "role" })
public class DeviceMatchingFault extends MatchingFault {
   // Fixed serialization version; changing it breaks deserialization of previously written
   // instances.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String deviceId;

   @versionClass(version0.class)
   private String deviceName;

   @versionClass(version0.class)
   private StorageDeviceRole role;

   // Parameterless constructor
   public DeviceMatchingFault()
   {
      super();
   }

   // Only the local fields are set; the implicit no-argument super call leaves the inherited cause
   // and messages as the parent initializes them.
   public DeviceMatchingFault(String deviceId, String deviceName, StorageDeviceRole role)
   {
      this.deviceId = deviceId;
      this.deviceName = deviceName;
      this.role = role;
   }

   @versionClass(version0.class)
   public String getDeviceId()
   {
      return this.deviceId;
   }

   @versionClass(version0.class)
   public void setDeviceId(String deviceId)
   {
      this.deviceId = deviceId;
   }

   @versionClass(version0.class)
   public String getDeviceName()
   {
      return this.deviceName;
   }

   @versionClass(version0.class)
   public void setDeviceName(String deviceName)
   {
      this.deviceName = deviceName;
   }

   @versionClass(version0.class)
   public StorageDeviceRole getRole()
   {
      return this.role;
   }

   @versionClass(version0.class)
   public void setRole(StorageDeviceRole role)
   {
      this.role = role;
   }

   public String toString()
   {
      // Initial buffer size of 200; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeviceMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line and a trailing comma unless it is the last one, so a
         // single message is printed without a comma.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                        true));
            if (i < (getFaultMessage().length-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ");
      // Identifier and name are appended directly; null values appear as null.
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      // Appended through StringBuilder's object overload, which prints null for a missing role and
      // the role's own toString otherwise.
      objString.append(getRole());
      objString.append("\n}");
      return objString.toString();
   }
}
