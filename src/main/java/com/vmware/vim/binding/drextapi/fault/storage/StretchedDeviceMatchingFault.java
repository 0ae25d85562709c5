/*
 * Fault describing a mismatch between a device and its stretched peer device. DeviceMatchingFault
 * supplies the local device id, name and role, and this class stores the peer's id, name and role.
 * SourceDevicesWithStaticSitePreference extends this class and fills the same six values through
 * its constructor, so changes to these fields or to the constructor order affect it too. toString
 * prints the inherited cause and messages first, then the local device, then the peer.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* This fault indicates there's some mismatch between the device and its stretched peer<br/>
* Fields returned by this can be used to determine the source and destination devices and their roles
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmFaultStorageStretchedDeviceMatchingFault"
      )
@propertyOrder({"peerDeviceId", "peerDeviceName", "peerRole"})
@fullyQualifiedEvdatixName(
      "drextapi.fault.storage.StretchedDeviceMatchingFault"
      )
public class StretchedDeviceMatchingFault extends DeviceMatchingFault
{
   
   private static final long serialVersionUID = 1L;
   
   @versionClass(
         version11.class
         )
   private String peerDeviceId;
   
   @versionClass(
         version11.class
         )
   private String peerDeviceName;
   
   @versionClass(
         version11.class
         )
   private String peerRole;
   
   // With this constructor the three peer fields stay null until their setters are called, and
   // toString then prints them as null.
   public StretchedDeviceMatchingFault() {
   }
   
   
   // Local device values go to the parent and peer values are stored here. Subclasses such as
   // SourceDevicesWithStaticSitePreference depend on this argument order.
   public StretchedDeviceMatchingFault(String deviceId, String deviceName, String role, String peerDeviceId, String peerDeviceName, String peerRole) {
      super(deviceId, deviceName, role);
      this.peerDeviceId = peerDeviceId;
      this.peerDeviceName = peerDeviceName;
      this.peerRole = peerRole;
   }
   
   
   /**
   * The peer device id
   */
   @versionClass(
         version11.class
         )
   public String getPeerDeviceId() {
      return this.peerDeviceId;
   }
   
   /**
   * The peer device id
   */
   @versionClass(
         version11.class
         )
   public void setPeerDeviceId(String peerDeviceId) {
      this.peerDeviceId = peerDeviceId;
   }
   
   
   /**
   * The peer device name
   */
   @versionClass(
         version11.class
         )
   public String getPeerDeviceName() {
      return this.peerDeviceName;
   }
   
   /**
   * The peer device name
   */
   @versionClass(
         version11.class
         )
   public void setPeerDeviceName(String peerDeviceName) {
      this.peerDeviceName = peerDeviceName;
   }
   
   
   /**
   * The peer device role
   */
   @versionClass(
         version11.class
         )
   public String getPeerRole() {
      return this.peerRole;
   }
   
   /**
   * The peer device role
   */
   @versionClass(
         version11.class
         )
   public void setPeerRole(String peerRole) {
      this.peerRole = peerRole;
   }
   
   
   @Override
   public String toString() {
      // Starts at 320 characters; longer names or message lists only make the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.StretchedDeviceMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; otherwise the cause's string form is passed through
      // StringUtil.indent before being appended.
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
         // Each message is written on its own line with a comma after every one but the last; for
         // example, a one-element array gets no comma at all.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The device id, name and role come from DeviceMatchingFault and print before the peer
      // fields that this class owns.
      objString.append("   ").append("deviceId = ");
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(getRole());
      objString.append(",\n");
      // A null peer value prints as the text null, since StringBuilder.append writes null Strings
      // that way.
      objString.append("   ").append("peerDeviceId = ");
      objString.append(getPeerDeviceId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceName = ");
      objString.append(getPeerDeviceName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(getPeerRole());
      // No comma follows peerRole, so the field list ends cleanly before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
