package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;
import com.vmware.vim.binding.vim.host.NatService;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.host.OpaqueSwitch;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NetworkInfo</code> data object holds configuration information about
 * the connectivity through the host's network adapter.
 *
 * vim.host.NetworkInfo
 */
public class NetworkInfoImpl extends NetworkInfo {
   /**
    * Kept fixed so that instances serialized earlier still deserialize; changing it breaks that
    * even when the fields stay the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every property is optional. Each field starts as null and every setter accepts null, so
    * readers must check before use. Array fields hold the caller's array itself, not a copy.
    */
   private VirtualSwitch[] vswitch;
   private HostProxySwitch[] proxySwitch;
   private PortGroup[] portgroup;
   private PhysicalNic[] pnic;
   private VirtualNic[] vnic;
   private VirtualNic[] consoleVnic;
   /**
    * Single-object properties; toString prints these without a type label, unlike the array
    * properties.
    */
   private DnsConfig dnsConfig;
   private IpRouteConfig ipRouteConfig;
   private IpRouteConfig consoleIpRouteConfig;
   private IpRouteTableInfo routeTableInfo;
   private DhcpService[] dhcp;
   private NatService[] nat;
   /**
    * Boxed rather than primitive so that an unset flag stays null instead of reading as false;
    * toString prints an unset flag as "null".
    */
   private Boolean ipV6Enabled;
   private Boolean atBootIpV6Enabled;
   private NetStackInstance[] netStackInstance;
   private OpaqueSwitch[] opaqueSwitch;
   private OpaqueNetworkInfo[] opaqueNetwork;

   /**
    * Default constructor.
    */
   public NetworkInfoImpl() {
   }

   /**
    * Convenience constructor.
    */
   public NetworkInfoImpl(
      VirtualSwitch[] vswitch, 
      HostProxySwitch[] proxySwitch, 
      PortGroup[] portgroup, 
      PhysicalNic[] pnic, 
      VirtualNic[] vnic, 
      VirtualNic[] consoleVnic, 
      DnsConfig dnsConfig, 
      IpRouteConfig ipRouteConfig, 
      IpRouteConfig consoleIpRouteConfig, 
      IpRouteTableInfo routeTableInfo, 
      DhcpService[] dhcp, 
      NatService[] nat, 
      Boolean ipV6Enabled, 
      Boolean atBootIpV6Enabled, 
      NetStackInstance[] netStackInstance, 
      OpaqueSwitch[] opaqueSwitch, 
      OpaqueNetworkInfo[] opaqueNetwork) {

      // Each assignment keeps the reference passed in, so later writes into a caller's array show
      // up in this object, and the reverse. Any argument may be null, which leaves that property
      // unset just as the default constructor does.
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
      this.netStackInstance = netStackInstance;
      this.opaqueSwitch = opaqueSwitch;
      this.opaqueNetwork = opaqueNetwork;
   }

   /**
    * Returns the value for <code>NetworkInfo.vswitch</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public VirtualSwitch[] getVswitch() {
      // Returns the stored array, not a copy; writing into the result changes this object's state.
      return this.vswitch;
   }


   /**
    * Sets the value for <code>NetworkInfo.vswitch</code> property.
    *
    * @param vswitch new property value, may be <code>null</code>.
    */
   public void setVswitch(VirtualSwitch[] vswitch) {
      // Stores the array without copying; null clears the property.
      this.vswitch = vswitch;
   }


