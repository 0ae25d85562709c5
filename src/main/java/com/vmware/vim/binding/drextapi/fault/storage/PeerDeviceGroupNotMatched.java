/*
 * Signals that a user-selected replication device group matched none of the peer groups in the
 * storage model. It reuses the id, name and role fields of DeviceGroupMatchingFault and adds no
 * state. Its only own behaviour is toString, which prints the parent's layout under this type's
 * name and reads every value through inherited getters.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to match user selected replication device group (which support array based replication) with the peer groups
 * in storage model.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStoragePeerDeviceGroupNotMatched")
@fullyQualifiedEvdatixName("drextapi.fault.storage.PeerDeviceGroupNotMatched")
public class PeerDeviceGroupNotMatched extends DeviceGroupMatchingFault {

   /**
    * Serialization stream version, kept fixed so that earlier serialized instances stay readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves id, name and role null for the inherited setters to fill later.
    */
   public PeerDeviceGroupNotMatched() {
   }

   public PeerDeviceGroupNotMatched(String deviceGroupId, String deviceGroupName, String role) {
      // Hands the values to DeviceGroupMatchingFault in the same id, name, role order; nothing is
      // validated here or in the parent constructor.
      super(deviceGroupId, deviceGroupName, role);
   }

   @Override
public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.storage.PeerDeviceGroupNotMatched) {\n");
      objString.append("   ").append("faultCause = ");
      // The cause is printed as its own nested dump via StringUtil.indent, or as "null" when
      // absent.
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
         // For three messages the loop writes commas after elements 0 and 1 only, since the check
         // i < length - 1 fails at i = 2.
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
      // Role is the last property, so its line ends with a newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
