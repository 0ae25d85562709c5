/*
 * Reports a stretched replication device group whose peer has no static site preference. The class
 * adds no fields. Its constructor passes a group's id, name and role followed by its peer's id,
 * name and role up to StretchedDeviceGroupMatchingFault. toString prints those six values,
 * preceded by the inherited fault cause and message, in the same fixed order as the other
 * stretched group fault.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The peer of a stretched replication device group has no static site preference.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceGroupWithoutStaticSitePreference")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceGroupWithoutStaticSitePreference")
public class PeerDeviceGroupWithoutStaticSitePreference extends StretchedDeviceGroupMatchingFault {

   /**
    * Serialization stream version, kept constant so that stored instances remain compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-argument form; all six group and peer properties start out null.
    */
   public PeerDeviceGroupWithoutStaticSitePreference() {
   }

   public PeerDeviceGroupWithoutStaticSitePreference(String deviceGroupId, String deviceGroupName, String role,
         String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      // Forwards the first three arguments as the group and the last three as its peer, in that
      // order and without checks, so null values are accepted and later print as "null".
      super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
   }

   @Override
public String toString() {
      // Starting capacity for the six-property layout; longer text only causes the builder to
      // reallocate.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.PeerDeviceGroupWithoutStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
      // Checking for null first keeps the cause from printing as a nested dump when no cause is
      // set.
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
         // Each message line is prefixed with six spaces, two levels deeper than the property
         // lines; for an array of length 1 the loop runs once and adds no comma.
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
      // The peer block follows the group block, so role ends with a comma here, unlike in
      // three-property faults.
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupId = ");
      objString.append(this.getPeerDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ");
      objString.append(this.getPeerDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(this.getPeerRole());
      // The final property line gets no comma, which keeps the closing brace on a clean line of
      // its own.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
