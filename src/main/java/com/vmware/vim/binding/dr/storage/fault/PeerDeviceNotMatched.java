/*
 * Carries a device's ID, name and storage role as a DR fault, stored through DeviceMatchingFault's
 * constructor. toString prints the inherited fault cause and fault messages, then these three
 * values, as one indented block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageFaultPeerDeviceNotMatched")
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceNotMatched")
public class PeerDeviceNotMatched extends DeviceMatchingFault {

   private static final long serialVersionUID = 1L;

   // Use polymorphic constructor
   public PeerDeviceNotMatched() {
   }

   /**
    * Main constructor.
    */
   public PeerDeviceNotMatched(
      String deviceId,
      String deviceName,
      StorageDeviceRole role
   ) {
      // Both String arguments are passed by position, so swapping deviceId and deviceName would
      // compile and mislabel both values.
      super(deviceId, deviceName, role);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.PeerDeviceNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        // A non-null cause is converted with String.valueOf and passed through StringUtil.indent
        // with false, while each message entry below is indented with true.
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if(i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("deviceId = ").append(getDeviceId());
      objString.append(",\n");

      objString.append("   ").append("deviceName = ").append(getDeviceName());
      objString.append(",\n");

      objString.append("   ").append("role = ").append(getRole());
      // The role is appended as an object, so a null role prints as null and any other value
      // prints through its own toString.
      objString.append("\n}");
      return objString.toString();
   }

}
