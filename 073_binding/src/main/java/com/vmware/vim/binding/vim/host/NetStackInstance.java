/*
 * Describes one host network stack instance as a data object. Every property is optional: key,
 * name, DNS and IP route configuration, a requested connection cap, a congestion control algorithm
 * name, an IPv6 flag and route table configuration. Each property has a paired getter and setter.
 * Two nested enums list a system stack key and congestion control algorithm names.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("HostNetStackInstance")
@data
@propertyOrder({"key", "name", "dnsConfig", "ipRouteConfig",
      "requestedMaxNumberOfConnections", "congestionControlAlgorithm",
      "ipV6Enabled", "routeTableConfig"})
public interface NetStackInstance extends DynamicData {
   @optional
   @versionClass(version9.class)
   String getKey();
   @optional
   @versionClass(version9.class)
   void setKey(String key);

   @optional
   @versionClass(version9.class)
   String getName();
   @optional
   @versionClass(version9.class)
   void setName(String name);

   @optional
   @versionClass(version9.class)
   DnsConfig getDnsConfig();
   @optional
   @versionClass(version9.class)
   void setDnsConfig(DnsConfig dnsConfig);

   @optional
   @versionClass(version9.class)
   IpRouteConfig getIpRouteConfig();
   @optional
   @versionClass(version9.class)
   void setIpRouteConfig(IpRouteConfig ipRouteConfig);

   // A boxed Integer, like the other optional scalars here, so it may be null; auto-unboxing it to
   // int without a check throws NullPointerException.
   @optional
   @versionClass(version9.class)
   Integer getRequestedMaxNumberOfConnections();
   @optional
   @versionClass(version9.class)
   void setRequestedMaxNumberOfConnections(
         Integer requestedMaxNumberOfConnections);

   // Held as a plain String rather than as a CongestionControlAlgorithmType value.
   @optional
   @versionClass(version9.class)
   String getCongestionControlAlgorithm();
   @optional
   @versionClass(version9.class)
   void setCongestionControlAlgorithm(String congestionControlAlgorithm);

   // Deprecated Boolean getter; getIpV6Enabled, which pairs with setIpV6Enabled, is the
   // undeprecated one, and its result may be null.
   @optional
   @versionClass(version9.class)
   @Deprecated Boolean isIpV6Enabled();

   @optional
   @versionClass(version9.class)
   Boolean getIpV6Enabled();
   @optional
   @versionClass(version9.class)
   void setIpV6Enabled(Boolean ipV6Enabled);

   @optional
   @versionClass(version9.class)
   IpRouteTableConfig getRouteTableConfig();
   @optional
   @versionClass(version9.class)
   void setRouteTableConfig(IpRouteTableConfig routeTableConfig);

   @versionClass(version9.class)
   @wsdlName("HostNetStackInstanceSystemStackKey")
   public enum SystemStackKey {
      defaultTcpipStack
   }

   // Constants newreno and cubic; getCongestionControlAlgorithm holds the chosen name as a String.
   @versionClass(version9.class)
   @wsdlName("HostNetStackInstanceCongestionControlAlgorithmType")
   public enum CongestionControlAlgorithmType {
      newreno, cubic
   }
}
