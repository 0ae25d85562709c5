/*
 * A fault that identifies a single device by ID, name and StorageDeviceRole, with no peer fields,
 * built on DeviceMatchingFault. The three-argument constructor passes these upward, and toString
 * reads them back with the inherited cause and message array to build indented text.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These annotations give the wire name, the EVDATIX name and the version class; the EVDATIX string
 * is repeated separately as the toString header.
 */
@wsdlName("DrStorageFaultRemotePeerDeviceNotMatched")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.storage.fault.RemotePeerDeviceNotMatched")
public class RemotePeerDeviceNotMatched extends DeviceMatchingFault
{

   /**
    * Serialization version fixed at 1; changing it breaks reading of previously stored instances.
    */
   private static final long serialVersionUID = 1L;

   public RemotePeerDeviceNotMatched() {
   }

   /**
    * Values are positional: ID, then name, then role, as the superclass constructor expects.
    */
   public RemotePeerDeviceNotMatched(
                                     String deviceId, 
                                     String deviceName, 
                                     StorageDeviceRole role) {
      super(
            deviceId, 
            deviceName, 
            role);
   }

   @Override
   public String toString() {
      // The capacity of 200 suits the three-field text; it only presizes the builder.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(dr.storage.fault.RemotePeerDeviceNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else  {
         objString
               .append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }            
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      // As the last field, role ends with a newline and no comma before the closing brace.
      objString.append("   ").append("role = ").append(getRole()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
