/*
 * Describes a failed device group sync as a DrFault carrying the group's name. The constructor or
 * setter stores the name without checks, and the getter returns it. toString prints the inherited
 * fault cause, the inherited message array and deviceGroup, in that order, inside an indented
 * block wrapped in braces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault indicating that a device group sync failed.
 * 
 * 
 * This fault indicates that a device group sync failed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageDeviceGroupSyncFailed")
@propertyOrder("deviceGroup")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageDeviceGroupSyncFailed")
public class StorageDeviceGroupSyncFailed
   extends DrFault {
   /**
    * Fixed serialization version; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String deviceGroup;

   public StorageDeviceGroupSyncFailed() {
   }

   /**
    * Stores the name as given, null included.
    */
   public StorageDeviceGroupSyncFailed(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   /**
    * Device group name.
    */
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   /**
    * Device group name.
    */
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   @Override
   public String toString() {
    // 120 is a starting capacity, not a limit.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storageProvider.fault.StorageDeviceGroupSyncFailed) {\n");
    
    objString.append("   ");
    objString.append("faultCause = ");
    if (getFaultCause() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("faultMessage = ");
    // A null array prints as null, but an empty one prints the opening bracket line and then the
    // closing bracket with nothing between.
    if (getFaultMessage() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            // The comma goes after every message but the last, so a single message prints with no
            // comma.
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
    }
    objString.append(",\n");
    
    objString.append("   ");
    objString.append("deviceGroup = ");
    // StringBuilder shows a null deviceGroup as the text null.
    objString.append(getDeviceGroup());
    objString.append("\n}");
    return objString.toString();
}
}
