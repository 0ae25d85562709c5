package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The {@code IpConfig} data object holds the IP configuration of a network adapter on the host.
 */
@versionClass(version2.class)
@wsdlName("HostIpConfig")
@data
@propertyOrder({"dhcp", "ipAddress", "subnetMask", "ipV6Config"})
public class IpConfig extends DynamicDataImpl {

   // Fixed at 1. Changing it makes IpConfig instances serialized earlier fail to deserialize with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Constants in the {@code IpV6AddressConfigType} enumeration represent the origin to configure 
    * latest possible IPv6 address for a network adapter. 
    */
   @versionClass(version5.class)
   @wsdlName("HostIpConfigIpV6AddressConfigType")   
   public enum IpV6AddressConfigType {
      /**
       * An IPv6 address is not initialized. 
       */
      other,
      /**
       * An IPv6 address is set manually. 
       */
      manual,
      /**
       * An IPv6 address is obtained from a DHCP server.
       */
      dhcp,
      /**
       * An IPv6 address is generated automatically based on an interface on a subnet prefix obtained from a router advertisement.
       */
      linklayer,
      /**
       * An IPv6 address is generated randomly.
       */
      random;
   };

   /**
    * Constants in the {@code IpV6AddressStatus} enumeration represent the configuration status of an IPv6 address. 
    */
   @versionClass(version5.class)
   @wsdlName("HostIpConfigIpV6AddressStatus")   
   public enum IpV6AddressStatus {
      /**
       * Constant order fixes ordinal() and the order of values(). Inserting or reordering a
       * constant shifts every later ordinal; duplicate is ordinal 6 now and becomes 7 if one
       * constant is added before it.
       */
      preferred,
      /**
       * An IPv6 address is initialized, but it is not available at the moment.
       */
      deprecated,
      /**
       * An IPv6 address is assigned to a network adapter, but it is not eligible for use by upper-layer protocols.
       */
      invalid,
      /**
       * An IPv6 address is not assigned.
       */
      inaccessible,
      /**
       * An IPv6 status for an IPv6 address is not assigned.
       */
      unknown,
      /**
       * An IPv6 address is assigned to a network adapter, but it is not verified as a unique address in the network. 
       */
      tentative,
      /**
       * An IPv6 address is assigned to a network adapter, but it has been detected as a duplicate address.
       */
      duplicate;
   };

   /**
    * IPv6 address and status information for that address.
    */
   @versionClass(version5.class)
   @wsdlName("HostIpConfigIpV6Address")
   @data
   @propertyOrder({"ipAddress", "prefixLength", "origin", "dadState", "lifetime", "operation"})
   public static class IpV6Address extends DynamicDataImpl {

      // The nested class has its own serialVersionUID. Keep it at 1 so IpV6Address values
      // serialized earlier can still be read.
      private static final long serialVersionUID = 1L;

      /**
       * IPv6 address.
       */
      public String ipAddress;
      /**
       * IPv6 prefix length.
       */
      public int prefixLength;
      /**
       * Origin to configure an IPv6 address. 
       */
      public String origin;
      /**
       * DAD (Duplicate Address Detection) state for checking an IPv6 address is unique in a network.
       */
      public String dadState;
      /**
       * Lifetime of IPv6 address (obtained through DHCPv6).
       */
      public Calendar lifetime;
      /**
       * Change operation of IP v6 address.
       */
      public String operation;

      /**
       * Default constructor for IpV6Address.
       */
      public IpV6Address() {
      }

      /**
       * Constructor for IpV6Address taking all the properties.
       */
      public IpV6Address(String ipAddress, int prefixLength, String origin, String dadState, Calendar lifetime, String operation) {

         // Arguments are stored as given, with no checks. prefixLength is not range-checked, and
         // lifetime keeps the caller's Calendar reference, so later changes to that Calendar show
         // through here.
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.origin = origin;
         this.dadState = dadState;
         this.lifetime = lifetime;
         this.operation = operation;
      }

      // Unlike the origin, dadState, lifetime and operation accessors, this one is not marked
      // @optional. The field is still null after the default constructor until it is set.
      @versionClass(version5.class)
      public String getIpAddress() {
         return ipAddress;
      }

      @versionClass(version5.class)
      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      @versionClass(version5.class)
      public int getPrefixLength() {
         return prefixLength;
      }

