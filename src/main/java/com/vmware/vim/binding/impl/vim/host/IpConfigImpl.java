package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;

import java.util.Calendar;

/**
 * @see com.vmware.vim.binding.vim.host.IpConfig
 */
public class IpConfigImpl extends IpConfig {

   private static final long serialVersionUID = 1L;

   /**
    * This is a primitive, so an instance that was never set reports false rather than "unset".
    */
   private boolean dhcp;
   private String ipAddress;
   private String subnetMask;

   /**
   * @see com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration
   */
   private IpV6AddressConfiguration ipV6Config;


   /**
    * The no-argument constructor leaves every field at its Java default: dhcp is false and the
    * other three fields are null.
    */
   public IpConfigImpl() {
   }

   /**
    * Stores the arguments exactly as passed, with no validation or copying. A null ipV6Config is
    * accepted, and toString prints it as "null".
    */
   public IpConfigImpl(boolean dhcp, String ipAddress, String subnetMask, IpV6AddressConfiguration ipV6Config)
   {
      this.dhcp = dhcp;
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
      this.ipV6Config = ipV6Config;
   }


   @Override
   public boolean isDhcp() {
      return this.dhcp;
   }

   @Override
    public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String getSubnetMask() {
      return this.subnetMask;
   }

   @Override
   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   @Override
   public IpV6AddressConfiguration getIpV6Config() {
      return this.ipV6Config;
   }

   @Override
   public void setIpV6Config(IpV6AddressConfiguration ipV6Config) {
      this.ipV6Config = ipV6Config;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(160);
      str.append("com.vmware.vim.binding.impl.vim.host.IpConfigImpl");
      str.append(":\n");
      str.append("dhcp = ");
      str.append(dhcp);
      str.append(",\n");
      str.append("ipAddress = ");
      str.append(ipAddress);
      str.append(",\n");
      str.append("subnetMask = ");
      str.append(subnetMask);
      str.append(",\n");
      str.append("ipV6Config = ");
      // The null check guards the getClass() call. Only the class name and hex hash code of the
      // nested configuration are printed, not its fields.
      if (ipV6Config == null) {
         str.append("null");
      } else {
         str.append(ipV6Config.getClass().getName());
         str.append('@');
         str.append(Integer.toHexString(ipV6Config.hashCode()));
      }
      // The superclass text always comes last, after every field of this class.
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   public static class IpV6AddressConfigurationImpl extends IpV6AddressConfiguration {

      private static final long serialVersionUID = 1L;

      /**
       * The array is kept by reference: the constructor, getter and setter never copy it. Changes
       * a caller makes to its elements are therefore seen here.
       */
      private IpV6Address[] ipV6Address;
      /**
       * These are boxed Booleans, so null (not given) is distinct from false. A caller that
       * unboxes a null value gets a NullPointerException.
       */
      private Boolean autoConfigurationEnabled;
      private Boolean dhcpV6Enabled;


      public IpV6AddressConfigurationImpl() {
      }

      public IpV6AddressConfigurationImpl(IpV6Address[] ipV6Address, Boolean autoConfigurationEnabled, Boolean dhcpV6Enabled)
      {
         this.ipV6Address = ipV6Address;
         this.autoConfigurationEnabled = autoConfigurationEnabled;
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public IpV6Address[] getIpV6Address() {
         return this.ipV6Address;
      }

      @Override
    public void setIpV6Address(IpV6Address[] ipV6Address) {
         this.ipV6Address = ipV6Address;
      }

      @Override
      public Boolean isAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      /**
       * Returns the same field as isAutoConfigurationEnabled; the two accessors never differ.
       */
      @Override
      public Boolean getAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      @Override
    public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
         this.autoConfigurationEnabled = autoConfigurationEnabled;
      }

      @Override
      public Boolean isDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      /**
       * Returns the same field as isDhcpV6Enabled.
       */
      @Override
      public Boolean getDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      @Override
    public void setDhcpV6Enabled(Boolean dhcpV6Enabled) {
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(120);
         str.append("com.vmware.vim.binding.impl.vim.host.IpConfigImpl.IpV6AddressConfigurationImpl");
         str.append(":\n");
         str.append("ipV6Address = ");
         // Appending an array prints its type and hash code, not its elements.
         str.append(ipV6Address);
         str.append(",\n");
         str.append("autoConfigurationEnabled = ");
         str.append(autoConfigurationEnabled);
         str.append(",\n");
         str.append("dhcpV6Enabled = ");
         str.append(dhcpV6Enabled);
         str.append("\ninherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }

   public static class IpV6AddressImpl extends IpV6Address {

      private static final long serialVersionUID = 1L;

      private String ipAddress;
      /**
       * This is a primitive int with no range check. It defaults to 0 when built with the
       * no-argument constructor.
       */
      private int prefixLength;
      private String origin;
      private String dadState;
      /**
       * The Calendar is held by reference, so later changes made through the caller's reference
       * show up here.
       */
      private Calendar lifetime;
      private String operation;


      public IpV6AddressImpl() {
      }

      public IpV6AddressImpl(String ipAddress, int prefixLength, String origin, String dadState, Calendar lifetime, String operation)
      {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.origin = origin;
         this.dadState = dadState;
         this.lifetime = lifetime;
         this.operation = operation;
      }

      @Override
      public String getIpAddress() {
         return this.ipAddress;
      }

      @Override
    public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      @Override
      public int getPrefixLength() {
         return this.prefixLength;
      }

      @Override
    public void setPrefixLength(int prefixLength) {
         this.prefixLength = prefixLength;
      }

      @Override
      public String getOrigin() {
         return this.origin;
      }

      @Override
    public void setOrigin(String origin) {
         this.origin = origin;
      }

      @Override
      public String getDadState() {
         return this.dadState;
      }

      @Override
    public void setDadState(String dadState) {
         this.dadState = dadState;
      }

      @Override
      public Calendar getLifetime() {
         return this.lifetime;
      }

      @Override
    public void setLifetime(Calendar lifetime) {
         this.lifetime = lifetime;
      }

      @Override
      public String getOperation() {
         return this.operation;
      }

      @Override
    public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         StringBuilder str = new StringBuilder(240);
         str.append("com.vmware.vim.binding.impl.vim.host.IpConfigImpl.IpV6AddressImpl");
         str.append(":\n");
         str.append("ipAddress = ");
         str.append(ipAddress);
         str.append(",\n");
         str.append("prefixLength = ");
         str.append(prefixLength);
         str.append(",\n");
         str.append("origin = ");
         str.append(origin);
         str.append(",\n");
         str.append("dadState = ");
         str.append(dadState);
         str.append(",\n");
         str.append("lifetime = ");
         // This uses Calendar.toString, which is long; 240 is only an initial capacity, and the
         // builder grows as needed.
         str.append(lifetime);
         str.append(",\n");
         str.append("operation = ");
         str.append(operation);
         str.append("\ninherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }
}
