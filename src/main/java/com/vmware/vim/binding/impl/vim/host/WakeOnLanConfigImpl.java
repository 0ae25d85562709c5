package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.WakeOnLanConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds broadcastAddress, the macAddress strings and deviceName. The array is stored and returned
 * by reference, never copied.
 */
public class WakeOnLanConfigImpl extends WakeOnLanConfig
{

   private static final long serialVersionUID = 1L;
   private   String broadcastAddress;
   private   String[] macAddress;
   private   String deviceName;

   /**
    * Leaves all three fields null until set.
    */
   public WakeOnLanConfigImpl() {
   }
   public WakeOnLanConfigImpl(
      String broadcastAddress,
      String[] macAddress,
      String deviceName
   ) {
      super();
      this.broadcastAddress = broadcastAddress;
      this.macAddress = macAddress;
      this.deviceName = deviceName;
   }

   public String getBroadcastAddress() {
      return this.broadcastAddress;
   }

   public void setBroadcastAddress(String broadcastAddress) {
      this.broadcastAddress = broadcastAddress;
   }

   public String[] getMacAddress() {
      return this.macAddress;
   }

   public void setMacAddress(String[] macAddress) {
      this.macAddress = macAddress;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.host.WakeOnLanConfig) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("broadcastAddress = ");
      sb.append(getBroadcastAddress());
      sb.append(",\n");

      sb.append("   ");
      sb.append("macAddress = ");
      if (getMacAddress() == null) {
         sb.append("null");
      } else {
         // An empty array prints this header followed directly by the closing bracket line.
         sb.append("(STRING) [\n");
         for (int i = 0; i < getMacAddress().length; i++ ) {
            sb.append("      ");
            // Entries are appended as they are, without indent. A null entry appends the text
            // "null".
            sb.append(getMacAddress()[i]);
            if (i < getMacAddress().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("deviceName = ");
      sb.append(getDeviceName());
      // Last field, so no comma; a field added after it must change this to ",\n".
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }
}
