/*
 * Fault describing a mismatch between a device group and its stretched peer group. The parent
 * DeviceGroupMatchingFault holds the local group's id, name and role, and this class adds the peer
 * group's id, name and role. Values come in through the six-argument constructor or the setters
 * and are read back by the getters and by toString. toString prints the inherited fault cause and
 * messages, then the local group values, then the peer values in propertyOrder order. No value is
 * checked, so any of the six strings may be null.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* This fault indicates there's some mismatch between device groups or its stretched peer devices<br/>
* Fields returned by this can be used to determine the source and destination device groups and their roles
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmFaultStorageStretchedDeviceGroupMatchingFault"
      )
@propertyOrder({"peerDeviceGroupId", "peerDeviceGroupName", "peerRole"})
@fullyQualifiedEvdatixName(
      "drextapi.fault.storage.StretchedDeviceGroupMatchingFault"
      )
public class StretchedDeviceGroupMatchingFault extends DeviceGroupMatchingFault
{
   
   private static final long serialVersionUID = 1L;
   
   @versionClass(
         version11.class
         )
   private String peerDeviceGroupId;
   
   @versionClass(
         version11.class
         )
   private String peerDeviceGroupName;
   
   @versionClass(
         version11.class
         )
   private String peerRole;
   
   // The no-argument constructor leaves all three peer fields null until their setters run, and
   // toString then prints each of them as null.
   public StretchedDeviceGroupMatchingFault() {
   }
   
   
   // The first three arguments go to the parent and the last three are stored here. This matches
   // toString, which prints the local group before its peer.
   public StretchedDeviceGroupMatchingFault(String deviceGroupId, String deviceGroupName, String role, String peerDeviceGroupId, String peerDeviceGroupName, String peerRole) {
      super(deviceGroupId, deviceGroupName, role);
      this.peerDeviceGroupId = peerDeviceGroupId;
      this.peerDeviceGroupName = peerDeviceGroupName;
      this.peerRole = peerRole;
   }
   
   
   /**
   * The device group id of the peer device group
   */
   @versionClass(
         version11.class
         )
   public String getPeerDeviceGroupId() {
      return this.peerDeviceGroupId;
   }
   
   /**
   * The device group id of the peer device group
   */
   @versionClass(
         version11.class
         )
   public void setPeerDeviceGroupId(String peerDeviceGroupId) {
      this.peerDeviceGroupId = peerDeviceGroupId;
   }
   
   
   /**
   * The device group name of the peer device group
   */
   @versionClass(
         version11.class
         )
   public String getPeerDeviceGroupName() {
      return this.peerDeviceGroupName;
   }
   
   /**
   * The device group name of the peer device group
   */
   @versionClass(
         version11.class
         )
   public void setPeerDeviceGroupName(String peerDeviceGroupName) {
      this.peerDeviceGroupName = peerDeviceGroupName;
   }
   
   
   /**
   * The peer device group role
   */
   @versionClass(
         version11.class
         )
   public String getPeerRole() {
      return this.peerRole;
   }
   
   /**
   * The peer device group role
   */
   @versionClass(
         version11.class
         )
   public void setPeerRole(String peerRole) {
      this.peerRole = peerRole;
   }
   
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.StretchedDeviceGroupMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // faultCause and faultMessage come from a superclass, and each is printed as null when unset
      // rather than being skipped.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage is called again for each bound check and each element. With three
         // messages, commas are written after indexes 0 and 1 only.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Local group values from the parent come first, followed by this class's three peer fields
      // in the order listed in propertyOrder.
      objString.append("   ").append("deviceGroupId = ");
      objString.append(getDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ");
      objString.append(getDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(getRole());
      objString.append(",\n");
      // Peer values are appended without a null check because StringBuilder writes a null String
      // as the text null.
      objString.append("   ").append("peerDeviceGroupId = ");
      objString.append(getPeerDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ");
      objString.append(getPeerDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(getPeerRole());
      // The last field has no trailing comma, and the closing brace goes on its own line so that a
      // caller indenting this text keeps the block shape.
      objString.append("\n}");
      return objString.toString();
   }
}
