/*
 * Signals that a user-selected peer replication device could not be matched with the target
 * devices in the storage model. It inherits the device id, name and role from DeviceMatchingFault
 * and adds nothing. Its only own behaviour is toString, which prints the parent's layout under
 * this type's name by reading values through the inherited getters.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to match user selected peer replication device (which support array based replication) with the target
 * devices in storage model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceNotMatched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceNotMatched")
public class PeerDeviceNotMatched extends DeviceMatchingFault {

   /**
    * Serialization stream version; altering it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves device id, name and role null; the inherited setters can fill them later.
    */
   public PeerDeviceNotMatched() {
   }

   public PeerDeviceNotMatched(String deviceId, String deviceName, String role) {
      // Passes the values up in id, name, role order, where DeviceMatchingFault stores them
      // unchecked.
      super(deviceId, deviceName, role);
   }

   @Override
public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.storage.PeerDeviceNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause is written as "null"; a present one is converted with "" + and indented
      // via StringUtil.indent with false.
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
         // With an array of length 2, the output is "[", two six-space-prefixed lines of which
         // only the first ends in a comma, then "   ]".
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
      objString.append(this.getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      // Role closes the property list, so a newline and no comma precede the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
