package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;

/**
 * Data object to hold non-IP version-specific settings.
 */
public class IPSettingsImpl
       extends IPSettings {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * With the default constructor every field starts as null. Nothing here checks the format of
    * addresses, masks or server names.
    */
   private IpGenerator ip;
   private String subnetMask;
   /**
    * Arrays are kept by reference, not copied. The getters return the same array, so writing into
    * it changes this object.
    */
   private String[] gateway;
   private IPSettings.IpV6AddressSpec ipV6Spec;
   private String[] dnsServerList;
   private String dnsDomain;
   private String primaryWINS;
   private String secondaryWINS;
   private IPSettings.NetBIOSMode netBIOS;

   /**
    * Holds the IPv6 address generators and extra gateways. It is reached from IPSettingsImpl
    * through ipV6Spec, and its toString() prints its own block.
    */
   public static class IpV6AddressSpecImpl
      extends IPSettings.IpV6AddressSpec {

      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      private IpV6Generator[] ip;
      private String[] gateway;

      /**
       * Default constructor for IpV6AddressSpecImpl
       */
      public IpV6AddressSpecImpl() {
      }

      /**
       * Constructor for IpV6AddressSpecImpl
       *
       * @param _ip IPv6 address generators.
       * @param _gateway Array for the additional gateways
       */
      public IpV6AddressSpecImpl(
            final IpV6Generator[] _ip,
            final String[] _gateway) {
         // Both arrays are stored as passed, null included, and stay shared with the caller.
         this.ip = _ip;
         this.gateway = _gateway;
      }

      @Override
      public IpV6Generator[] getIp() {
         return this.ip;
      }

      @Override
      public void setIp(IpV6Generator[] ip) {
         this.ip = ip;
      }

      @Override
      public String[] getGateway() {
         return this.gateway;
      }

      @Override
      public void setGateway(String[] gateway) {
         this.gateway = gateway;
      }

      /**
       * get a string representation
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IPSettingsImpl.IpV6AddressSpecImpl");
         objString.append(":\n");
         objString.append("ip").append(" = ");
         // Appending an array prints the array object's type and hash, not its elements. The same
         // holds for gateway below.
         objString.append(this.ip);
         objString.append(",\n");
         objString.append("gateway").append(" = ");
         objString.append(this.gateway);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Default constructor for IPSettingsImpl
    */
   public IPSettingsImpl() {
   }

   /**
    * Constructor for IPSettingsImpl
    *
    * @param _ip Address specification.
    * @param _subnetMask Subnet mask.
    * @param _gateway Array for multiple gateways.
    * @param _ipV6Spec IPv6 address specification.
    * @param _dnsServerList DNS server list.
    * @param _dnsDomain DNS domain name.
    * @param _primaryWINS Primary WINS server.
    * @param _secondaryWINS Secondary WINS server.
    * @param _netBIOS NetBIOS options.
    */
   public IPSettingsImpl(
         final IpGenerator _ip,
         final String _subnetMask,
         final String[] _gateway,
         final IPSettings.IpV6AddressSpec _ipV6Spec,
         final String[] _dnsServerList,
         final String _dnsDomain,
         final String _primaryWINS,
         final String _secondaryWINS,
         final IPSettings.NetBIOSMode _netBIOS) {
      // Takes the nine values in field order and stores each one unchecked, so every argument may
      // be null.
      this.ip = _ip;
      this.subnetMask = _subnetMask;
      this.gateway = _gateway;
      this.ipV6Spec = _ipV6Spec;
      this.dnsServerList = _dnsServerList;
      this.dnsDomain = _dnsDomain;
      this.primaryWINS = _primaryWINS;
      this.secondaryWINS = _secondaryWINS;
      this.netBIOS = _netBIOS;
   }

   @Override
   public IpGenerator getIp() {
      return this.ip;
   }

   @Override
   public void setIp(IpGenerator ip) {
      this.ip = ip;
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
   public String[] getGateway() {
      return this.gateway;
   }

   @Override
   public void setGateway(String[] gateway) {
      this.gateway = gateway;
   }

   @Override
   public IPSettings.IpV6AddressSpec getIpV6Spec() {
      return this.ipV6Spec;
   }

   @Override
   public void setIpV6Spec(IPSettings.IpV6AddressSpec ipV6Spec) {
      this.ipV6Spec = ipV6Spec;
   }

   @Override
   public String[] getDnsServerList() {
      return this.dnsServerList;
   }

   @Override
   public void setDnsServerList(String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }

   @Override
   public String getDnsDomain() {
      return this.dnsDomain;
   }

   @Override
   public void setDnsDomain(String dnsDomain) {
      this.dnsDomain = dnsDomain;
   }

   @Override
   public String getPrimaryWINS() {
      return this.primaryWINS;
   }

   @Override
   public void setPrimaryWINS(String primaryWINS) {
      this.primaryWINS = primaryWINS;
   }

   @Override
   public String getSecondaryWINS() {
      return this.secondaryWINS;
   }

   @Override
   public void setSecondaryWINS(String secondaryWINS) {
      this.secondaryWINS = secondaryWINS;
   }

   @Override
   public IPSettings.NetBIOSMode getNetBIOS() {
      return this.netBIOS;
   }

   @Override
   public void setNetBIOS(IPSettings.NetBIOSMode netBIOS) {
      this.netBIOS = netBIOS;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IPSettingsImpl");
      objString.append(":\n");
      objString.append("ip").append(" = ");
      // ip and ipV6Spec are shown by class name and hex hash code instead of their own toString(),
      // so their fields do not appear in this text.
      if (this.ip == null) {
         objString.append("null");
      } else {
         objString.append(this.ip.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ip.hashCode()));
      }
      objString.append(",\n");
      objString.append("subnetMask").append(" = ");
      objString.append(this.subnetMask);
      objString.append(",\n");
      objString.append("gateway").append(" = ");
      objString.append(this.gateway);
      objString.append(",\n");
      objString.append("ipV6Spec").append(" = ");
      if (this.ipV6Spec == null) {
         objString.append("null");
      } else {
         objString.append(this.ipV6Spec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ipV6Spec.hashCode()));
      }
      objString.append(",\n");
      objString.append("dnsServerList").append(" = ");
      // dnsServerList is an array, so, like gateway, it prints as an array identity rather than
      // the server names.
      objString.append(this.dnsServerList);
      objString.append(",\n");
      objString.append("dnsDomain").append(" = ");
      objString.append(this.dnsDomain);
      objString.append(",\n");
      objString.append("primaryWINS").append(" = ");
      objString.append(this.primaryWINS);
      objString.append(",\n");
      objString.append("secondaryWINS").append(" = ");
      objString.append(this.secondaryWINS);
      objString.append(",\n");
      objString.append("netBIOS").append(" = ");
      // A null netBIOS or null string field prints as "null". Otherwise the value's toString()
      // result is used.
      objString.append(this.netBIOS);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
