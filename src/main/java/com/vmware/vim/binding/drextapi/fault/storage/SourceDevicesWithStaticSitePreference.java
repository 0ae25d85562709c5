/*
 * Fault raised for a stretched device pair that carries the same six values as
 * StretchedDeviceMatchingFault and adds no fields of its own. Both constructors only forward to
 * the parent, so every getter that toString calls reads state stored in the parent or higher up.
 * toString keeps the parent's layout but prints this class's own type label, so printed output
 * still shows which fault class was raised.
 */
package com.vmware.vim.binding.drextapi.fault.storage;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The SourceDevicesWithStaticSitePreference fault is thrown when any of the devices have site preference set to a specific site
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmFaultStorageSourceDevicesWithStaticSitePreference"
      )
@fullyQualifiedEvdatixName(
      "drextapi.fault.storage.SourceDevicesWithStaticSitePreference"
      )
public class SourceDevicesWithStaticSitePreference extends StretchedDeviceMatchingFault
{
   
   private static final long serialVersionUID = 1L;
   
   public SourceDevicesWithStaticSitePreference() {
   }
   
   
   /**
    * Arguments reach the parent in the same order: first the local device id, name and role, then
    * the peer's id, name and role. Passing a local value in a peer slot would swap them in every
    * getter and in the printed text without any error.
    */
   public SourceDevicesWithStaticSitePreference(String deviceId, String deviceName, String role, String peerDeviceId, String peerDeviceName, String peerRole) {
      super(deviceId, deviceName, role, peerDeviceId, peerDeviceName, peerRole);
   }
   
   
   @Override
   public String toString() {
      // The capacity of 320 is only a starting size, and the builder grows when the device names
      // or messages make the text longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.fault.storage.SourceDevicesWithStaticSitePreference) {\n");
      objString.append("   ").append("faultCause = ");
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
         // A comma follows every message except the last, so two messages print as the first, a
         // comma, then the second; an empty array prints only the opening and closing brackets.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ");
      // StringBuilder writes a null String as the text null, so the device fields need no null
      // check, unlike faultCause and faultMessage above.
      objString.append(getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(getRole());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceId = ");
      objString.append(getPeerDeviceId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceName = ");
      objString.append(getPeerDeviceName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(getPeerRole());
      objString.append("\n}");
      return objString.toString();
   }
}
