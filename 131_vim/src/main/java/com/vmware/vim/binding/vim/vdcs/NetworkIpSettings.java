/*
 * Describes the IP configuration of a network as a data interface made only of getter and setter
 * pairs, with no behaviour of its own. The outer settings hold addressing modes, a host prefix, a
 * proxy, a DNS search path and an array of subnet configurations. Each IpSubnetConfig in turn
 * holds a gateway, name servers, a mask and an array of IpAddressRange entries bounded by a start
 * and end address. Every accessor and nested type carries the same disabled version class, and
 * each property order annotation lists names in the order the accessor pairs are declared.
 */
package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IP settings of a VDCS network.
 */
@internal
@versionClass(disabled.class)
@wsdlName("VdcsNetworkIpSettings")
@data
@propertyOrder({"supportedIpAddressingModes", "ipSubnetConfigurations", "hostPrefix", "httpProxy", "dnsSearchPath"})
public interface NetworkIpSettings extends DynamicData {
   // Addressing modes are a String array marked both map and optional; the setter below repeats
   // the same annotations so both accessors describe one property.
   @map
   @optional
   @versionClass(disabled.class)
   String[] getSupportedIpAddressingModes();

   @map
   @optional
   @versionClass(disabled.class)
   void setSupportedIpAddressingModes(String[] supportedIpAddressingModes);

   // Subnet configurations are an array of the nested IpSubnetConfig type, marked list and
   // optional like the address range array inside each configuration.
   @list
   @optional
   @versionClass(disabled.class)
   NetworkIpSettings.IpSubnetConfig[] getIpSubnetConfigurations();

   @list
   @optional
   @versionClass(disabled.class)
   void setIpSubnetConfigurations(NetworkIpSettings.IpSubnetConfig[] ipSubnetConfigurations);

   // Host prefix, proxy and DNS search path are single optional strings, and this interface puts
   // no format check on any of them.
   @optional
   @versionClass(disabled.class)
   String getHostPrefix();

   @optional
   @versionClass(disabled.class)
   void setHostPrefix(String hostPrefix);

   @optional
   @versionClass(disabled.class)
   String getHttpProxy();

   @optional
   @versionClass(disabled.class)
   void setHttpProxy(String httpProxy);

   @optional
   @versionClass(disabled.class)
   String getDnsSearchPath();

   @optional
   @versionClass(disabled.class)
   void setDnsSearchPath(String dnsSearchPath);

   // Unlike the outer properties, the first seven subnet properties carry no optional marker; only
   // the trailing address range array is optional.
   @internal
   @versionClass(disabled.class)
   @wsdlName("VdcsNetworkIpSettingsIpSubnetConfig")
   @data
   @propertyOrder({"id", "dnsSuffix", "gateway", "nameServer1", "nameServer2", "subnetMask", "ipAddressType", "ipAddressRanges"})
   public interface IpSubnetConfig extends DynamicData {
      @versionClass(disabled.class)
      String getId();

      @versionClass(disabled.class)
      void setId(String id);

      @versionClass(disabled.class)
      String getDnsSuffix();

      @versionClass(disabled.class)
      void setDnsSuffix(String dnsSuffix);

      @versionClass(disabled.class)
      String getGateway();

      @versionClass(disabled.class)
      void setGateway(String gateway);

      @versionClass(disabled.class)
      String getNameServer1();

      @versionClass(disabled.class)
      void setNameServer1(String nameServer1);

      @versionClass(disabled.class)
      String getNameServer2();

      @versionClass(disabled.class)
      void setNameServer2(String nameServer2);

      @versionClass(disabled.class)
      String getSubnetMask();

      @versionClass(disabled.class)
      void setSubnetMask(String subnetMask);

      // The address type is a plain string rather than an enum, so this interface does not
      // restrict which values it holds.
      @versionClass(disabled.class)
      String getIpAddressType();

      @versionClass(disabled.class)
      void setIpAddressType(String ipAddressType);

      // Each element is an IpAddressRange, declared below as a sibling of IpSubnetConfig inside
      // the outer interface rather than nested in it.
      @list
      @optional
      @versionClass(disabled.class)
      IpAddressRange[] getIpAddressRanges();

      @list
      @optional
      @versionClass(disabled.class)
      void setIpAddressRanges(IpAddressRange[] ipAddressRanges);
   }

   // A range is kept as two address strings; nothing here checks that the start address comes
   // before the end address.
   @internal
   @versionClass(disabled.class)
   @wsdlName("VdcsNetworkIpSettingsIpAddressRange")
   @data
   @propertyOrder({"startAddress", "endAddress"})
   public interface IpAddressRange extends DynamicData {
      @versionClass(disabled.class)
      String getStartAddress();

      @versionClass(disabled.class)
      void setStartAddress(String startAddress);

      @versionClass(disabled.class)
      String getEndAddress();

      @versionClass(disabled.class)
      void setEndAddress(String endAddress);
   }
}
