package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;

import java.util.Calendar;

public class IpConfigInfoImpl extends IpConfigInfo {
   private static final long serialVersionUID = 1L;
   private IpAddress[] ipAddress;
   private DhcpConfigInfo dhcp;
   /**
    * Boxed, so it may be null. Unboxing a null from either accessor throws NullPointerException.
    */
   private Boolean autoConfigurationEnabled;

   public IpConfigInfoImpl() {
   }

   public IpConfigInfoImpl(IpAddress[] ipAddress, DhcpConfigInfo dhcp, Boolean autoConfigurationEnabled) {
      this.ipAddress = ipAddress;
      this.dhcp = dhcp;
      this.autoConfigurationEnabled = autoConfigurationEnabled;
   }

   public static class IpAddressImpl extends IpAddress {
      private static final long serialVersionUID = 1L;
      private String ipAddress;
      /**
       * Plain int with no range check. The no-argument constructor leaves it at 0.
       */
      private int prefixLength;
      private String origin;
      private String state;
      /**
       * Calendar is mutable and kept by reference, so changing the caller's instance later also
       * changes this address's lifetime.
       */
      private Calendar lifetime;

      public IpAddressImpl() {
      }

      public IpAddressImpl(String ipAddress, int prefixLength, String origin, String state, Calendar lifetime) {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.origin = origin;
         this.state = state;
         this.lifetime = lifetime;
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public int getPrefixLength() {
         return this.prefixLength;
      }

      public void setPrefixLength(int prefixLength) {
         this.prefixLength = prefixLength;
      }

      public String getOrigin() {
         return this.origin;
      }

      public void setOrigin(String origin) {
         this.origin = origin;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public Calendar getLifetime() {
         return this.lifetime;
      }

      public void setLifetime(Calendar lifetime) {
         this.lifetime = lifetime;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // lifetime prints through Calendar.toString, which dumps its internal fields rather than
         // a formatted date. A null lifetime prints as "null".
         objString.append("com.vmware.vim.binding.impl.vim.net.IpConfigInfoImpl").append(".IpAddressImpl").append(":\n")
               .append("ipAddress").append(" = ").append(this.ipAddress).append(",\n").append("prefixLength").append(" = ").append(
                     this.prefixLength).append(",\n").append("origin").append(" = ").append(this.origin).append(",\n").append(
                     "state").append(" = ").append(this.state).append(",\n").append("lifetime").append(" = ").append(
                     this.lifetime).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public IpAddress[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(IpAddress[] ipAddress) {
      this.ipAddress = ipAddress;
   }

   public DhcpConfigInfo getDhcp() {
      return this.dhcp;
   }

   public void setDhcp(DhcpConfigInfo dhcp) {
      this.dhcp = dhcp;
   }

   public Boolean isAutoConfigurationEnabled() {
      return this.autoConfigurationEnabled;
   }

   public Boolean getAutoConfigurationEnabled() {
      return this.autoConfigurationEnabled;
   }

   public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
      this.autoConfigurationEnabled = autoConfigurationEnabled;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      // The ipAddress array prints as type and identity hash, so individual addresses never show
      // in this text.
      objString.append("com.vmware.vim.binding.impl.vim.net.IpConfigInfoImpl").append(":\n").append("ipAddress").append(
            " = ").append(this.ipAddress).append(",\n").append("dhcp").append(" = ");
      // Without this guard, getClass() and hashCode() would throw NullPointerException on a
      // missing dhcp.
      if (this.dhcp == null) {
         objString.append("null");
      } else {
         // Identity form only, so the nested DHCP settings are not expanded here.
         objString.append(this.dhcp.getClass().getName()).append("@").append(Integer.toHexString(this.dhcp.hashCode()));
      }

      objString.append(",\n").append("autoConfigurationEnabled").append(" = ").append(this.autoConfigurationEnabled)
            .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
