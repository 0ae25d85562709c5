/*
 * Holds one network interface's name, status string, MAC address and optional IPv4 and IPv6 detail
 * records as a mutable data object built on DynamicDataImpl. Each field is public and is also
 * reachable through a getter/setter pair that reads or writes it directly, so both routes see the
 * same state. toString prints the inherited dynamicType and dynamicProperty values, then the five
 * fields in propertyOrder order, nesting the IPv4 and IPv6 records through StringUtil.indent.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information related to an interface associated with a vCenter Server Appliance.
 */
@versionClass(version3.class)
@wsdlName("DrConfigInterfaceInfo")
@data
@propertyOrder( {
   "name",
   "interfaceStatus",
   "mac",
   "ipv4",
   "ipv6" }
)
public class InterfaceInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Leaves every field null until setters or direct field writes fill them.
   public InterfaceInfo() {
   }

   // Stores each argument as given with no null or format checks; ipv4 and ipv6 keep the caller's
   // object references.
   public InterfaceInfo(String name, String interfaceStatus, String mac, IPv4Info ipv4, IPv6Info ipv6) {
      this.name = name;
      this.interfaceStatus = interfaceStatus;
      this.mac = mac;
      this.ipv4 = ipv4;
      this.ipv6 = ipv6;
   }

   /**
    * Name of the interface.
    */
   public String name;

   @versionClass(version3.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version3.class)
   public void setName(String name) {
      this.name=name;
   }


   /**
    * Status of the interface.
    * @see com.vmware.vim.binding.drConfig.InterfaceStatus
    */
   public String interfaceStatus;

   // Returns the raw status string; nothing here checks it against the InterfaceStatus constants
   // DOWN and UP.
   @versionClass(version3.class)
   public String getInterfaceStatus() {
      return this.interfaceStatus;
   }

   @versionClass(version3.class)
   public void setInterfaceStatus(String interfaceStatus) {
      this.interfaceStatus=interfaceStatus;
   }


   /**
    * MAC Address of the interface.
    */
   public String mac;

   @versionClass(version3.class)
   public String getMac() {
      return this.mac;
   }

   @versionClass(version3.class)
   public void setMac(String mac) {
      this.mac=mac;
   }


   /**
    * IPv4 address information.
    */
   public IPv4Info ipv4;

   // The IPv4 and IPv6 pairs are annotated optional while name, interfaceStatus and mac are not;
   // toString prints a null ipv4 or ipv6 as the word null.
   @optional
   @versionClass(version3.class)
   public IPv4Info getIpv4() {
      return this.ipv4;
   }

   @optional
   @versionClass(version3.class)
   public void setIpv4(IPv4Info ipv4) {
      this.ipv4=ipv4;
   }


   /**
    * IPv6 address information.
    */
   public IPv6Info ipv6;

   @optional
   @versionClass(version3.class)
   public IPv6Info getIpv6() {
      return this.ipv6;
   }

   @optional
   @versionClass(version3.class)
   public void setIpv6(IPv6Info ipv6) {
      this.ipv6=ipv6;
   }


   @Override
   public String toString() {
      // 280 is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drConfig.InterfaceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null; otherwise each entry goes on its own line with a
      // comma after all but the last, so two entries give one comma.
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // StringBuilder.append writes a null String as the text null, so unset name, interfaceStatus
      // and mac need no separate check.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("interfaceStatus = ");
      objString.append(getInterfaceStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mac = ");
      objString.append(getMac());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipv4 = ");
      if ( getIpv4() == null ) {
         objString.append("null");
      } else {
         // Single nested records pass false to StringUtil.indent, while array entries above pass
         // true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIpv4(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipv6 = ");
      if ( getIpv6() == null ) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIpv6(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Changing this fixed id makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

}
