/*
 * Holds one host network configuration as plain data. It has arrays of per-item configs for
 * switches, port groups, NICs, DHCP and NAT. It also has single objects for DNS, routing and
 * IPsec, a Boolean IPv6 flag, and a list of net stack specs. Two nested beans share the same
 * pattern: Result carries two arrays of device name strings, and NetStackSpec pairs a net stack
 * instance with an operation string. The annotations attach a WSDL type name, a property order and
 * a version class to each type and accessor. Each field is public and also reachable through a
 * getter and setter that read or write that same field, with no checks or copying.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.ipv6;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The sixteen names in propertyOrder match the full constructor's parameters and the field
 * declarations in the same order, so adding a property means updating all three together.
 */
@versionClass(version2.class)
@wsdlName(value = "HostNetworkConfig")
@data
@propertyOrder(value = {"vswitch","proxySwitch","portgroup","pnic","vnic","consoleVnic","dnsConfig","ipRouteConfig","consoleIpRouteConfig","routeTableConfig","dhcp","nat","ipV6Enabled","ipSecConfig","consoleIpSecConfig","netStackSpec",})
public class NetworkConfig extends DynamicDataImpl {
   // A fixed serial version means the serialized form stays compatible only as long as the field
   // set is kept in step by hand.
   private static final long serialVersionUID = 1L;
   
   // Leaves every field null, so a caller can set only the properties it needs, since the
   // accessors mark each of them optional.
   public NetworkConfig() {}
   // Stores each argument directly without copying, so an array passed here stays shared with the
   // caller, and later edits to its elements show through this object.
   public NetworkConfig(VirtualSwitch.Config[] vswitch,com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch,PortGroup.Config[] portgroup,PhysicalNic.Config[] pnic,VirtualNic.Config[] vnic,VirtualNic.Config[] consoleVnic,DnsConfig dnsConfig,IpRouteConfig ipRouteConfig,IpRouteConfig consoleIpRouteConfig,IpRouteTableConfig routeTableConfig,DhcpService.Config[] dhcp,NatService.Config[] nat,Boolean ipV6Enabled,IpSecConfig ipSecConfig,IpSecConfig consoleIpSecConfig,NetStackSpec[] netStackSpec) {
      this.vswitch = vswitch;
      this.proxySwitch = proxySwitch;
      this.portgroup = portgroup;
      this.pnic = pnic;
      this.vnic = vnic;
      this.consoleVnic = consoleVnic;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.consoleIpRouteConfig = consoleIpRouteConfig;
      this.routeTableConfig = routeTableConfig;
      this.dhcp = dhcp;
      this.nat = nat;
      this.ipV6Enabled = ipV6Enabled;
      this.ipSecConfig = ipSecConfig;
      this.consoleIpSecConfig = consoleIpSecConfig;
      this.netStackSpec = netStackSpec;
   }
   
   
   // Each config array in this class may be null, and null is a distinct state from a zero-length
   // array; neither the accessors nor toString turn one into the other.
   public VirtualSwitch.Config[] vswitch;
   
   
   // Uses the fully qualified name, unlike its sibling fields, and its accessors carry version5
   // rather than version2.
   public com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch;
   
   
   public PortGroup.Config[] portgroup;
   
   
   public PhysicalNic.Config[] pnic;
   
   
   public VirtualNic.Config[] vnic;
   
   
   // Has the same element type as vnic but is kept in a separate array, and it is paired with
   // consoleIpRouteConfig and consoleIpSecConfig.
   public VirtualNic.Config[] consoleVnic;
   
   
   // Its getter and setter are marked deprecated, but the field itself is still written by the
   // full constructor and printed by toString.
   public DnsConfig dnsConfig;
   
   
   public IpRouteConfig ipRouteConfig;
   
   
   public IpRouteConfig consoleIpRouteConfig;
   
   
   public IpRouteTableConfig routeTableConfig;
   
   
   public DhcpService.Config[] dhcp;
   
   
   public NatService.Config[] nat;
   
   
   // A boxed Boolean, so it can be true, false or null, where null means unset; unboxing a null
   // here into a boolean would throw a NullPointerException.
   public Boolean ipV6Enabled;
   
   
   public IpSecConfig ipSecConfig;
   
   
   public IpSecConfig consoleIpSecConfig;
   
   
   // The only property whose accessors carry version9, matching the version class on the nested
   // NetStackSpec type.
   public NetStackSpec[] netStackSpec;
   
   
   // Holds two parallel lists of device name strings. Its accessors are marked map and optional,
   // and both fields are public, so callers may bypass the getters.
   @versionClass(version2.class)
   @wsdlName(value = "HostNetworkConfigResult")
   @data
   @propertyOrder(value = {"vnicDevice","consoleVnicDevice",})
   public static class Result extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      public Result() {}
      public Result(String[] vnicDevice,String[] consoleVnicDevice) {
         this.vnicDevice = vnicDevice;
         this.consoleVnicDevice = consoleVnicDevice;
      }
      
      
      // Returned and stored by reference; getVnicDevice hands out this same array, so a caller's
      // edits change this object's state.
      public String[] vnicDevice;
      
