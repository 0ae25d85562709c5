package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;

/**
 * Holds the IP settings for one customization. The constructor and setters store each value as
 * given, with no checks, so any field may be null.
 */
public class IPSettingsImpl extends IPSettings {
   /**
    * Kept fixed so that serialized instances stay readable. Changing it makes streams written
    * earlier fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public IPSettingsImpl() {
      super();
   }

   /**
    * Each argument maps one-to-one onto a field. The arrays are kept by reference, so later
    * changes the caller makes to them show through here.
    */
   public IPSettingsImpl(
      com.vmware.vim.binding.vim.vm.customization.IpGenerator ip,
      java.lang.String subnetMask,
      java.lang.String[] gateway,
      com.vmware.vim.binding.vim.vm.customization.IPSettings.IpV6AddressSpec ipV6Spec,
      java.lang.String[] dnsServerList,
      java.lang.String dnsDomain,
      java.lang.String primaryWINS,
      java.lang.String secondaryWINS,
      com.vmware.vim.binding.vim.vm.customization.IPSettings.NetBIOSMode netBIOS) {
      this.ip = ip;
      this.subnetMask = subnetMask;
      this.gateway = gateway;
      this.ipV6Spec = ipV6Spec;
      this.dnsServerList = dnsServerList;
      this.dnsDomain = dnsDomain;
      this.primaryWINS = primaryWINS;
      this.secondaryWINS = secondaryWINS;
      this.netBIOS = netBIOS;
   }

   private com.vmware.vim.binding.vim.vm.customization.IpGenerator ip;
   private java.lang.String subnetMask;
   private java.lang.String[] gateway;
   private IPSettings.IpV6AddressSpec ipV6Spec;
   private java.lang.String[] dnsServerList;
   private java.lang.String dnsDomain;
   private java.lang.String primaryWINS;
   private java.lang.String secondaryWINS;
   private IPSettings.NetBIOSMode netBIOS;

   public com.vmware.vim.binding.vim.vm.customization.IpGenerator getIp() {
      return ip;
   }

   public void setIp(com.vmware.vim.binding.vim.vm.customization.IpGenerator ip) {
      this.ip = ip;
   }

   public java.lang.String getSubnetMask() {
      return subnetMask;
   }

   public void setSubnetMask(java.lang.String subnetMask) {
      this.subnetMask = subnetMask;
   }

   public java.lang.String[] getGateway() {
      return gateway;
   }

   public void setGateway(java.lang.String[] gateway) {
      this.gateway = gateway;
   }

   public IPSettings.IpV6AddressSpec getIpV6Spec() {
      return ipV6Spec;
   }

   public void setIpV6Spec(IPSettings.IpV6AddressSpec ipV6Spec) {
      this.ipV6Spec = ipV6Spec;
   }

   public java.lang.String[] getDnsServerList() {
      return dnsServerList;
   }

   public void setDnsServerList(java.lang.String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }

   public java.lang.String getDnsDomain() {
      return dnsDomain;
   }

   public void setDnsDomain(java.lang.String dnsDomain) {
      this.dnsDomain = dnsDomain;
   }

   public java.lang.String getPrimaryWINS() {
      return primaryWINS;
   }

   public void setPrimaryWINS(java.lang.String primaryWINS) {
      this.primaryWINS = primaryWINS;
   }

   public java.lang.String getSecondaryWINS() {
      return secondaryWINS;
   }

   public void setSecondaryWINS(java.lang.String secondaryWINS) {
      this.secondaryWINS = secondaryWINS;
   }

   public IPSettings.NetBIOSMode getNetBIOS() {
      return netBIOS;
   }

   public void setNetBIOS(IPSettings.NetBIOSMode netBIOS) {
      this.netBIOS = netBIOS;
   }

   @Override
   public java.lang.String toString() {
      // This is only a starting capacity. 60 * 6 reserves 360 chars, and the builder grows past
      // that when the class name and values need more.
      StringBuilder sb = new StringBuilder(60 * 6); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IPSettingsImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("ip = "); //$NON-NLS-1$
      // The generator is printed as its class name and hex hash code (a hash of 255 prints as
      // "ff"). Its own toString is never called, so the dump stays one level deep.
      if(ip == null) {
         sb.append("null"); //$NON-NLS-1$
      }
      else {
         sb.append(ip.getClass().getName());
         sb.append("@"); //$NON-NLS-1$
         sb.append(Integer.toHexString(ip.hashCode()));
      }
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("subnetMask = "); //$NON-NLS-1$
      sb.append(subnetMask);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("gateway = "); //$NON-NLS-1$
      sb.append(gateway);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("ipV6Spec = "); //$NON-NLS-1$
      // This follows the same one-level rule as ip: the nested spec contributes only its class
      // name and hash.
      if(ipV6Spec == null) {
         sb.append("null"); //$NON-NLS-1$
      }
      else {
         sb.append(ipV6Spec.getClass().getName());
         sb.append("@"); //$NON-NLS-1$
         sb.append(Integer.toHexString(ipV6Spec.hashCode()));
      }
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("dnsServerList = "); //$NON-NLS-1$
      sb.append(dnsServerList);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("dnsDomain = "); //$NON-NLS-1$
      sb.append(dnsDomain);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("primaryWINS = "); //$NON-NLS-1$
      sb.append(primaryWINS);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("secondaryWINS = "); //$NON-NLS-1$
      sb.append(secondaryWINS);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("netBIOS = "); //$NON-NLS-1$
      sb.append(netBIOS);
      // The superclass text always comes last, so a subclass dump reads from the most specific
      // class down to DynamicDataImpl.
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }

   /**
    * Holds the IPv6 part of the settings. Both arrays are stored as given and may be null.
    */
   public static class IpV6AddressSpecImpl extends IPSettings.IpV6AddressSpec {
      private static final long serialVersionUID = 1L;
      
      public IpV6AddressSpecImpl() {
         super();
      }
      
      public IpV6AddressSpecImpl(
         com.vmware.vim.binding.vim.vm.customization.IpV6Generator[] ip,
         java.lang.String[] gateway) {
         this.ip = ip;
         this.gateway = gateway;
      }
      
      private com.vmware.vim.binding.vim.vm.customization.IpV6Generator[] ip;
      private java.lang.String[] gateway;
      
      public com.vmware.vim.binding.vim.vm.customization.IpV6Generator[] getIp() {
         return ip;
      }

      public void setIp(com.vmware.vim.binding.vim.vm.customization.IpV6Generator[] ip) {
         this.ip = ip;
      }

      public java.lang.String[] getGateway() {
         return gateway;
      }

      public void setGateway(java.lang.String[] gateway) {
         this.gateway = gateway;
      }
      
      @Override
      public java.lang.String toString() {
         // 40 * 2 reserves 80 chars. The class name alone is longer than that, so the builder
         // expands on the first append.
         StringBuilder sb = new StringBuilder(40 * 2); // Estimate total size of string
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.IPSettingsImpl.IpV6AddressSpecImpl"); //$NON-NLS-1$
         sb.append(":\n"); //$NON-NLS-1$
         sb.append("ip = "); //$NON-NLS-1$
         sb.append(ip);
         sb.append(",\n"); //$NON-NLS-1$
         sb.append("gateway = "); //$NON-NLS-1$
         sb.append(gateway);
         sb.append("\ninherited from "); //$NON-NLS-1$
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
