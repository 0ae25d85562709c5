/*
 * Describes the network settings applied to a guest adapter during customization: an IPv4 address
 * source, subnet mask, gateways, an optional IPv6 section, DNS servers and domain, two WINS
 * servers and a NetBIOS mode. The outer class and its nested IpV6AddressSpec are both
 * DynamicDataImpl data objects. Their constructors and setters only assign and do no checking, so
 * every reference field can be null. The outer toString nests the IPv6 object's own rendering
 * inside its output. Arrays and nested objects are kept by reference and are not copied.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationIPSettings")
@data
@propertyOrder({"ip","subnetMask","gateway","ipV6Spec","dnsServerList","dnsDomain","primaryWINS","secondaryWINS","netBIOS"})
public class IPSettings extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  // Three fixed NetBIOS modes, declared with their own WSDL name. A null netBIOS field means no
  // mode was chosen, and it prints as null.
  @versionClass(version1.class)
  @wsdlName("CustomizationNetBIOSMode")
  public enum NetBIOSMode
  {
    enableNetBIOSViaDhcp,
    enableNetBIOS,
    disableNetBIOS,
  }

  // Groups the IPv6 address generators with their gateways. This class, its accessors and the
  // outer accessors that hold it are all tagged version5, while everything else in this file uses
  // version1.
  @versionClass(version5.class)
  @wsdlName("CustomizationIPSettingsIpV6AddressSpec")
  @data
  @propertyOrder({"ip","gateway"})
  public static class IpV6AddressSpec extends DynamicDataImpl
  {
    private static final long serialVersionUID = 1L;

    // An array of generators, unlike the single IPv4 ip field of the outer class. Its accessors
    // carry @list but not @optional, while the gateway accessors carry @optional.
    public IpV6Generator[] ip;
    public String[] gateway;

    public IpV6AddressSpec()
    {
    }

    // Stores both arrays by reference, so changes the caller makes to them afterwards are visible
    // here and in toString.
    public IpV6AddressSpec(
          IpV6Generator[] ip,
          String[] gateway)
    {
      this.ip = ip;
      this.gateway = gateway;
    }

    @list
    @versionClass(version5.class)
    public IpV6Generator[] getIp()
    {
      return this.ip;
    }

    @list
    @versionClass(version5.class)
    public void setIp(IpV6Generator[] ip)
    {
      this.ip = ip;
    }

    @map
    @optional
    @versionClass(version5.class)
    public String[] getGateway()
    {
      return this.gateway;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setGateway(String[] gateway)
    {
      this.gateway = gateway;
    }

    public String toString()
    {
      // 160 is only a starting capacity. Long address lists grow the builder past it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.IpV6AddressSpec) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [").append("\n");
        for (int i=0; i< getDynamicProperty().length; i++) {
          objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

          if (i < (getDynamicProperty().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   " + "ip = ");
      if (getIp() == null) {
        objString.append("null");
      } else {
        // Each generator is printed through its own toString, indented so nested lines align. A
        // null element becomes the text null through the empty-string concatenation before it is
        // indented.
        objString.append("(vim.vm.customization.IpV6Generator) [").append("\n");
        for (int i=0; i< getIp().length; i++) {
          objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIp()[i], true));

          if (i < (getIp().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   " + "gateway = ");
      if (getGateway() == null) {
        objString.append("null");
      } else {
        // Gateway strings are appended raw, without indentation, one per line, with a comma after
        // every entry except the last. Two entries give two lines, and only the first ends in a
        // comma.
        objString.append("(STRING) [").append("\n");
        for (int i=0; i< getGateway().length; i++) {
          objString.append("      ").append(getGateway()[i]);

          if (i < (getGateway().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // The last field ends without a trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
    }
  }

  // The IPv4 address source. This is the only accessor pair in the outer class without @optional,
  // yet nothing here rejects null.
  public IpGenerator ip;
  public String subnetMask;
  // Both gateway and dnsServerList are plain String arrays whose accessors are tagged @map and
  // @optional. A null array and an empty array print differently in toString.
  public String[] gateway;
  public IpV6AddressSpec ipV6Spec;
  public String[] dnsServerList;
  public String dnsDomain;
  public String primaryWINS;
  public String secondaryWINS;
  public NetBIOSMode netBIOS;

  public IPSettings()
  {
  }

  // Assigns the nine fields in the order listed in propertyOrder. Arrays and nested objects are
  // shared with the caller, not copied.
  public IPSettings(
        IpGenerator ip,
        String subnetMask,
        String[] gateway,
        IpV6AddressSpec ipV6Spec,
        String[] dnsServerList,
        String dnsDomain,
        String primaryWINS,
        String secondaryWINS,
        NetBIOSMode netBIOS)
  {
    this.ip = ip;
    this.subnetMask = subnetMask;
    this.gateway = gateway;
    this.ipV6Spec = ipV6Spec;
    this.dnsServerList = dnsServerList;
    this.dnsDomain = dnsDomain;
    this.primaryWINS = primaryWINS;
    this.secondaryWINS = secondaryWINS;
    this.netBIOS = netBIOS;
  }

  @versionClass(version1.class)
  public IpGenerator getIp()
  {
    return this.ip;
  }

  @versionClass(version1.class)
  public void setIp(IpGenerator ip)
  {
    this.ip = ip;
  }

  @optional
  @versionClass(version1.class)
  public String getSubnetMask()
  {
    return this.subnetMask;
  }

  @optional
  @versionClass(version1.class)
  public void setSubnetMask(String subnetMask)
  {
    this.subnetMask = subnetMask;
  }

  @map
  @optional
  @versionClass(version1.class)
  public String[] getGateway()
  {
    return this.gateway;
  }

  @map
  @optional
  @versionClass(version1.class)
  public void setGateway(String[] gateway)
  {
    this.gateway = gateway;
  }

  @optional
  @versionClass(version5.class)
  public IpV6AddressSpec getIpV6Spec()
  {
    return this.ipV6Spec;
  }

  @optional
  @versionClass(version5.class)
  public void setIpV6Spec(IpV6AddressSpec ipV6Spec)
  {
    this.ipV6Spec = ipV6Spec;
  }

  @map
  @optional
  @versionClass(version1.class)
  public String[] getDnsServerList()
  {
    return this.dnsServerList;
  }

  @map
  @optional
  @versionClass(version1.class)
  public void setDnsServerList(String[] dnsServerList)
  {
    this.dnsServerList = dnsServerList;
  }

  @optional
  @versionClass(version1.class)
  public String getDnsDomain()
  {
    return this.dnsDomain;
  }

  @optional
  @versionClass(version1.class)
  public void setDnsDomain(String dnsDomain)
  {
    this.dnsDomain = dnsDomain;
  }

  @optional
  @versionClass(version1.class)
  public String getPrimaryWINS()
  {
    return this.primaryWINS;
  }

  @optional
  @versionClass(version1.class)
  public void setPrimaryWINS(String primaryWINS)
  {
    this.primaryWINS = primaryWINS;
  }

  @optional
  @versionClass(version1.class)
  public String getSecondaryWINS()
  {
    return this.secondaryWINS;
  }

  @optional
  @versionClass(version1.class)
  public void setSecondaryWINS(String secondaryWINS)
  {
    this.secondaryWINS = secondaryWINS;
  }

  @optional
  @versionClass(version1.class)
  public NetBIOSMode getNetBIOS()
  {
    return this.netBIOS;
  }

  @optional
  @versionClass(version1.class)
  public void setNetBIOS(NetBIOSMode netBIOS)
  {
    this.netBIOS = netBIOS;
  }

  public String toString()
  {
    // 440 is only a starting capacity. The builder grows as nested IPv6 and DNS output is
    // appended.
    StringBuilder objString = new StringBuilder(440);
    objString.append("(vim.vm.customization.IPSettings) {\n");
    objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   " + "dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [").append("\n");
      for (int i=0; i< getDynamicProperty().length; i++) {
        objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

        if (i < (getDynamicProperty().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   " + "ip = ");
    if (getIp() == null) {
      objString.append("null");
    } else {
      // The IPv4 generator, and ipV6Spec below, are rendered by their own toString and re-indented
      // with false, whereas array items use true.
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIp(),false));
    }
    objString.append(",\n");
    // Single-string fields go through StringBuilder.append(String), which writes the word null for
    // a missing value. So they need no null check, unlike the object and array fields.
    objString.append("   " + "subnetMask = ").append(getSubnetMask()).append(",\n");
    objString.append("   " + "gateway = ");
    if (getGateway() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [").append("\n");
      for (int i=0; i< getGateway().length; i++) {
        objString.append("      ").append(getGateway()[i]);

        if (i < (getGateway().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   " + "ipV6Spec = ");
    if (getIpV6Spec() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getIpV6Spec(),false));
    }
    objString.append(",\n");
    objString.append("   " + "dnsServerList = ");
    // Same layout as gateway. A null array prints null, and an empty array prints an opening
    // bracket line and a closing bracket with nothing between.
    if (getDnsServerList() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [").append("\n");
      for (int i=0; i< getDnsServerList().length; i++) {
        objString.append("      ").append(getDnsServerList()[i]);

        if (i < (getDnsServerList().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   " + "dnsDomain = ").append(getDnsDomain()).append(",\n");
    objString.append("   " + "primaryWINS = ").append(getPrimaryWINS()).append(",\n");
    objString.append("   " + "secondaryWINS = ").append(getSecondaryWINS()).append(",\n");
    // The enum prints by its constant name, such as disableNetBIOS, or as null when unset.
    objString.append("   " + "netBIOS = ").append(getNetBIOS()).append("\n");
    objString.append("}");

    return objString.toString();
  }
}
