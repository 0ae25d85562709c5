/*
 * Reports that a user-selected peer replication device group could not be matched as stretched
 * with the peer groups in the storage model. It keeps no state of its own. The six-argument
 * constructor forwards the id, name and role of a device group and of its peer to
 * StretchedDeviceGroupMatchingFault. toString then prints all six values, after the inherited
 * fault cause and message, by calling getters.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to match user selected peer replication device group (which support array based replication) with the peer
 * groups in storage model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceGroupNotStretched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceGroupNotStretched")
public class PeerDeviceGroupNotStretched extends StretchedDeviceGroupMatchingFault {

   /**
    * Serialization stream version; changing it breaks reading of stored instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates the fault with every group and peer property unset.
    */
   public PeerDeviceGroupNotStretched() {
   }

   public PeerDeviceGroupNotStretched(String deviceGroupId, String deviceGroupName, String role,
         String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      // Argument order matters: the first three describe the group and the last three its peer,
      // and they pass through unchanged, so swapping them swaps group and peer in every getter and
      // in the printout.
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   @Override
public String toString() {
      // 320 characters is only an initial capacity sized for the six extra lines; the builder
      // expands beyond it if needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.PeerDeviceGroupNotStretched) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // With a null array the single word "null" stands in for the whole bracketed message list.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Elements are separated by commas only between entries; one message prints with no comma
         // at all.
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
      objString.append("   ").append("deviceGroupId = ");
      objString.append(this.getDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ");
      objString.append(this.getDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      // A comma follows role here because the peer properties come after it, whereas in the
      // three-property faults role is the final line.
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupId = ");
      objString.append(this.getPeerDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ");
      objString.append(this.getPeerDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(this.getPeerRole());
      // peerRole is last, so it ends without a comma; any new property appended after it would
      // need this newline changed to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