      // Any int is accepted. Nothing here limits it to the IPv6 range of 0 to 128.
      @versionClass(version5.class)
      public void setPrefixLength(int prefixLength) {
         this.prefixLength = prefixLength;
      }

      @optional
      @versionClass(version5.class)
      public String getOrigin() {
         return origin;
      }

      // origin is a plain String, so nothing here ties its value to the IpV6AddressConfigType
      // constants.
      @optional
      @versionClass(version5.class)
      public void setOrigin(String origin) {
         this.origin = origin;
      }

      @optional
      @versionClass(version5.class)
      public String getDadState() {
         return dadState;
      }

      // dadState is a plain String, so nothing here ties its value to the IpV6AddressStatus
      // constants.
      @optional
      @versionClass(version5.class)
      public void setDadState(String dadState) {
         this.dadState = dadState;
      }

      @optional
      @versionClass(version5.class)
      public Calendar getLifetime() {
         return lifetime;
      }

      // Stores the reference without copying it. A Calendar mutated afterwards changes this value
      // too.
      @optional
      @versionClass(version5.class)
      public void setLifetime(Calendar lifetime) {
         this.lifetime = lifetime;
      }

      @optional
      @versionClass(version5.class)
      public String getOperation() {
         return operation;
      }

      @optional
      @versionClass(version5.class)
      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         // 240 is only a starting capacity; the builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.host.IpConfig.IpV6Address");
         objString.append(":\n");
         objString.append("ipAddress = ");
         objString.append(this.ipAddress);
         objString.append(",\n");
         objString.append("prefixLength = ");
         objString.append(this.prefixLength);
         objString.append(",\n");
         objString.append("origin = ");
         objString.append(this.origin);
         objString.append(",\n");
         objString.append("dadState = ");
         objString.append(this.dadState);
         objString.append(",\n");
         objString.append("lifetime = ");
         // Appends Calendar.toString(), a long field dump rather than a formatted date. A null
         // lifetime prints as "null".
         objString.append(this.lifetime);
         objString.append(",\n");
         objString.append("operation = ");
         objString.append(this.operation);

         // Superclass fields are appended last, after this label, so this class's own fields print
         // first.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Origin to configure an IPv6 address and its properties.
    */
   @versionClass(version5.class)
   @wsdlName("HostIpConfigIpV6AddressConfiguration")
   @data
   @propertyOrder({"ipV6Address", "autoConfigurationEnabled", "dhcpV6Enabled"})
   public static class IpV6AddressConfiguration extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * An array of IPv6 addresses.
       */
      public IpV6Address [] ipV6Address;
      /**
       * Indicate whether or not router advertisement is used to configured IPv6 addresses.
       */
      public Boolean autoConfigurationEnabled;
      /**
       * Indicate whether or not dhcpv6 is enabled to configured IPv6 address and router advertisement configures DNS configuration parameters.
       */
      public Boolean dhcpV6Enabled;

      /**
       * Default constructor for IpV6AddressConfiguration.
       */
      public IpV6AddressConfiguration() {
      }

      /**
       * Constructor for IpV6AddressConfiguration taking all the properties.
       */
      public IpV6AddressConfiguration(IpV6Address [] ipV6Address, Boolean autoConfigurationEnabled, Boolean dhcpV6Enabled) {

         // The array is stored by reference, not copied. Later changes the caller makes to it or
         // its elements are visible here.
         this.ipV6Address = ipV6Address;
         this.autoConfigurationEnabled = autoConfigurationEnabled;
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @list
      @optional
      @versionClass(version5.class)
      public IpV6Address [] getIpV6Address() {
         return ipV6Address;
      }

      @list
      @optional
      @versionClass(version5.class)
      public void setIpV6Address(IpV6Address [] ipV6Address) {
         this.ipV6Address = ipV6Address;
      }

      /**
       * Indicate whether or not router advertisement is used to configured IPv6 addresses.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isAutoConfigurationEnabled() {
         // Deprecated twin of getAutoConfigurationEnabled that reads the same field. The result is
         // a Boolean that is null when unset, so unboxing it into boolean throws
         // NullPointerException.
         return autoConfigurationEnabled;
      }

      /**
       * Indicate whether or not router advertisement is used to configured IPv6 addresses.
       */
      @optional
      @versionClass(version5.class)
      public Boolean getAutoConfigurationEnabled() {
         return autoConfigurationEnabled;
      }

      @optional
      @versionClass(version5.class)
      public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
         this.autoConfigurationEnabled = autoConfigurationEnabled;
      }

