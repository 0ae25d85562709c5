/*
 * Holds a snapshot of a host's network setup as one plain data object: arrays of switches, port
 * groups and physical and virtual NICs, plus DNS, routing, DHCP, NAT, IPsec and IPv6 settings,
 * network stack instances, and opaque switches and networks. Values come in through the
 * 19-argument constructor or one setter at a time, and they leave through the matching getters. No
 * method checks, copies or derives anything, so any field may be null. The only logic is toString,
 * which puts each field on its own line and then adds the inherited text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;
import com.vmware.vim.binding.vim.host.IpSecConfig;
import com.vmware.vim.binding.vim.host.NatService;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

public class NetworkInfoImpl extends DynamicDataImpl implements NetworkInfo {

   /**
    * Fixed serialization version; changing it makes streams written with the old value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Array fields keep whatever reference was passed in. A null array and an empty array are
    * distinct states, and nothing here turns one into the other.
    */
   private VirtualSwitch[] vswitch;
   private HostProxySwitch[] proxySwitch;
   private PortGroup[] portgroup;
   private PhysicalNic[] pnic;
   private VirtualNic[] vnic;
   private VirtualNic[] consoleVnic;
   private DnsConfig dnsConfig;
   private IpRouteConfig ipRouteConfig;
   private IpRouteConfig consoleIpRouteConfig;
   private IpRouteTableInfo routeTableInfo;
   private DhcpService[] dhcp;
   private NatService[] nat;
   /**
    * This is a boxed Boolean, so it has a third state, null, meaning the value was never set.
    * Callers that unbox it must check for null first or they get a NullPointerException.
    */
   private Boolean ipV6Enabled;
   private Boolean atBootIpV6Enabled;
   private IpSecConfig ipSecConfig;
   private IpSecConfig consoleIpSecConfig;
   private NetStackInstance[] netStackInstance;
   private OpaqueSwitch[] opaqueSwitch;
   private OpaqueNetworkInfo[] opaqueNetwork;

   /**
    * Leaves every field null; values are then filled in through the setters.
    */
   public NetworkInfoImpl() {
   }

   /**
    * Parameters are assigned in field order, and several share a type: vnic and consoleVnic,
    * ipRouteConfig and consoleIpRouteConfig, ipSecConfig and consoleIpSecConfig. Swapping two of
    * them at a call site still compiles but stores the values under the wrong field.
    */
   public NetworkInfoImpl(VirtualSwitch[] vswitch,
      HostProxySwitch[] proxySwitch, PortGroup[] portgroup,
      PhysicalNic[] pnic, VirtualNic[] vnic, VirtualNic[] consoleVnic,
      DnsConfig dnsConfig, IpRouteConfig ipRouteConfig,
      IpRouteConfig consoleIpRouteConfig, IpRouteTableInfo routeTableInfo,
      DhcpService[] dhcp, NatService[] nat, Boolean ipV6Enabled,
      Boolean atBootIpV6Enabled, IpSecConfig ipSecConfig,
      IpSecConfig consoleIpSecConfig, NetStackInstance[] netStackInstance,
      OpaqueSwitch[] opaqueSwitch, OpaqueNetworkInfo[] opaqueNetwork) {
      // Each argument is stored as the same reference, not a copy. Later changes the caller makes
      // to a passed array are therefore visible through the getters.
      this.vswitch = vswitch;
      this.proxySwitch = proxySwitch;
      this.portgroup = portgroup;
      this.pnic = pnic;
      this.vnic = vnic;
      this.consoleVnic = consoleVnic;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.consoleIpRouteConfig = consoleIpRouteConfig;
      this.routeTableInfo = routeTableInfo;
      this.dhcp = dhcp;
      this.nat = nat;
      this.ipV6Enabled = ipV6Enabled;
      this.atBootIpV6Enabled = atBootIpV6Enabled;
      this.ipSecConfig = ipSecConfig;
      this.consoleIpSecConfig = consoleIpSecConfig;
      this.netStackInstance = netStackInstance;
      this.opaqueSwitch = opaqueSwitch;
      this.opaqueNetwork = opaqueNetwork;
   }


   /**
    * Returns the stored array itself, so writing into it alters this object's state without going
    * through setVswitch. The other array getters below behave the same way.
    */
   public VirtualSwitch[] getVswitch() {
      return this.vswitch;
   }

   /**
    * Replaces the reference wholesale; null is accepted and clears the value.
    */
   public void setVswitch(VirtualSwitch[] vswitch) {
      this.vswitch = vswitch;
   }

   public HostProxySwitch[] getProxySwitch() {
      return this.proxySwitch;
   }

   public void setProxySwitch(HostProxySwitch[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   public PortGroup[] getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(PortGroup[] portgroup) {
      this.portgroup = portgroup;
   }

   public PhysicalNic[] getPnic() {
      return this.pnic;
   }

   public void setPnic(PhysicalNic[] pnic) {
      this.pnic = pnic;
   }

   public VirtualNic[] getVnic() {
      return this.vnic;
   }

   public void setVnic(VirtualNic[] vnic) {
      this.vnic = vnic;
   }

   public VirtualNic[] getConsoleVnic() {
      return this.consoleVnic;
   }

   public void setConsoleVnic(VirtualNic[] consoleVnic) {
      this.consoleVnic = consoleVnic;
   }

   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }

   public void setDnsConfig(DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   public IpRouteConfig getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }

   public void setConsoleIpRouteConfig(IpRouteConfig consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }

   public IpRouteTableInfo getRouteTableInfo() {
      return this.routeTableInfo;
   }

   public void setRouteTableInfo(IpRouteTableInfo routeTableInfo) {
      this.routeTableInfo = routeTableInfo;
   }

   public DhcpService[] getDhcp() {
      return this.dhcp;
   }

   public void setDhcp(DhcpService[] dhcp) {
      this.dhcp = dhcp;
   }

   public NatService[] getNat() {
      return this.nat;
   }

   public void setNat(NatService[] nat) {
      this.nat = nat;
   }

   /**
    * isIpV6Enabled and getIpV6Enabled read the same field, so both always agree. The result can be
    * null, which unboxing to a primitive boolean would turn into a NullPointerException.
    */
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   /**
    * Same pairing as for ipV6Enabled: both accessors return atBootIpV6Enabled unchanged, null
    * included.
    */
   public Boolean isAtBootIpV6Enabled() {
      return this.atBootIpV6Enabled;
   }

   public Boolean getAtBootIpV6Enabled() {
      return this.atBootIpV6Enabled;
   }

   public void setAtBootIpV6Enabled(Boolean atBootIpV6Enabled) {
      this.atBootIpV6Enabled = atBootIpV6Enabled;
   }

   public IpSecConfig getIpSecConfig() {
      return this.ipSecConfig;
   }

   public void setIpSecConfig(IpSecConfig ipSecConfig) {
      this.ipSecConfig = ipSecConfig;
   }

   public IpSecConfig getConsoleIpSecConfig() {
      return this.consoleIpSecConfig;
   }

   public void setConsoleIpSecConfig(IpSecConfig consoleIpSecConfig) {
      this.consoleIpSecConfig = consoleIpSecConfig;
   }

   public NetStackInstance[] getNetStackInstance() {
      return this.netStackInstance;
   }

   public void setNetStackInstance(NetStackInstance[] netStackInstance) {
      this.netStackInstance = netStackInstance;
   }

   public OpaqueSwitch[] getOpaqueSwitch() {
      return this.opaqueSwitch;
   }

   public void setOpaqueSwitch(OpaqueSwitch[] opaqueSwitch) {
      this.opaqueSwitch = opaqueSwitch;
   }

   public OpaqueNetworkInfo[] getOpaqueNetwork() {
      return this.opaqueNetwork;
   }

   public void setOpaqueNetwork(OpaqueNetworkInfo[] opaqueNetwork) {
      this.opaqueNetwork = opaqueNetwork;
   }

   @Override
   public String toString() {
      // 760 is only the initial capacity. StringBuilder grows on its own if the text is longer, so
      // the number affects allocation, not output.
      StringBuilder buf = new StringBuilder(760);
      buf.append("com.vmware.vim.binding.impl.vim.host.NetworkInfoImpl");
      buf.append(":\n");
      buf.append("vswitch");
      buf.append(" = ");
      // StringBuilder.append(Object) goes through String.valueOf, so an array prints as its type
      // descriptor, an at sign and its identity hash in hex, not its elements. A null array prints
      // as null.
      buf.append(this.vswitch);
      buf.append(",\n");
      buf.append("proxySwitch");
      buf.append(" = ");
      buf.append(this.proxySwitch);
      buf.append(",\n");
      buf.append("portgroup");
      buf.append(" = ");
      buf.append(this.portgroup);
      buf.append(",\n");
      buf.append("pnic");
      buf.append(" = ");
      buf.append(this.pnic);
      buf.append(",\n");
      buf.append("vnic");
      buf.append(" = ");
      buf.append(this.vnic);
      buf.append(",\n");
      buf.append("consoleVnic");
      buf.append(" = ");
      buf.append(this.consoleVnic);
      buf.append(",\n");
      buf.append("dnsConfig");
      buf.append(" = ");
      // Single-object fields are printed as class name, an at sign and hashCode in hex, so their
      // own toString is never called here. The null branch is needed because calling getClass on
      // null would throw.
      if (this.dnsConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.dnsConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.dnsConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("ipRouteConfig");
      buf.append(" = ");
      if (this.ipRouteConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipRouteConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("consoleIpRouteConfig");
      buf.append(" = ");
      if (this.consoleIpRouteConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.consoleIpRouteConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.consoleIpRouteConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("routeTableInfo");
      buf.append(" = ");
      if (this.routeTableInfo == null) {
         buf.append("null");
      } else {
         buf.append(this.routeTableInfo.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.routeTableInfo.hashCode()));
      }
      buf.append(",\n");
      buf.append("dhcp");
      buf.append(" = ");
      buf.append(this.dhcp);
      buf.append(",\n");
      buf.append("nat");
      buf.append(" = ");
      buf.append(this.nat);
      buf.append(",\n");
      buf.append("ipV6Enabled");
      buf.append(" = ");
      // Boxed Booleans go through append(Object) and print as true, false or null.
      buf.append(this.ipV6Enabled);
      buf.append(",\n");
      buf.append("atBootIpV6Enabled");
      buf.append(" = ");
      buf.append(this.atBootIpV6Enabled);
      buf.append(",\n");
      buf.append("ipSecConfig");
      buf.append(" = ");
      if (this.ipSecConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipSecConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ipSecConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("consoleIpSecConfig");
      buf.append(" = ");
      if (this.consoleIpSecConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.consoleIpSecConfig.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.consoleIpSecConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("netStackInstance");
      buf.append(" = ");
      buf.append(this.netStackInstance);
      buf.append(",\n");
      buf.append("opaqueSwitch");
      buf.append(" = ");
      buf.append(this.opaqueSwitch);
      buf.append(",\n");
      buf.append("opaqueNetwork");
      buf.append(" = ");
      buf.append(this.opaqueNetwork);
      // The last field ends with a bare newline instead of a comma, and the inherited part follows
      // on the next line.
      buf.append("\n");
      buf.append("inherited from ");
      // Ends the output with whatever the superclass toString produces.
      buf.append(super.toString());
      return buf.toString();
   }

}
