/*
 * Holds a host DNS configuration spec. It inherits the DHCP flag, the NIC device names, the host
 * and domain names, the server addresses and the search domains from DnsConfig, and adds two
 * VirtualNicConnection fields. Values come in through the full constructor, which forwards the
 * inherited ones to the superclass, or through the setters after the no-argument constructor. The
 * getters hand back the stored references unchanged. toString reads every value back through its
 * getter and renders them, in a fixed field order, as an indented multi-line block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates the DNS configuration spec for a host.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("HostDnsConfigSpec")
@data
@propertyOrder({
    "virtualNicConnection",
    "virtualNicConnectionV6",
})
public class DnsConfigSpec
      extends com.vmware.vim.binding.vim.host.DnsConfig
       {

   private static final long serialVersionUID = 1L;
   // Public and also reachable through its accessors; it may be null, and toString then prints the
   // text null.
   public com.vmware.vim.binding.vim.host.VirtualNicConnection virtualNicConnection;
   // A second connection field, kept apart from virtualNicConnection; its accessors carry the
   // version12 annotation rather than the class's version5.
   public com.vmware.vim.binding.vim.host.VirtualNicConnection virtualNicConnectionV6;

   // Leaves both connection fields null; the inherited values are whatever the implicit
   // no-argument DnsConfig constructor sets.
   public DnsConfigSpec(){}

   public DnsConfigSpec(boolean dhcp, String virtualNicDevice, String ipv6VirtualNicDevice,
                        String 
            hostName, String domainName, String[]
            address, String[] searchDomain, com.vmware.vim.binding.vim.host.VirtualNicConnection
            virtualNicConnection, com.vmware.vim.binding.vim.host.VirtualNicConnection 
         virtualNicConnectionV6) {
      // The first seven arguments go to the DnsConfig constructor in the order received. Swapping
      // two adjacent String arguments, such as hostName and domainName, compiles fine but stores
      // each value in the wrong field.
      super(dhcp, virtualNicDevice, ipv6VirtualNicDevice, hostName, domainName, 
         address, searchDomain);
      this.virtualNicConnection = virtualNicConnection;
      this.virtualNicConnectionV6 = virtualNicConnectionV6;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public com.vmware.vim.binding.vim.host.VirtualNicConnection getVirtualNicConnection(
       ) {
      return this.virtualNicConnection;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setVirtualNicConnection(com.vmware.vim.binding.vim.host.VirtualNicConnection 
         virtualNicConnection) {
      this.virtualNicConnection = virtualNicConnection;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public com.vmware.vim.binding.vim.host.VirtualNicConnection getVirtualNicConnectionV6(
       ) {
      return this.virtualNicConnectionV6;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setVirtualNicConnectionV6(com.vmware.vim.binding.vim.host.VirtualNicConnection 
         virtualNicConnectionV6) {
      this.virtualNicConnectionV6 = virtualNicConnectionV6;
   }

   @Override()
   public String toString() {
      // 440 is only the starting capacity; StringBuilder grows when the text is longer, so this
      // number never limits the output.
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.DnsConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go between elements only: with three entries, one is added after index 0 and one
         // after index 1, but none after index 2. A null element still prints, because "" + null
         // gives the string null.
         for (int i_dynamicproperty = 0; i_dynamicproperty < this.getDynamicProperty().length; ++i_dynamicproperty) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty() 
               [i_dynamicproperty], true));
            if (i_dynamicproperty<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dhcp = ");
      objString.append(this.isDhcp()).append(",\n");
      objString.append("   ").append("virtualNicDevice = ");
      objString.append(this.getVirtualNicDevice()).append(",\n");
      objString.append("   ").append("ipv6VirtualNicDevice = ");
      objString.append(this.getIpv6VirtualNicDevice()).append(",\n");
      objString.append("   ").append("hostName = ");
      objString.append(this.getHostName()).append(",\n");
      objString.append("   ").append("domainName = ");
      objString.append(this.getDomainName()).append(",\n");
      objString.append("   ").append("address = ");
      // A null array prints as null, while an empty array prints the bracketed header and the
      // closing bracket with nothing between, so the output tells the two cases apart.
      if (this.getAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("STRING").append(") [\n");
         for (int i_address = 0; i_address < this.getAddress().length; ++i_address) {
            objString.append("      ").append(this.getAddress()[i_address]);
            if (i_address<this.getAddress().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("searchDomain = ");
      if (this.getSearchDomain() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("STRING").append(") [\n");
         for (int i_searchdomain = 0; i_searchdomain < this.getSearchDomain().length; ++i_searchdomain) {
            objString.append("      ").append(this.getSearchDomain()[i_searchdomain]);
            if (i_searchdomain<this.getSearchDomain().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("virtualNicConnection = ");
      if (this.getVirtualNicConnection() == null) {
         objString.append("null");
      } else {
         // The nested object's own multi-line text is passed through StringUtil.indent so that it
         // sits under this field's label.
         objString.append(StringUtil.indent("" + this.getVirtualNicConnection(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("virtualNicConnectionV6 = ");
      if (this.getVirtualNicConnectionV6() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVirtualNicConnectionV6(), false));
      }
      // The last field closes with a bare newline instead of a comma, followed by the final brace.
      objString.append("\n}");
      return objString.toString();
   }

}