   /**
    * Returns the value for <code>NetworkInfo.proxySwitch</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public HostProxySwitch[] getProxySwitch() {
      return this.proxySwitch;
   }


   /**
    * Sets the value for <code>NetworkInfo.proxySwitch</code> property.
    *
    * @param proxySwitch new property value, may be <code>null</code>.
    */
   public void setProxySwitch(HostProxySwitch[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }


   /**
    * Returns the value for <code>NetworkInfo.portgroup</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public PortGroup[] getPortgroup() {
      return this.portgroup;
   }


   /**
    * Sets the value for <code>NetworkInfo.portgroup</code> property.
    *
    * @param portgroup new property value, may be <code>null</code>.
    */
   public void setPortgroup(PortGroup[] portgroup) {
      this.portgroup = portgroup;
   }


   /**
    * Returns the value for <code>NetworkInfo.pnic</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public PhysicalNic[] getPnic() {
      return this.pnic;
   }


   /**
    * Sets the value for <code>NetworkInfo.pnic</code> property.
    *
    * @param pnic new property value, may be <code>null</code>.
    */
   public void setPnic(PhysicalNic[] pnic) {
      this.pnic = pnic;
   }


   /**
    * Returns the value for <code>NetworkInfo.vnic</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public VirtualNic[] getVnic() {
      return this.vnic;
   }


   /**
    * Sets the value for <code>NetworkInfo.vnic</code> property.
    *
    * @param vnic new property value, may be <code>null</code>.
    */
   public void setVnic(VirtualNic[] vnic) {
      this.vnic = vnic;
   }


   /**
    * Returns the value for <code>NetworkInfo.consoleVnic</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public VirtualNic[] getConsoleVnic() {
      return this.consoleVnic;
   }


   /**
    * Sets the value for <code>NetworkInfo.consoleVnic</code> property.
    *
    * @param consoleVnic new property value, may be <code>null</code>.
    */
   public void setConsoleVnic(VirtualNic[] consoleVnic) {
      this.consoleVnic = consoleVnic;
   }


   /**
    * Returns the value for <code>NetworkInfo.dnsConfig</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }


   /**
    * Sets the value for <code>NetworkInfo.dnsConfig</code> property.
    *
    * @param dnsConfig new property value, may be <code>null</code>.
    */
   public void setDnsConfig(DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }


   /**
    * Returns the value for <code>NetworkInfo.ipRouteConfig</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }


   /**
    * Sets the value for <code>NetworkInfo.ipRouteConfig</code> property.
    *
    * @param ipRouteConfig new property value, may be <code>null</code>.
    */
   public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }


   /**
    * Returns the value for
    * <code>NetworkInfo.consoleIpRouteConfig</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public IpRouteConfig getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }


   /**
    * Sets the value for
    * <code>NetworkInfo.consoleIpRouteConfig</code> property.
    *
    * @param consoleIpRouteConfig new property value, may be <code>null</code>.
    */
   public void setConsoleIpRouteConfig(IpRouteConfig consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }


   /**
    * Returns the value for <code>NetworkInfo.routeTableInfo</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public IpRouteTableInfo getRouteTableInfo() {
      return this.routeTableInfo;
   }


   /**
    * Sets the value for <code>NetworkInfo.routeTableInfo</code> property.
    *
    * @param routeTableInfo new property value, may be <code>null</code>.
    */
   public void setRouteTableInfo(IpRouteTableInfo routeTableInfo) {
      this.routeTableInfo = routeTableInfo;
   }


   /**
    * Returns the value for <code>NetworkInfo.dhcp</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public DhcpService[] getDhcp() {
      return this.dhcp;
   }


   /**
    * Sets the value for <code>NetworkInfo.dhcp</code> property.
    *
    * @param dhcp new property value, may be <code>null</code>.
    */
   public void setDhcp(DhcpService[] dhcp) {
      this.dhcp = dhcp;
   }


   /**
    * Returns the value for <code>NetworkInfo.nat</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public NatService[] getNat() {
      return this.nat;
   }


   /**
    * Sets the value for <code>NetworkInfo.nat</code> property.
    *
    * @param nat new property value, may be <code>null</code>.
    */
   public void setNat(NatService[] nat) {
      this.nat = nat;
   }