      /**
       * Indicate whether or not dhcpv6 is enabled to configured IPv6 address and router advertisement configures DNS configuration parameters.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isDhcpV6Enabled() {
         // Deprecated twin of getDhcpV6Enabled that reads the same field. A null result means
         // unset, and unboxing it throws NullPointerException.
         return dhcpV6Enabled;
      }

      /**
       * Indicate whether or not dhcpv6 is enabled to configured IPv6 address and router advertisement configures DNS configuration parameters.
       */
      @optional
      @versionClass(version5.class)
      public Boolean getDhcpV6Enabled() {
         return dhcpV6Enabled;
      }

      @optional
      @versionClass(version5.class)
      public void setDhcpV6Enabled(Boolean dhcpV6Enabled) {
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public String toString() {
         // 120 is only a starting capacity; the builder grows as needed.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration");
         objString.append(":\n");
         objString.append("ipV6Address = ");
         // Appending an array prints its type and hash code, such as
         // "[Lcom.vmware.vim.binding.vim.host.IpConfig$IpV6Address;@" followed by hex, not the
         // addresses inside. A null array prints as "null".
         objString.append(this.ipV6Address);
         objString.append(",\n");
         objString.append("autoConfigurationEnabled = ");
         objString.append(this.autoConfigurationEnabled);
         objString.append(",\n");
         objString.append("dhcpV6Enabled = ");
         objString.append(this.dhcpV6Enabled);

         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * {@code dhcp} is a flag to indicate whether or not to use dynamic host configuration protocol (DHCP).
    */
   public boolean dhcp;
   /**
    * The network address. 
    * 
    * If DHCP is used to configure the network address, specify an empty string.
    */
   public String ipAddress;
   /**
    * The subnet mask of the IP address.
    * 
    * If DHCP is used to configure the subnet mask, specify an empty string.
    */
   public String subnetMask;
   /**
    * The IPv6 configuration of an IP address, particularly when there is more than one network 
    * address.
    * A subnet mask is not used as a configuration parameter for IPv6.
    */
   public IpV6AddressConfiguration ipV6Config;

   /**
    * Default constructor for IpConfig.
    */
   public IpConfig() {
   }

   /**
    * Constructor for IpConfig taking all the properties.
    */
   public IpConfig(boolean dhcp, String ipAddress, String subnetMask, IpV6AddressConfiguration ipV6Config) {

      // Fields are assigned as given, and ipV6Config is kept by reference.
      this.dhcp = dhcp;
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
      this.ipV6Config = ipV6Config;
   }

   // dhcp is a primitive boolean, so it defaults to false and cannot express "unset" the way the
   // Boolean fields of IpV6AddressConfiguration can.
   @versionClass(version2.class)
   public boolean isDhcp() {
      return dhcp;
   }

   @versionClass(version2.class)
   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   @optional
   @versionClass(version2.class)
   public String getIpAddress() {
      return ipAddress;
   }

   @optional
   @versionClass(version2.class)
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @optional
   @versionClass(version2.class)
   public String getSubnetMask() {
      return subnetMask;
   }

   @optional
   @versionClass(version2.class)
   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   // These accessors are marked version5 while the class is version2, so ipV6Config belongs to a
   // later version than the IPv4 fields.
   @optional
   @versionClass(version5.class)
   public IpV6AddressConfiguration getIpV6Config() {
      return ipV6Config;
   }

   @optional
   @versionClass(version5.class)
   public void setIpV6Config(IpV6AddressConfiguration ipV6Config) {
      this.ipV6Config = ipV6Config;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.host.IpConfig");
      objString.append(":\n");
      objString.append("dhcp = ");
      objString.append(this.dhcp);
      objString.append(",\n");
      objString.append("ipAddress = ");
      objString.append(this.ipAddress);
      objString.append(",\n");
      objString.append("subnetMask = ");
      objString.append(this.subnetMask);
      objString.append(",\n");
      objString.append("ipV6Config = ");
      // The nested object is printed as its class name and hex hashCode rather than through its
      // own toString, so its addresses do not appear here. A null value prints as "null".
      if (this.ipV6Config == null) {
         objString.append("null");
      } else {
         objString.append(this.ipV6Config.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipV6Config.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
