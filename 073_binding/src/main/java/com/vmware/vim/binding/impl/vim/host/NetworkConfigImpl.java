/*
 * Holds one host network configuration as a mutable data object built on DynamicDataImpl, together
 * with two nested data types. Every field is filled either through the full constructor or through
 * its setter, and each getter returns the very reference it stores, without copying.
 * NetStackSpecImpl pairs a NetStackInstance with an operation string, and ResultImpl carries two
 * arrays of device name strings. Each toString prints one field per line: nested config objects
 * appear as class name and hex hash, and arrays appear in their identity form. The superclass text
 * is appended last.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.IpSecConfig;
import com.vmware.vim.binding.vim.host.NatService;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * No field is validated or defaulted here, so any property may be null, and the class itself
 * cannot tell an unset property from one deliberately cleared.
 */
public class NetworkConfigImpl
      extends DynamicDataImpl
      implements NetworkConfig {

   /**
    * Java serialization compares this constant, so leaving it at 1L means a change to the field
    * set is not rejected by the version check when older serialized forms are read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all sixteen fields null so that callers can fill them one by one through the setters.
    */
   public NetworkConfigImpl() {
      // Default constructor
   }

   /**
    * Stores each argument as given, nulls included, and copies no array, so a caller who later
    * edits an array it passed in changes what the getters return.
    */
   public NetworkConfigImpl(
      VirtualSwitch.Config[] vswitch,
      HostProxySwitch.Config[] proxySwitch,
      PortGroup.Config[] portgroup,
      PhysicalNic.Config[] pnic,
      VirtualNic.Config[] vnic,
      VirtualNic.Config[] consoleVnic,
      DnsConfig dnsConfig,
      IpRouteConfig ipRouteConfig,
      IpRouteConfig consoleIpRouteConfig,
      IpRouteTableConfig routeTableConfig,
      DhcpService.Config[] dhcp,
      NatService.Config[] nat,
      Boolean ipV6Enabled,
      IpSecConfig ipSecConfig,
      IpSecConfig consoleIpSecConfig,
      NetStackSpec[] netStackSpec) {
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

   public VirtualSwitch.Config[] getVswitch() {
      return this.vswitch;
   }
   public void setVswitch(VirtualSwitch.Config[] vswitch) {
      this.vswitch = vswitch;
   }
   public HostProxySwitch.Config[] getProxySwitch() {
      return this.proxySwitch;
   }
   public void setProxySwitch(HostProxySwitch.Config[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }
   public PortGroup.Config[] getPortgroup() {
      return this.portgroup;
   }
   public void setPortgroup(PortGroup.Config[] portgroup) {
      this.portgroup = portgroup;
   }
   public PhysicalNic.Config[] getPnic() {
      return this.pnic;
   }
   public void setPnic(PhysicalNic.Config[] pnic) {
      this.pnic = pnic;
   }
   public VirtualNic.Config[] getVnic() {
      return this.vnic;
   }
   public void setVnic(VirtualNic.Config[] vnic) {
      this.vnic = vnic;
   }
   public VirtualNic.Config[] getConsoleVnic() {
      return this.consoleVnic;
   }
   public void setConsoleVnic(VirtualNic.Config[] consoleVnic) {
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
   public IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }
   public void setRouteTableConfig(IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }
   public DhcpService.Config[] getDhcp() {
      return this.dhcp;
   }
   public void setDhcp(DhcpService.Config[] dhcp) {
      this.dhcp = dhcp;
   }
   public NatService.Config[] getNat() {
      return this.nat;
   }
   public void setNat(NatService.Config[] nat) {
      this.nat = nat;
   }
   /**
    * Returns the same field as getIpV6Enabled below; both accessor spellings exist for callers
    * expecting either naming style.
    */
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }
   /**
    * The value is a Boolean, so null means unset; unboxing it straight into a boolean would throw
    * a NullPointerException.
    */
   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }
   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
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
   /**
    * NetStackSpec is the nested interface implemented by NetStackSpecImpl below, so this array
    * holds those entries.
    */
   public NetStackSpec[] getNetStackSpec() {
      return this.netStackSpec;
   }
   public void setNetStackSpec(NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }

   /**
    * Couples a net stack instance with an operation string; neither value is checked, so any
    * string, including null, is kept as is.
    */
   public static class NetStackSpecImpl
         extends DynamicDataImpl
         implements NetStackSpec {

      private static final long serialVersionUID = 1L;

      public NetStackSpecImpl() {
         // Default constructor
      }

      /**
       * Keeps both references unchanged; no copy of the NetStackInstance is made.
       */
      public NetStackSpecImpl(
         NetStackInstance netStackInstance,
         String operation) {
         this.netStackInstance = netStackInstance;
         this.operation = operation;
      }

      public NetStackInstance getNetStackInstance() {
         return this.netStackInstance;
      }
      public void setNetStackInstance(NetStackInstance netStackInstance) {
         this.netStackInstance = netStackInstance;
      }
      public String getOperation() {
         return this.operation;
      }
      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         // The capacity of 80 is only a starting size; the builder grows as needed when names and
         // hashes run longer.
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl.NetStackSpecImpl");
         buf.append(":\n");
         buf.append("netStackInstance = ");
         // The null check is needed because calling getClass on null would throw; a non-null
         // instance is printed as class name, '@' and its hashCode in hex, so a hashCode of 255
         // appears as "@ff", not as the instance's own toString output.
         if(this.netStackInstance == null) {
            buf.append("null");
         } else {
            buf.append(this.netStackInstance.getClass().getName());
            buf.append('@');
            buf.append(Integer.toHexString(this.netStackInstance.hashCode()));
         }
         buf.append(",\n");
         buf.append("operation = ");
         // StringBuilder.append(String) writes the literal text "null" when operation is null, so
         // this line needs no separate check.
         buf.append(this.operation);
         buf.append('\n');
         buf.append("inherited from ");
         // The superclass text follows the "inherited from " label, so the field dump always comes
         // before the DynamicDataImpl part.
         buf.append(super.toString());
         return buf.toString();
      }

      private NetStackInstance netStackInstance;
      private String operation;

   }

   /**
    * Holds two parallel lists of device name strings, one for regular virtual NICs and one for
    * console virtual NICs; both may be null.
    */
   public static class ResultImpl
         extends DynamicDataImpl
         implements Result {

      private static final long serialVersionUID = 1L;

      public ResultImpl() {
         // Default constructor
      }

      /**
       * The arrays are stored as given, so the caller and this object share the same array
       * instances afterwards.
       */
      public ResultImpl(
         String[] vnicDevice,
         String[] consoleVnicDevice) {
         this.vnicDevice = vnicDevice;
         this.consoleVnicDevice = consoleVnicDevice;
      }

      public String[] getVnicDevice() {
         return this.vnicDevice;
      }
      public void setVnicDevice(String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }
      public String[] getConsoleVnicDevice() {
         return this.consoleVnicDevice;
      }
      public void setConsoleVnicDevice(String[] consoleVnicDevice) {
         this.consoleVnicDevice = consoleVnicDevice;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl.ResultImpl");
         buf.append(":\n");
         buf.append("vnicDevice = ");
         // Appending a String[] directly prints the array's identity form, "[Ljava.lang.String;@"
         // followed by a hex hash, not its element names; a null array prints "null".
         buf.append(this.vnicDevice);
         buf.append(",\n");
         buf.append("consoleVnicDevice = ");
         buf.append(this.consoleVnicDevice);
         buf.append('\n');
         buf.append("inherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

      private String[] vnicDevice;
      private String[] consoleVnicDevice;

   }

   /**
    * Every array field here may be null, which is distinct from an empty array; neither case is
    * normalised by this class.
    */
   private VirtualSwitch.Config[] vswitch;
   private HostProxySwitch.Config[] proxySwitch;
   private PortGroup.Config[] portgroup;
   private PhysicalNic.Config[] pnic;
   private VirtualNic.Config[] vnic;
   private VirtualNic.Config[] consoleVnic;
   private DnsConfig dnsConfig;
   private IpRouteConfig ipRouteConfig;
   private IpRouteConfig consoleIpRouteConfig;
   private IpRouteTableConfig routeTableConfig;
   private DhcpService.Config[] dhcp;
   private NatService.Config[] nat;
   /**
    * A Boolean rather than a boolean, so three states exist: true, false and unset (null).
    */
   private Boolean ipV6Enabled;
   private IpSecConfig ipSecConfig;
   private IpSecConfig consoleIpSecConfig;
   /**
    * Entries are NetStackSpec objects, such as NetStackSpecImpl, each naming a stack instance and
    * an operation.
    */
   private NetStackSpec[] netStackSpec;

   @Override
   public String toString() {
      // The capacity of 640 is just an initial size for sixteen field lines; longer output makes
      // the builder grow.
      StringBuilder buf = new StringBuilder(640);
      buf.append("com.vmware.vim.binding.impl.vim.host.NetworkConfigImpl");
      buf.append(":\n");
      buf.append("vswitch = ");
      // Like every array field in this method, the vswitch array is printed in identity form
      // through append(Object), so none of its element configs are shown.
      buf.append(this.vswitch);
      buf.append(",\n");
      buf.append("proxySwitch = ");
      buf.append(this.proxySwitch);
      buf.append(",\n");
      buf.append("portgroup = ");
      buf.append(this.portgroup);
      buf.append(",\n");
      buf.append("pnic = ");
      buf.append(this.pnic);
      buf.append(",\n");
      buf.append("vnic = ");
      buf.append(this.vnic);
      buf.append(",\n");
      buf.append("consoleVnic = ");
      buf.append(this.consoleVnic);
      buf.append(",\n");
      buf.append("dnsConfig = ");
      // Each single config object uses the same null-safe class@hex pattern as in
      // NetStackSpecImpl, which keeps the output short and avoids recursing into the nested
      // objects' own toString.
      if(this.dnsConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.dnsConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.dnsConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("ipRouteConfig = ");
      if(this.ipRouteConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipRouteConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.ipRouteConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("consoleIpRouteConfig = ");
      if(this.consoleIpRouteConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.consoleIpRouteConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.consoleIpRouteConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("routeTableConfig = ");
      if(this.routeTableConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.routeTableConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.routeTableConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("dhcp = ");
      buf.append(this.dhcp);
      buf.append(",\n");
      buf.append("nat = ");
      buf.append(this.nat);
      buf.append(",\n");
      buf.append("ipV6Enabled = ");
      // append(Object) prints the Boolean as "true", "false" or, when unset, "null".
      buf.append(this.ipV6Enabled);
      buf.append(",\n");
      buf.append("ipSecConfig = ");
      if(this.ipSecConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.ipSecConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.ipSecConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("consoleIpSecConfig = ");
      if(this.consoleIpSecConfig == null) {
         buf.append("null");
      } else {
         buf.append(this.consoleIpSecConfig.getClass().getName());
         buf.append('@');
         buf.append(Integer.toHexString(this.consoleIpSecConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("netStackSpec = ");
      // The last field ends with a newline instead of ",\n" so that the inherited section starts
      // on its own line.
      buf.append(this.netStackSpec);
      buf.append('\n');
      buf.append("inherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