      @map
      @optional
      @versionClass(version2.class)
      public String[] getVnicDevice() {
         return this.vnicDevice;
      }
      
      @map
      @optional
      @versionClass(version2.class)
      public void setVnicDevice(String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }
      
      
      public String[] consoleVnicDevice;
      
      @map
      @optional
      @versionClass(version2.class)
      public String[] getConsoleVnicDevice() {
         return this.consoleVnicDevice;
      }
      
      @map
      @optional
      @versionClass(version2.class)
      public void setConsoleVnicDevice(String[] consoleVnicDevice) {
         this.consoleVnicDevice = consoleVnicDevice;
      }
      
      
      // Prints each array through StringBuilder.append(Object), which renders the array's identity
      // rather than its elements. For example, an array holding one name prints as
      // "[Ljava.lang.String;@" plus a hex hash, and a null field prints as "null".
      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows on its own when the inherited
         // toString text makes the output longer.
         StringBuilder objString = new StringBuilder(80);
          objString.append("com.vmware.vim.binding.vim.host.NetworkConfig.Result");
         objString.append(":\n");
          objString.append("vnicDevice = ");
         objString.append(this.vnicDevice);
         objString.append(",\n");
          objString.append("consoleVnicDevice = ");
         objString.append(this.consoleVnicDevice);
          objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   
   
   // Pairs one net stack instance with an operation string. Both the type and its accessors carry
   // version9, and only the operation accessors are marked optional.
   @versionClass(version9.class)
   @wsdlName(value = "HostNetworkConfigNetStackSpec")
   @data
   @propertyOrder(value = {"netStackInstance","operation",})
   public static class NetStackSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      public NetStackSpec() {}
      public NetStackSpec(NetStackInstance netStackInstance,String operation) {
         this.netStackInstance = netStackInstance;
         this.operation = operation;
      }
      
      
      // Its accessors lack the optional marker that operation carries, so this is the one property
      // in the nested type not flagged as optional.
      public NetStackInstance netStackInstance;
      
      @versionClass(version9.class)
      public NetStackInstance getNetStackInstance() {
         return this.netStackInstance;
      }
      
      @versionClass(version9.class)
      public void setNetStackInstance(NetStackInstance netStackInstance) {
         this.netStackInstance = netStackInstance;
      }
      
      
      // A free-form string; nothing here restricts its value, so any check on allowed operations
      // must happen elsewhere.
      public String operation;
      
      @optional
      @versionClass(version9.class)
      public String getOperation() {
         return this.operation;
      }
      
