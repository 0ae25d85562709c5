/*
 * Describes a failed device failover as a DrFault carrying one device name string. The constructor
 * or setter sets the name without checks, and the getter reads it. toString lists the inherited
 * fault cause and message array before the device name, in an indented block wrapped in braces.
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
 * A fault indicating that a device failover failed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageDeviceFailoverFailed")
@propertyOrder("device")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageDeviceFailoverFailed")
public class StorageDeviceFailoverFailed
   extends DrFault {
   /**
    * Fixed serialization version; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String device;

   /**
    * device stays null until setDevice is called, and toString then prints null for it.
    */
   public StorageDeviceFailoverFailed() {
   }

   public StorageDeviceFailoverFailed(String device) {
      this.device = device;
   }

   /**
    * Device name.
    */
   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   /**
    * Device name.
    */
   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

   @Override
   public String toString() {
    // 120 is just the builder's starting capacity; longer output makes it grow.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(dr.storageProvider.fault.StorageDeviceFailoverFailed) {\n");
    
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
    if (getFaultMessage() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // With an empty message array the loop is skipped and only the bracket lines print;
        // otherwise each entry gets its own line, indented six spaces, with a trailing comma on
        // all but the last.
        for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
    objString.append("device = ");
    objString.append(getDevice());
    objString.append("\n}");
    return objString.toString();
}
}
