package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.NatService;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class holds a host network configuration as plain mutable fields with no validation and no
 * synchronization. Every property may be null.
 */
public class NetworkConfigImpl extends NetworkConfig {

   /**
    * The UID is fixed at 1. Serialized forms therefore stay readable after fields are added or
    * removed, and the fields that are missing come back as null.
    */
   private static final long                       serialVersionUID = 1L;
   private VirtualSwitch.Config[]                  vswitch;
   private HostProxySwitch.Config[]                proxySwitch;
   private PortGroup.Config[]                      portgroup;
   private PhysicalNic.Config[]                    pnic;
   private VirtualNic.Config[]                     vnic;
   private VirtualNic.Config[]                     consoleVnic;
   private DnsConfig                               dnsConfig;
   private IpRouteConfig                           ipRouteConfig;
   private IpRouteConfig                           consoleIpRouteConfig;
   private IpRouteTableConfig                      routeTableConfig;
   private DhcpService.Config[]                    dhcp;
   private NatService.Config[]                     nat;
   private Boolean                                 ipV6Enabled;
   private NetworkConfig.NetStackSpec[]            netStackSpec;

   /**
    * Default constructor for NetworkConfigImpl.
    */
   public NetworkConfigImpl() {
   }

   /**
    * All argument constructor for NetworkConfigImpl.
    * @param vswitch
    * @param proxySwitch
    * @param portgroup
    * @param pnic
    * @param vnic
    * @param consoleVnic
    * @param dnsConfig
    * @param ipRouteConfig
    * @param consoleIpRouteConfig
    * @param routeTableConfig
    * @param dhcp
    * @param nat
    * @param ipV6Enabled
    * @param netStackSpec
    */
   public NetworkConfigImpl(
         final VirtualSwitch.Config[] vswitch,
         final HostProxySwitch.Config[] proxySwitch,
         final PortGroup.Config[] portgroup,
         final PhysicalNic.Config[] pnic,
         final VirtualNic.Config[] vnic,
         final VirtualNic.Config[] consoleVnic,
         final DnsConfig dnsConfig,
         final IpRouteConfig ipRouteConfig,
         final IpRouteConfig consoleIpRouteConfig,
         final IpRouteTableConfig routeTableConfig,
         final DhcpService.Config[] dhcp,
         final NatService.Config[] nat,
         final Boolean ipV6Enabled,
         final NetworkConfig.NetStackSpec[] netStackSpec) {
      // The arrays are stored as the caller's references, not copies, so later writes into a
      // passed array show up in this object and in toString. Any argument may be null, and no
      // argument is checked.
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
      this.netStackSpec = netStackSpec;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VirtualSwitch.Config[] getVswitch() {
      return this.vswitch;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setVswitch(final VirtualSwitch.Config[] vswitch) {
      // This replaces the held reference. The getter then returns this same array, so changes made
      // through either side are shared.
      this.vswitch = vswitch;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public HostProxySwitch.Config[] getProxySwitch() {
      return this.proxySwitch;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setProxySwitch(final HostProxySwitch.Config[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PortGroup.Config[] getPortgroup() {
      return this.portgroup;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setPortgroup(final PortGroup.Config[] portgroup) {
      this.portgroup = portgroup;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PhysicalNic.Config[] getPnic() {
      return this.pnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setPnic(final PhysicalNic.Config[] pnic) {
      this.pnic = pnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VirtualNic.Config[] getVnic() {
      return this.vnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setVnic(final VirtualNic.Config[] vnic) {
      this.vnic = vnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VirtualNic.Config[] getConsoleVnic() {
      return this.consoleVnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setConsoleVnic(final VirtualNic.Config[] consoleVnic) {
      this.consoleVnic = consoleVnic;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setDnsConfig(final DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setIpRouteConfig(final IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IpRouteConfig getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setConsoleIpRouteConfig(final IpRouteConfig consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setRouteTableConfig(final IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public DhcpService.Config[] getDhcp() {
      return this.dhcp;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setDhcp(final DhcpService.Config[] dhcp) {
      this.dhcp = dhcp;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public NatService.Config[] getNat() {
      return this.nat;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setNat(final NatService.Config[] nat) {
      this.nat = nat;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean isIpV6Enabled() {
      // This returns the boxed field, so null is possible and means the value was never set.
      // Unboxing it into a primitive boolean at a call site throws NullPointerException when it is
      // null.
      return this.ipV6Enabled;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean getIpV6Enabled() {
      // This reads the same field as isIpV6Enabled, so the two accessors always agree.
      return this.ipV6Enabled;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setIpV6Enabled(final Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public NetworkConfig.NetStackSpec[] getNetStackSpec() {
      return this.netStackSpec;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setNetStackSpec(final NetworkConfig.NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The 640 is only the starting capacity. The builder grows past it for large configurations,
      // so the size of the output is not limited by this number.
      final StringBuilder result = new StringBuilder(640);
      result.append("(vim.host.NetworkConfig) {\n");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are always printed first.
      // The fields of this class follow in declaration order.
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening bracket
      // line and a closing "]" with nothing between. The two cases stay distinguishable in the
      // output.
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + concatenation turns a null array element into the text "null" before it
               // reaches StringUtil.indent, so a sparse array prints instead of throwing.
               result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes only between elements, never after the last. For a length of 3,
               // commas follow indexes 0 and 1 and none follows index 2.
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("vswitch = ");
      if (getVswitch() == null) {
         result.append("null");
      } else {
         // The vswitch, proxySwitch, portgroup, pnic, vnic, consoleVnic, dhcp and nat arrays all
         // print this same header label. The field name written just before it is what tells them
         // apart.
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getVswitch().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getVswitch()[i], true));
               if (i < getVswitch().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("proxySwitch = ");
      if (getProxySwitch() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getProxySwitch().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getProxySwitch()[i], true));
               if (i < getProxySwitch().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("portgroup = ");
      if (getPortgroup() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getPortgroup().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getPortgroup()[i], true));
               if (i < getPortgroup().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("pnic = ");
      if (getPnic() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getPnic().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getPnic()[i], true));
               if (i < getPnic().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("vnic = ");
      if (getVnic() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getVnic().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getVnic()[i], true));
               if (i < getVnic().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("consoleVnic = ");
      if (getConsoleVnic() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getConsoleVnic().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getConsoleVnic()[i], true));
               if (i < getConsoleVnic().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("dnsConfig = ");
      if (getDnsConfig() == null) {
         result.append("null");
      } else {
         // Single nested objects are passed to indent with false, and array elements are passed
         // with true. Keep each flag matched to its kind of value if fields are added or moved.
         result.append(StringUtil.indent("" + getDnsConfig(), false));
      }
      result.append(",\n");
      result.append("   ").append("ipRouteConfig = ");
      if (getIpRouteConfig() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent("" + getIpRouteConfig(), false));
      }
      result.append(",\n");
      result.append("   ").append("consoleIpRouteConfig = ");
      if (getConsoleIpRouteConfig() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent("" + getConsoleIpRouteConfig(), false));
      }
      result.append(",\n");
      result.append("   ").append("routeTableConfig = ");
      if (getRouteTableConfig() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent("" + getRouteTableConfig(), false));
      }
      result.append(",\n");
      result.append("   ").append("dhcp = ");
      if (getDhcp() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getDhcp().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getDhcp()[i], true));
               if (i < getDhcp().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      result.append("   ").append("nat = ");
      if (getNat() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.Config) [\n");
         for (int i = 0; i < getNat().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getNat()[i], true));
               if (i < getNat().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      // The value goes through append(Object), so a null Boolean prints as null rather than
      // failing.
      result.append("   ").append("ipV6Enabled = ").append(isIpV6Enabled()).append(",\n");
      result.append("   ").append("netStackSpec = ");
      if (getNetStackSpec() == null) {
         result.append("null");
      } else {
         result.append("(vim.host.NetStackSpec) [\n");
         for (int i = 0; i < getNetStackSpec().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getNetStackSpec()[i], true));
               if (i < getNetStackSpec().length - 1) {
                  result.append(",");
               }
               result.append("\n");
         }
         result.append("   ").append("]");
      }
      // The last field ends without a trailing comma. Every earlier field ends with ",\n", so a
      // new field added after netStackSpec must add that separator before this line.
      result.append("\n}");
      return result.toString();
   }

   /**
    * <code>NetworkConfigImpl.NetStackSpecImpl</code> is the implementation class for {@link NetworkConfig.NetStackSpec}
    * @see NetworkConfig.NetStackSpec
    */
   public static class NetStackSpecImpl extends NetworkConfig.NetStackSpec {

      /**
       * The UID is fixed, as in the enclosing class, so older serialized forms still load after
       * field changes.
       */
      private static final long serialVersionUID = 1L;
      private NetStackInstance  netStackInstance;
      private String            operation;

      /**
       * Default constructor for NetStackSpecImpl.
       */
      public NetStackSpecImpl() {
      }

      /**
       * All argument constructor for NetStackSpecImpl.
       * @param netStackInstance
       * @param operation
       */
      public NetStackSpecImpl(
            final NetStackInstance netStackInstance,
            final String operation) {
         // Both values are stored as given. operation is a free string and is not checked against
         // any set of allowed values.
         this.netStackInstance = netStackInstance;
         this.operation = operation;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public NetStackInstance getNetStackInstance() {
         return this.netStackInstance;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void setNetStackInstance(final NetStackInstance netStackInstance) {
         this.netStackInstance = netStackInstance;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getOperation() {
         return this.operation;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void setOperation(final String operation) {
         this.operation = operation;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The 160 is an initial capacity only. A long netStackInstance text simply makes the
         // builder grow.
         final StringBuilder result = new StringBuilder(160);
         result.append("(vim.host.NetStackSpec) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("netStackInstance = ");
         if (getNetStackInstance() == null) {
            result.append("null");
         } else {
            // A non-null instance is rendered through its own toString and then indented so that
            // it nests under this field.
            result.append(StringUtil.indent("" + getNetStackInstance(), false));
         }
         result.append(",\n");
         // This uses append(String), so a null operation prints as null. This last field carries
         // no comma, and the closing brace follows on its own line.
         result.append("   ").append("operation = ").append(getOperation()).append("\n");
         result.append("}");
         return result.toString();
      }
   }

   /**
    * <code>NetworkConfigImpl.ResultImpl</code> is the implementation class for {@link NetworkConfig.Result}
    * @see NetworkConfig.Result
    */
   public static class ResultImpl extends NetworkConfig.Result {

      /**
       * The UID is fixed at 1, which keeps serialized forms readable across field changes.
       */
      private static final long serialVersionUID = 1L;
      private String[]          vnicDevice;
      private String[]          consoleVnicDevice;

      /**
       * Default constructor for ResultImpl.
       */
      public ResultImpl() {
      }

      /**
       * All argument constructor for ResultImpl.
       * @param vnicDevice
       * @param consoleVnicDevice
       */
      public ResultImpl(
            final String[] vnicDevice,
            final String[] consoleVnicDevice) {
         // The two String arrays are kept by reference, so the caller and this object see the same
         // elements.
         this.vnicDevice = vnicDevice;
         this.consoleVnicDevice = consoleVnicDevice;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String[] getVnicDevice() {
         return this.vnicDevice;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void setVnicDevice(final String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String[] getConsoleVnicDevice() {
         return this.consoleVnicDevice;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void setConsoleVnicDevice(final String[] consoleVnicDevice) {
         this.consoleVnicDevice = consoleVnicDevice;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         final StringBuilder result = new StringBuilder(160);
         result.append("(vim.host.Result) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("vnicDevice = ");
         if (getVnicDevice() == null) {
            result.append("null");
         } else {
            // A null array prints null, while an empty array prints an empty bracket pair. The
            // same rule applies to consoleVnicDevice.
            result.append("(STRING) [\n");
            for (int i = 0; i < getVnicDevice().length; i++) {
               // Device strings are appended as they are, without indent. A null element prints as
               // null, and a string containing newlines is not re-indented.
               result.append("      ").append(getVnicDevice()[i]);
               if (i < getVnicDevice().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("consoleVnicDevice = ");
         if (getConsoleVnicDevice() == null) {
            result.append("null");
         } else {
            result.append("(STRING) [\n");
            for (int i = 0; i < getConsoleVnicDevice().length; i++) {
               result.append("      ").append(getConsoleVnicDevice()[i]);
               if (i < getConsoleVnicDevice().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ").append("]");
         }
         // consoleVnicDevice is the last field, so the output closes here without a trailing
         // comma.
         result.append("\n}");
         return result.toString();
      }
   }
}
