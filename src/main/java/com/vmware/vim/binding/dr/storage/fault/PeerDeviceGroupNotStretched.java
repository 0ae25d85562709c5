/*
 * Describes a stretched device group matching failure with six values: the group's ID, name and
 * role, and the peer group's ID, name and role. All six are handed up to
 * StretchedDeviceGroupMatchingFault and read back through its getters. toString lists the
 * inherited fault cause and fault messages first, then those six values one per line, in the same
 * order the constructor takes them.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Devices target of device group from site mapping belong to different device groups on target arrays.
 * It is allowed to have such mapping if the target arrays managed by corresponding SRAs support stretched device groups.
 * Information if SRA can manage stretched device groups is provided by SRA scan, by setting
 * StorageArray::arraySupportsStretchedDeviceGroups flag.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultPeerDeviceGroupNotStretched")
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceGroupNotStretched")
public class PeerDeviceGroupNotStretched extends StretchedDeviceGroupMatchingFault {

   private static final long serialVersionUID = 1L;

   // Use polymorphic constructor
   public PeerDeviceGroupNotStretched() {
   }

   /**
    * Main constructor.
    */
   public PeerDeviceGroupNotStretched(
      String deviceGroupId,
      String deviceGroupName,
      StorageDeviceRole role,
      String peerDeviceGroupId,
      String peerDeviceGroupName,
      StorageDeviceRole peerRole
   ) {
      // The arguments are passed by position. Swapping deviceGroupId with peerDeviceGroupId, or
      // role with peerRole, still compiles but stores each value under the wrong field.
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   @Override
   public String toString() {
      // The 320 capacity is a starting size; the builder grows past it when the values are long.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storage.fault.PeerDeviceGroupNotStretched) {\n");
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
        // For a message array of two entries, the loop writes six spaces, the first entry and a
        // comma on one line, then six spaces and the second entry with no comma, so commas only
        // separate entries.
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

      objString.append("   ").append("role = ").append(getRole());
      objString.append(",\n");

      objString.append("   ").append("peerDeviceGroupId = ").append(getPeerDeviceGroupId());
      objString.append(",\n");

      objString.append("   ").append("peerDeviceGroupName = ").append(getPeerDeviceGroupName());
      objString.append(",\n");

      // Each value is appended directly, so a null one appears as the text null rather than
      // causing a failure.
      objString.append("   ").append("peerRole = ").append(getPeerRole());
      objString.append("\n}");
      return objString.toString();
   }

}
