package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;

import java.util.Calendar;

/**
 * Plain data holder for a host's IP settings. The accessors read and write the fields directly and
 * do no validation, so any string, including null or empty, is stored as given.
 */
public class IpConfigImpl extends IpConfig {
   /**
    * Serialized instances carry this value, so changing it stops previously serialized forms from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * This is a primitive, so an instance made with the no-argument constructor reports false until
    * it is set.
    */
   private boolean dhcp;
   
   private String ipAddress;

   private String subnetMask;

   /**
    * This may be null, and toString handles that case explicitly.
    */
   private IpConfig.IpV6AddressConfiguration ipV6Config;

   public IpConfigImpl() {
   }
   
   /**
    * The constructor stores the references as given. If the caller keeps the IPv6 configuration
    * object and mutates it, this instance changes too.
    */
   public IpConfigImpl(boolean dhcp, String ipAddress, String subnetMask, IpConfig.IpV6AddressConfiguration ipV6Config) {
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
   public void setDhcp(
      boolean dhcp
   ) {
      this.dhcp = dhcp;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(
      String ipAddress
   ) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String getSubnetMask() {
      return this.subnetMask;
   }

   @Override
   public void setSubnetMask(
      String subnetMask
   ) {
      this.subnetMask = subnetMask;
   }

   @Override
   public IpConfig.IpV6AddressConfiguration getIpV6Config() {
      return this.ipV6Config;
   }

   @Override
   public void setIpV6Config(
      IpConfig.IpV6AddressConfiguration ipV6Config
   ) {
      this.ipV6Config = ipV6Config;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the fields are longer.
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpConfigImpl");
      buf.append(":\n");
      buf.append("dhcp = ");
      buf.append(this.dhcp);
      buf.append(",\n");
      buf.append("ipAddress = ");
      buf.append(this.ipAddress);
      buf.append(",\n");
      buf.append("subnetMask = ");
      buf.append(this.subnetMask);
      buf.append(",\n");
      buf.append("ipV6Config = ");
      // The nested object is printed as its class name, "@", and its hashCode in hex (255 prints
      // as "ff"). Its own toString is never called, so the output stays one level deep. A null
      // value prints as the literal "null".
      if(this.ipV6Config == null)
         buf.append("null");
      else {
         buf.append(this.ipV6Config.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ipV6Config.hashCode()));
      }
      // This class's fields come first and the parent's output follows, after this marker line.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Holds IPv6 settings. Both flags are Boolean objects, so null is a third state distinct from
    * false, and it is returned unchanged.
    */
   public static class IpV6AddressConfigurationImpl extends IpConfig.IpV6AddressConfiguration {
      private static final long serialVersionUID = 1L;
      
      private IpConfig.IpV6Address[] ipV6Address;

      private Boolean autoConfigurationEnabled;

      private Boolean dhcpV6Enabled;
      
      public IpV6AddressConfigurationImpl() {
      }

      /**
       * The array is kept by reference, not copied, so later element changes by the caller show
       * through.
       */
      public IpV6AddressConfigurationImpl(IpConfig.IpV6Address[] ipV6Address, Boolean autoConfigurationEnabled, Boolean dhcpV6Enabled) {
         this.ipV6Address = ipV6Address;
         this.autoConfigurationEnabled = autoConfigurationEnabled;
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public IpConfig.IpV6Address[] getIpV6Address() {
         return this.ipV6Address;
      }

      @Override
      public void setIpV6Address(
         IpConfig.IpV6Address[] ipV6Address
      ) {
         this.ipV6Address = ipV6Address;
      }

      @Override
      public Boolean isAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }
      
      @Override
      public Boolean getAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      @Override
      public void setAutoConfigurationEnabled(
         Boolean autoConfigurationEnabled
      ) {
         this.autoConfigurationEnabled = autoConfigurationEnabled;
      }

      @Override
      public Boolean isDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      @Override
      public Boolean getDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      @Override
      public void setDhcpV6Enabled(
         Boolean dhcpV6Enabled
      ) {
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpConfigImpl.IpV6AddressConfigurationImpl");
         buf.append(":\n");
         buf.append("ipV6Address = ");
         buf.append(this.ipV6Address);
         buf.append(",\n");
         buf.append("autoConfigurationEnabled = ");
         buf.append(this.autoConfigurationEnabled);
         buf.append(",\n");
         buf.append("dhcpV6Enabled = ");
         buf.append(this.dhcpV6Enabled);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }


   /**
    * One IPv6 address entry. prefixLength is a primitive with no range check, and it is 0 in an
    * instance made with the no-argument constructor.
    */
   public static class IpV6AddressImpl extends IpConfig.IpV6Address {
      private static final long serialVersionUID = 1L;
      
      private String ipAddress;

      private int prefixLength;

      private String origin;

      private String dadState;

      private Calendar lifetime;

      private String operation;

      public IpV6AddressImpl() {
      }

      /**
       * The Calendar is stored by reference, so mutating the caller's Calendar afterwards changes
       * this entry's lifetime.
       */
      public IpV6AddressImpl(String ipAddress, int prefixLength, String origin, String dadState, Calendar lifetime, String operation) {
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
      public void setIpAddress(
         String ipAddress
      ) {
         this.ipAddress = ipAddress;
      }

      @Override
      public int getPrefixLength() {
         return this.prefixLength;
      }

      @Override
      public void setPrefixLength(
         int prefixLength
      ) {
         this.prefixLength = prefixLength;
      }

      @Override
      public String getOrigin() {
         return this.origin;
      }

      @Override
      public void setOrigin(
         String origin
      ) {
         this.origin = origin;
      }

      @Override
      public String getDadState() {
         return this.dadState;
      }

      @Override
      public void setDadState(
         String dadState
      ) {
         this.dadState = dadState;
      }

      @Override
      public Calendar getLifetime() {
         return this.lifetime;
      }

      @Override
      public void setLifetime(
         Calendar lifetime
      ) {
         this.lifetime = lifetime;
      }

      @Override
      public String getOperation() {
         return this.operation;
      }

      @Override
      public void setOperation(
         String operation
      ) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpConfigImpl.IpV6AddressImpl");
         buf.append(":\n");
         buf.append("ipAddress = ");
         buf.append(this.ipAddress);
         buf.append(",\n");
         buf.append("prefixLength = ");
         buf.append(this.prefixLength);
         buf.append(",\n");
         buf.append("origin = ");
         buf.append(this.origin);
         buf.append(",\n");
         buf.append("dadState = ");
         buf.append(this.dadState);
         buf.append(",\n");
         buf.append("lifetime = ");
         buf.append(this.lifetime);
         buf.append(",\n");
         buf.append("operation = ");
         buf.append(this.operation);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }


}