      @optional
      @versionClass(version9.class)
      public void setOperation(String operation) {
         this.operation = operation;
      }
      
      
      // Prints netStackInstance by class name and identity hash instead of calling its toString,
      // so the nested object's own fields never appear here.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
          objString.append("com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec");
         objString.append(":\n");
          objString.append("netStackInstance = ");
         // The null check guards against getClass() and hashCode() throwing a NullPointerException
         // when no instance is set.
         if (this.netStackInstance == null) {
            objString.append("null");
         }
         else {
            objString.append(this.netStackInstance.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.netStackInstance.hashCode()));
         }
         
         objString.append(",\n");
          objString.append("operation = ");
         objString.append(this.operation);
          objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
   // Returns the field itself, not a copy, and setVswitch below replaces it without validation, so
   // null and empty arrays both pass through unchanged.
   @list
   @optional
   @versionClass(version2.class)
   public VirtualSwitch.Config[] getVswitch() {
      return this.vswitch;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setVswitch(VirtualSwitch.Config[] vswitch) {
      this.vswitch = vswitch;
   }
   
   // Tagged version5, unlike the version2 accessors around it, so the version metadata differs
   // between neighbouring properties.
   @list
   @optional
   @versionClass(version5.class)
   public com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] getProxySwitch() {
      return this.proxySwitch;
   }
   
   @list
   @optional
   @versionClass(version5.class)
   public void setProxySwitch(com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public PortGroup.Config[] getPortgroup() {
      return this.portgroup;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setPortgroup(PortGroup.Config[] portgroup) {
      this.portgroup = portgroup;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public PhysicalNic.Config[] getPnic() {
      return this.pnic;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setPnic(PhysicalNic.Config[] pnic) {
      this.pnic = pnic;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public VirtualNic.Config[] getVnic() {
      return this.vnic;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setVnic(VirtualNic.Config[] vnic) {
      this.vnic = vnic;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public VirtualNic.Config[] getConsoleVnic() {
      return this.consoleVnic;
   }
   
   @list
   @optional
   @versionClass(version2.class)
   public void setConsoleVnic(VirtualNic.Config[] consoleVnic) {
      this.consoleVnic = consoleVnic;
   }
   
   // Marked deprecated only on the accessors; the value still round-trips through the field, the
   // constructor and toString like any other property.
   @optional
   @versionClass(version2.class)
   @Deprecated
   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }
   
   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setDnsConfig(DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }
   
   @optional
   @versionClass(version2.class)
   @Deprecated
   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }
   
   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }
   
   @optional
   @versionClass(version2.class)
   public IpRouteConfig getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }
   
   @optional
   @versionClass(version2.class)
   public void setConsoleIpRouteConfig(IpRouteConfig consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }
   
   // Deprecated and tagged version5, while the non-deprecated consoleIpRouteConfig accessors above
   // are tagged version2.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }
   
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setRouteTableConfig(IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }
   
   // DHCP and NAT are the two config arrays marked map rather than list, like the device arrays in
   // Result.
   @map
   @optional
   @versionClass(version2.class)
   public DhcpService.Config[] getDhcp() {
      return this.dhcp;
   }
   
   @map
   @optional
   @versionClass(version2.class)
   public void setDhcp(DhcpService.Config[] dhcp) {
      this.dhcp = dhcp;
   }
   
   @map
   @optional
   @versionClass(version2.class)
   public NatService.Config[] getNat() {
      return this.nat;
   }
   
   @map
   @optional
   @versionClass(version2.class)
   public void setNat(NatService.Config[] nat) {
      this.nat = nat;
   }
   
   // Returns the same field as getIpV6Enabled below, so the two getters always agree. It may
   // return null, which callers must check before unboxing.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }
   
   // Shares its annotations with the deprecated isIpV6Enabled except for the deprecation marker.
   @optional
   @versionClass(version5.class)
   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }
   
   @optional
   @versionClass(version5.class)
   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }
   
   // Uses the ipv6 version class, which is imported alongside the numbered versions, rather than
   // one of version2, version5 or version9.
   @optional
   @versionClass(ipv6.class)
   @Deprecated
   public IpSecConfig getIpSecConfig() {
      return this.ipSecConfig;
   }
   
   @optional
   @versionClass(ipv6.class)
   @Deprecated
   public void setIpSecConfig(IpSecConfig ipSecConfig) {
      this.ipSecConfig = ipSecConfig;
   }
   
   @optional
   @versionClass(ipv6.class)
   public IpSecConfig getConsoleIpSecConfig() {
      return this.consoleIpSecConfig;
   }
   
   @optional
   @versionClass(ipv6.class)
   public void setConsoleIpSecConfig(IpSecConfig consoleIpSecConfig) {
      this.consoleIpSecConfig = consoleIpSecConfig;
   }
   
   // Returns the shared array of NetStackSpec entries; each entry's netStackInstance and operation
   // can be changed in place through that reference.
   @list
   @optional
   @versionClass(version9.class)
   public NetStackSpec[] getNetStackSpec() {
      return this.netStackSpec;
   }
   
   @list
   @optional
   @versionClass(version9.class)
   public void setNetStackSpec(NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }
   
   // Lists all sixteen properties in propertyOrder sequence, each after a ",\n" separator, and
   // then appends the inherited toString. Arrays and the Boolean go straight to append, while
   // single nested objects are shown by class name and identity hash.
   @Override
   public String toString() {
      // 640 is a starting capacity sized for the many labels; longer output simply causes the
      // builder to grow.
      StringBuilder objString = new StringBuilder(640);
       objString.append("com.vmware.vim.binding.vim.host.NetworkConfig");
      objString.append(":\n");
       objString.append("vswitch = ");
      // Appending an array gives its type code and identity hash, for example "[L" plus the
      // element class name, ";@" and hex digits; the element contents are never shown.
      objString.append(this.vswitch);
      objString.append(",\n");
       objString.append("proxySwitch = ");
      objString.append(this.proxySwitch);
      objString.append(",\n");
       objString.append("portgroup = ");
      objString.append(this.portgroup);
      objString.append(",\n");
       objString.append("pnic = ");
      objString.append(this.pnic);
      objString.append(",\n");
       objString.append("vnic = ");
      objString.append(this.vnic);
      objString.append(",\n");
       objString.append("consoleVnic = ");
      objString.append(this.consoleVnic);
      objString.append(",\n");
       objString.append("dnsConfig = ");
      // Each single-object property gets this same null guard, because calling getClass() on a
      // null field would throw.
      if (this.dnsConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.dnsConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.dnsConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("ipRouteConfig = ");
      if (this.ipRouteConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.ipRouteConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("consoleIpRouteConfig = ");
      if (this.consoleIpRouteConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.consoleIpRouteConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.consoleIpRouteConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("routeTableConfig = ");
      if (this.routeTableConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.routeTableConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.routeTableConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("dhcp = ");
      objString.append(this.dhcp);
      objString.append(",\n");
       objString.append("nat = ");
      objString.append(this.nat);
      objString.append(",\n");
       objString.append("ipV6Enabled = ");
      // Appending a null Boolean yields the text "null", so an unset flag reads differently from
      // false.
      objString.append(this.ipV6Enabled);
      objString.append(",\n");
       objString.append("ipSecConfig = ");
      if (this.ipSecConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.ipSecConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipSecConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("consoleIpSecConfig = ");
      if (this.consoleIpSecConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.consoleIpSecConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.consoleIpSecConfig.hashCode()));
      }
      
      
      objString.append(",\n");
       objString.append("netStackSpec = ");
      objString.append(this.netStackSpec);
       // The inherited part comes last, after a newline, so all of this class's properties appear
       // before any text supplied by the superclass.
       objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
