/*
 * Reports a stretched device group failure with the same six values as
 * PeerDeviceGroupNotStretched: group ID, name and role plus peer group ID, name and role, all
 * stored by StretchedDeviceGroupMatchingFault. Apart from the class annotations and the type label
 * printed by toString, the constructor and the string layout follow the same field order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SRA supports stretched device groups but target array which is managed by this SRA does not have static site
 * preference set.
 * Stretched device groups for which static site preferences is not set are not supported.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultPeerDeviceGroupWithoutStaticSitePreference")
@fullyQualifiedEvdatixName("dr.storage.fault.PeerDeviceGroupWithoutStaticSitePreference")
public class PeerDeviceGroupWithoutStaticSitePreference extends StretchedDeviceGroupMatchingFault {

   private static final long serialVersionUID = 1L;

   // Use polymorphic constructor
   public PeerDeviceGroupWithoutStaticSitePreference() {
   }

   /**
    * Main constructor.
    */
   public PeerDeviceGroupWithoutStaticSitePreference(
      String deviceGroupId,
      String deviceGroupName,
      StorageDeviceRole role,
      String peerDeviceGroupId,
      String peerDeviceGroupName,
      StorageDeviceRole peerRole
   ) {
      // Arguments go to the superclass constructor in the declared order. Because both IDs and
      // both names are Strings, a misordered call is not caught by the compiler.
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      // This label matches the fully qualified name in the class annotation, but the two are
      // separate literals, so changing one does not change the other.
      objString.append("(dr.storage.fault.PeerDeviceGroupWithoutStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");


      objString.append("   ").append("faultMessage = ");
      // A missing message array prints null and an empty one prints just the bracket pair, so the
      // two cases can be told apart in the output.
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

      objString.append("   ").append("peerRole = ").append(getPeerRole());
      // The last value is followed by a newline and the closing brace instead of a comma, which
      // ends the block.
      objString.append("\n}");
      return objString.toString();
   }

}
