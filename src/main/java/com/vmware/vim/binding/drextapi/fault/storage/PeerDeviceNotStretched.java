/*
 * Reports that a user-selected peer replication device could not be matched as stretched with the
 * peer devices in the storage model. The class holds no fields. Its constructor forwards a
 * device's id, name and role and then its peer's id, name and role to
 * StretchedDeviceMatchingFault. toString prints the inherited cause and message and then all six
 * device and peer values through getters.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to match user selected peer replication device (which support array based replication) with the peer devices
 * in storage model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceNotStretched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceNotStretched")
public class PeerDeviceNotStretched extends StretchedDeviceMatchingFault {

   /**
    * Serialization stream version, kept fixed so that serialized instances remain readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates the fault with all device and peer properties unset.
    */
   public PeerDeviceNotStretched() {
   }

   public PeerDeviceNotStretched(String deviceId, String deviceName, String role, String peerDeviceId,
         String peerDeviceName, String peerRole) {
      // The first three arguments describe the device and the last three its peer; they are
      // forwarded in that order without validation.
      super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
   }

   @Override
public String toString() {
      // Initial capacity for the six-property output; exceeding it only makes the builder grow.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.PeerDeviceNotStretched) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null array prints "null", and an empty array prints an empty bracket pair spread over
      // two lines.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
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
      // Role is followed by a comma here because the three peer properties are printed after it.
      objString.append(",\n");
      objString.append("   ").append("peerDeviceId = ");
      objString.append(this.getPeerDeviceId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceName = ");
      objString.append(this.getPeerDeviceName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(this.getPeerRole());
      // peerRole is the last entry, so it ends with a bare newline and then the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
