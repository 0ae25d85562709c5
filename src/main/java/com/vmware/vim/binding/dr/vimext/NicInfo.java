/*
 * Describes one network adapter: a numeric device id, a MAC address string, an IPSettings object
 * and an array of DNS suffixes, the last one carrying @optional and @map. Values are held in
 * public fields set by the constructor or the setters. toString prints the inherited dynamic
 * fields and then the four properties in @propertyOrder order; scalars are appended directly,
 * ipSettings goes through StringUtil.indent, and each DNS suffix gets its own line.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextNicInfo")
@data
@propertyOrder({"deviceId","macAddress","ipSettings","dnsSuffixes",})
public class NicInfo extends DynamicDataImpl {
   // On this path deviceId is 0 and the other three fields are null.
   public NicInfo() {
   }

   // The dnsSuffixes array is stored by reference, so later changes to the caller's array show up
   // in this object and in its toString output.
   public NicInfo(int deviceId,String macAddress,IPSettings ipSettings,String[] dnsSuffixes) {
      this.deviceId = deviceId;
      this.macAddress = macAddress;
      this.ipSettings = ipSettings;
      this.dnsSuffixes = dnsSuffixes;
   }

   private static final long serialVersionUID = 1L;

   // Because this is a primitive int, an id that was never set cannot be told apart from an id of
   // 0.
   public int deviceId;

   @versionClass(version0.class)
   public int getDeviceId() {
      return deviceId;
   }

   @versionClass(version0.class)
   public void setDeviceId(int deviceId) {
      this.deviceId = deviceId;
   }

   public String macAddress;

   @versionClass(version0.class)
   public String getMacAddress() {
      return macAddress;
   }

   @versionClass(version0.class)
   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   public IPSettings ipSettings;

   @versionClass(version0.class)
   public IPSettings getIpSettings() {
      return ipSettings;
   }

   @versionClass(version0.class)
   public void setIpSettings(IPSettings ipSettings) {
      this.ipSettings = ipSettings;
   }

   public String[] dnsSuffixes;

   @optional
   @map
   @versionClass(version0.class)
   public String[] getDnsSuffixes() {
      return dnsSuffixes;
   }

   @optional
   @map
   @versionClass(version0.class)
   public void setDnsSuffixes(String[] dnsSuffixes) {
      this.dnsSuffixes = dnsSuffixes;
   }

   public String toString() {
     StringBuilder objString = new StringBuilder(240);
     objString.append("(dr.vimext.NicInfo) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("deviceId = ");
     // append(int) writes the decimal digits, so this property has no null case; for example, 4000
     // prints as deviceId = 4000.
     objString.append(getDeviceId());
     objString.append(",\n");
     objString.append("   ");
     objString.append("macAddress = ");
     objString.append(getMacAddress());
     objString.append(",\n");
     objString.append("   ");
     objString.append("ipSettings = ");
     if (getIpSettings() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getIpSettings(), false));
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("dnsSuffixes = ");
     // A null array prints null; an empty array prints the (STRING) header and then the closing
     // bracket.
     if (getDnsSuffixes() == null) {
       objString.append("null");
     } else {
       objString.append("(STRING) [\n");
       for (int i = 0; i < getDnsSuffixes().length; i++) {
         objString.append("      ");
         // Suffixes are appended as plain text without StringUtil.indent, and a null element
         // prints as null.
         objString.append(getDnsSuffixes()[i]);
         // For the array [a, b], the first line gets a comma after a and the second line ends with
         // b alone.
         if (i < getDnsSuffixes().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append("\n}");
     return objString.toString();
   }
}
