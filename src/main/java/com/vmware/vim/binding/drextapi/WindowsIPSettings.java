/*
 * Windows-specific IP settings that add a domain name, a WINS address array and a NetBIOS string
 * to the IPv4 gateways, IPv6 gateways and DNS servers held by IPSettings. The superclass stores
 * the three inherited arrays, and toString reads them back through its getters. netBios is held as
 * a plain String, while the nested NetBiosMode enum lists three mode names; nothing in this class
 * converts between the two. toString prints all six values, formatting arrays one element per
 * line.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Setting structure for Windows IP.
 */
@versionClass(version9.class)
@wsdlName("SrmWindowsIPSettings")
@data
@propertyOrder({
   "domainName",
   "wins",
   "netBios",
})
public class WindowsIPSettings
   extends IPSettings {
   // All six values start null, both the ones held here and the inherited ones.
   public WindowsIPSettings() {
   }
   
   public WindowsIPSettings(
         final String[] ipV4Gateways,
         final String[] ipV6Gateways,
         final String[] dnsServerList,
         final String domainName,
         final String[] wins,
         final String netBios) {
      // Gateways and DNS servers go to the IPSettings constructor, which must run first; this
      // class only stores domainName, wins and netBios.
      super(
         ipV4Gateways,
         ipV6Gateways,
         dnsServerList);
      this.domainName = domainName;
      // The arrays are stored by reference, not copied, so later changes by the caller to the
      // passed array show through getWins and toString.
      this.wins = wins;
      this.netBios = netBios;
   }

   private static final long serialVersionUID = 1L;

   /**
    * NetBIOS mode.
    */
   @versionClass(version9.class)
   @wsdlName("SrmWindowsIPSettingsNetBiosMode")
   public enum NetBiosMode {
      /**
       * Three NetBIOS modes; the netBios field is a String, so nothing here ties its value to
       * these names.
       */
      enableNetBiosViaDhcp,
      enableNetBios,
      disableNetBios,
   }

   /**
    * Domain name.
    */
   @optional
   @versionClass(version9.class)
   public String getDomainName() {
      return this.domainName;
   }

   /**
    * Domain name.
    */
   @optional
   @versionClass(version9.class)
   public void setDomainName(final String domainName) {
      this.domainName = domainName;
   }

   /**
    * WINS addresses.
    */
   @map
   @optional
   @versionClass(version9.class)
   public String[] getWins() {
      // Returns the stored array itself, so changes made by the caller alter this object's state.
      return this.wins;
   }

   /**
    * WINS addresses.
    */
   @map
   @optional
   @versionClass(version9.class)
   public void setWins(final String[] wins) {
      this.wins = wins;
   }

   /**
    * NetBIOS mode for all interfaces.
    */
   @optional
   @versionClass(version9.class)
   public String getNetBios() {
      return this.netBios;
   }

   /**
    * NetBIOS mode for all interfaces.
    */
   @optional
   @versionClass(version9.class)
   public void setNetBios(final String netBios) {
      // Any string or null is accepted; no check against NetBiosMode is made.
      this.netBios = netBios;
   }

   // Public fields shared with the accessors and toString; direct writes bypass the setters.
   public String                                          domainName;
   public String[]                                        wins;
   public String                                          netBios;
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.WindowsIPSettings) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties are indented per entry; plain string arrays below are not.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipV4Gateways = ");
      // Null and empty differ in output: null prints "null", while an empty array prints "(STRING)
      // [" followed directly by the closing "   ]" line with no elements.
      if (this.getIpV4Gateways() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIpV4Gateways().length; i++) {
            objString.append("      ");
            // Elements are appended raw, not indented, and a null element prints as "null"; a
            // comma follows every element but the last.
            objString.append(this.getIpV4Gateways()[i]);
            if (i < this.getIpV4Gateways().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipV6Gateways = ");
      if (this.getIpV6Gateways() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIpV6Gateways().length; i++) {
            objString.append("      ");
            objString.append(this.getIpV6Gateways()[i]);
            if (i < this.getIpV6Gateways().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dnsServerList = ");
      if (this.getDnsServerList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDnsServerList().length; i++) {
            objString.append("      ");
            objString.append(this.getDnsServerList()[i]);
            if (i < this.getDnsServerList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("domainName = ");
      // A null domainName or netBios prints as the text "null".
      objString.append(this.getDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("wins = ");
      // wins uses the same format as the other arrays, so {"a","b"} prints "a," and "b" on
      // separate indented lines.
      if (this.getWins() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getWins().length; i++) {
            objString.append("      ");
            objString.append(this.getWins()[i]);
            if (i < this.getWins().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("netBios = ");
      objString.append(this.getNetBios());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
