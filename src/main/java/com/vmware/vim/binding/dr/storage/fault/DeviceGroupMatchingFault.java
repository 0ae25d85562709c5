/*
 * Carries a device group's identifier, its name and a StorageDeviceRole on top of what
 * MatchingFault provides, and prints them along with the inherited cause and messages. The three
 * fields have independent getters and setters with no checks, so any of them may be null, and the
 * identifier and name are not required to match each other. toString lists the inherited values
 * first and then the local ones in propertyOrder order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeviceGroupMatchingFault")
@wsdlName(value = "DrStorageFaultDeviceGroupMatchingFault")
@versionClass(version0.class)
@propertyOrder(value = { "deviceGroupId", "deviceGroupName", "role" })
public class DeviceGroupMatchingFault extends MatchingFault {
   // Pinned serial version; changing it breaks reading back instances serialized earlier.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String deviceGroupId;

   @versionClass(version0.class)
   private String deviceGroupName;

   // The role is stored as given; no check ties it to the group identifier or name.
   @versionClass(version0.class)
   private StorageDeviceRole role;

   // Parameterless constructor
   public DeviceGroupMatchingFault()
   {
      super();
   }

   // Sets only the local fields, and the superclass's no-argument constructor runs implicitly, so
   // inherited values keep whatever defaults it gives them.
   public DeviceGroupMatchingFault(String deviceGroupId, String deviceGroupName, StorageDeviceRole role)
   {
      this.deviceGroupId = deviceGroupId;
      this.deviceGroupName = deviceGroupName;
      this.role = role;
   }

   @versionClass(version0.class)
   public String getDeviceGroupId()
   {
      return this.deviceGroupId;
   }

   @versionClass(version0.class)
   public void setDeviceGroupId(String deviceGroupId)
   {
      this.deviceGroupId = deviceGroupId;
   }

   @versionClass(version0.class)
   public String getDeviceGroupName()
   {
      return this.deviceGroupName;
   }

   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName)
   {
      this.deviceGroupName = deviceGroupName;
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
      // 200 is an initial capacity, not a limit on the output length.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeviceGroupMatchingFault) {\n");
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
         // Entries are separated by commas placed after every element except the final one: for
         // messages a and b the lines read a followed by a comma, then b.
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
      objString.append("   ").append("deviceGroupId = ");
      // Written directly, so a null identifier shows as null.
      objString.append(getDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ");
      objString.append(getDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      // Appended as an object, so a null role prints as null and any other role prints through its
      // own toString.
      objString.append(getRole());
      objString.append("\n}");
      return objString.toString();
   }
}
