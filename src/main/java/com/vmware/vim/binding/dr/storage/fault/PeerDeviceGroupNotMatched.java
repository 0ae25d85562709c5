package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no device group with the specified or matching ID.
 * DR reports all attributes of the device group for which it was unable to find target
 * from the devices (or device groups if stretched device groups are used) specified in the site mapping.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultPeerDeviceGroupNotMatched")
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceGroupNotMatched")
public class PeerDeviceGroupNotMatched extends DeviceGroupMatchingFault {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Use polymorphic constructor
   public PeerDeviceGroupNotMatched() {
   }

   /**
    * Main constructor.
    */
   public PeerDeviceGroupNotMatched(
      String deviceGroupId,
      String deviceGroupName,
      StorageDeviceRole role
   ) {
      // The ID, name and role live in DeviceGroupMatchingFault; this class adds no state of its
      // own.
      super(deviceGroupId, deviceGroupName, role);
   }

   /**
    * Prints only inherited state: faultCause and faultMessage, then deviceGroupId, deviceGroupName
    * and role. The last entry closes with "\n}".
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.PeerDeviceGroupNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // A comma follows each element except the last; an empty array prints only the header and
        // "   ]".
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

      objString.append("   ").append("deviceGroupId = ").append(getDeviceGroupId());
      objString.append(",\n");

      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName());
      objString.append(",\n");

      // A null role prints as "null", because append(Object) goes through String.valueOf.
      objString.append("   ").append("role = ").append(getRole());
      objString.append("\n}");
      return objString.toString();
   }

}