   /**
    * Returns the value for <code>NetworkInfo.ipV6Enabled</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public Boolean isIpV6Enabled() {
      // Reads the same field as getIpV6Enabled, so the two never disagree. The result may be null,
      // so unboxing it straight into a boolean can throw NullPointerException.
      return this.ipV6Enabled;
   }


   /**
    * @see #isIpV6Enabled
    */
   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }


   /**
    * Sets the value for <code>NetworkInfo.ipV6Enabled</code> property.
    *
    * @param ipV6Enabled new property value, may be <code>null</code>.
    */
   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }


   /**
    * Returns the value for <code>NetworkInfo.atBootIpV6Enabled</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public Boolean isAtBootIpV6Enabled() {
      // Reads the same field as getAtBootIpV6Enabled. The result may be null, so unboxing it
      // straight into a boolean can throw NullPointerException.
      return this.atBootIpV6Enabled;
   }


   /**
    * @see #isAtBootIpV6Enabled
    */
   public Boolean getAtBootIpV6Enabled() {
      return this.atBootIpV6Enabled;
   }


   /**
    * Sets the value for <code>NetworkInfo.atBootIpV6Enabled</code> property.
    *
    * @param atBootIpV6Enabled new property value, may be <code>null</code>.
    */
   public void setAtBootIpV6Enabled(Boolean atBootIpV6Enabled) {
      this.atBootIpV6Enabled = atBootIpV6Enabled;
   }


   /**
    * Returns the value for
    * <code>NetworkInfo.netStackInstance</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public NetStackInstance[] getNetStackInstance() {
      return this.netStackInstance;
   }


   /**
    * Sets the value for
    * <code>NetworkInfo.netStackInstance</code> property.
    *
    * @param netStackInstance new property value, may be <code>null</code>.
    */
   public void setNetStackInstance(NetStackInstance[] netStackInstance) {
      this.netStackInstance = netStackInstance;
   }


   /**
    * Returns the value for <code>NetworkInfo.opaqueSwitch</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public OpaqueSwitch[] getOpaqueSwitch() {
      return this.opaqueSwitch;
   }


   /**
    * Sets the value for <code>NetworkInfo.opaqueSwitch</code> property.
    *
    * @param opaqueSwitch new property value, may be <code>null</code>.
    */
   public void setOpaqueSwitch(OpaqueSwitch[] opaqueSwitch) {
      this.opaqueSwitch = opaqueSwitch;
   }


   /**
    * Returns the value for <code>NetworkInfo.opaqueNetwork</code> property.
    *
    * @return property value, may be <code>null</code>.
    */
   public OpaqueNetworkInfo[] getOpaqueNetwork() {
      return this.opaqueNetwork;
   }


   /**
    * Sets the value for <code>NetworkInfo.opaqueNetwork</code> property.
    *
    * @param opaqueNetwork new property value, may be <code>null</code>.
    */
   public void setOpaqueNetwork(OpaqueNetworkInfo[] opaqueNetwork) {
      this.opaqueNetwork = opaqueNetwork;
   }


   /**
    * The output lists the inherited dynamicType and dynamicProperty first, then every property in
    * declaration order. Each property sits on its own line indented three spaces, with a comma
    * after each except the last. Values are read through the getters, so a subclass that overrides
    * a getter changes what is printed.
    */
   public String toString() {
      // 760 is only an initial capacity; the builder grows as needed, so long arrays still print
      // in full.
      final StringBuilder sb = new StringBuilder(760);
      // The header names the evdatix type rather than the Java class, so a subclass prints the same
      // header unless it overrides this method.
      sb.append("(vim.host.NetworkInfo) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints as an opening and a closing bracket
      // on separate lines, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i1 = 0; i1 < getDynamicProperty().length; i1++) {
            sb.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // so arrays that contain null entries still print.
            sb.append(StringUtil.indent(getDynamicProperty()[i1] + "", true));
            // The separator goes after every element but the last; for example, three elements
            // give two commas.
            if (i1 < getDynamicProperty().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("vswitch = ");
      if (getVswitch() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.VirtualSwitch) [\n");
         for (int i1 = 0; i1 < getVswitch().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getVswitch()[i1] + "", true));
            if (i1 < getVswitch().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("proxySwitch = ");
      if (getProxySwitch() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.HostProxySwitch) [\n");
         for (int i1 = 0; i1 < getProxySwitch().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getProxySwitch()[i1] + "", true));
            if (i1 < getProxySwitch().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("portgroup = ");
      if (getPortgroup() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.PortGroup) [\n");
         for (int i1 = 0; i1 < getPortgroup().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getPortgroup()[i1] + "", true));
            if (i1 < getPortgroup().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("pnic = ");
      if (getPnic() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.PhysicalNic) [\n");
         for (int i1 = 0; i1 < getPnic().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getPnic()[i1] + "", true));
            if (i1 < getPnic().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("vnic = ");
      if (getVnic() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.VirtualNic) [\n");
         for (int i1 = 0; i1 < getVnic().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getVnic()[i1] + "", true));
            if (i1 < getVnic().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("consoleVnic = ");
      if (getConsoleVnic() == null) {
         sb.append("null");
      } else {
         // The label names the element type, not the property, so vnic and consoleVnic share
         // "(vim.host.VirtualNic)" and differ only by the property name before it.
         sb.append("(vim.host.VirtualNic) [\n");
         for (int i1 = 0; i1 < getConsoleVnic().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getConsoleVnic()[i1] + "", true));
            if (i1 < getConsoleVnic().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("dnsConfig = ");
      if (getDnsConfig() == null) {
         sb.append("null");
      } else {
         // Single-valued properties are indented with the flag false, while array elements pass
         // true; a new property should follow the same rule for its kind.
         sb.append(StringUtil.indent(getDnsConfig() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("ipRouteConfig = ");
      if (getIpRouteConfig() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getIpRouteConfig() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("consoleIpRouteConfig = ");
      if (getConsoleIpRouteConfig() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getConsoleIpRouteConfig() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("routeTableInfo = ");
      if (getRouteTableInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getRouteTableInfo() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("dhcp = ");
      if (getDhcp() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.DhcpService) [\n");
         for (int i1 = 0; i1 < getDhcp().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getDhcp()[i1] + "", true));
            if (i1 < getDhcp().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("nat = ");
      if (getNat() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.NatService) [\n");
         for (int i1 = 0; i1 < getNat().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getNat()[i1] + "", true));
            if (i1 < getNat().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("ipV6Enabled = ");
      // append(Object) prints a null Boolean as "null", so no null check is needed here. The
      // arrays need one to choose between "null" and a bracketed list.
      sb.append(isIpV6Enabled());
      sb.append(",\n");
      sb.append("   ");
      sb.append("atBootIpV6Enabled = ");
      sb.append(isAtBootIpV6Enabled());
      sb.append(",\n");
      sb.append("   ");
      sb.append("netStackInstance = ");
      if (getNetStackInstance() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.NetStackInstance) [\n");
         for (int i1 = 0; i1 < getNetStackInstance().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getNetStackInstance()[i1] + "", true));
            if (i1 < getNetStackInstance().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("opaqueSwitch = ");
      if (getOpaqueSwitch() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.OpaqueSwitch) [\n");
         for (int i1 = 0; i1 < getOpaqueSwitch().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getOpaqueSwitch()[i1] + "", true));
            if (i1 < getOpaqueSwitch().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("opaqueNetwork = ");
      if (getOpaqueNetwork() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.host.OpaqueNetworkInfo) [\n");
         for (int i1 = 0; i1 < getOpaqueNetwork().length; i1++) {
            sb.append("      ");
            sb.append(StringUtil.indent(getOpaqueNetwork()[i1] + "", true));
            if (i1 < getOpaqueNetwork().length - 1)
              sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // The last property gets no trailing comma, and the closing brace goes on its own line with
      // no indent. A property added after opaqueNetwork must append ",\n" before its own name to
      // keep this format.
      sb.append("\n}");

      return sb.toString();
   }

}
