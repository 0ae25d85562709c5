package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;

/**
 * Holds separate IPv6 and IPv4 DHCP option sets. Either one may be null, and toString prints
 * "null" for a missing one.
 */
public class DhcpConfigInfoImpl extends DhcpConfigInfo {
   /**
    * Changing this value stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;
   private DhcpOptions ipv6;
   private DhcpOptions ipv4;

   public DhcpConfigInfoImpl() {
   }

   public DhcpConfigInfoImpl(DhcpOptions ipv6, DhcpOptions ipv4) {
      this.ipv6 = ipv6;
      this.ipv4 = ipv4;
   }

   public static class DhcpOptionsImpl extends DhcpOptions {
      private static final long serialVersionUID = 1L;
      /**
       * Primitive, so an instance built with the no-argument constructor reports false rather than
       * null.
       */
      private boolean enable;
      /**
       * Stored and returned by reference without a copy, so later edits to the caller's array show
       * through here.
       */
      private KeyValue[] config;

      public DhcpOptionsImpl() {
      }

      public DhcpOptionsImpl(boolean enable, KeyValue[] config) {
         this.enable = enable;
         this.config = config;
      }

      public boolean isEnable() {
         return this.enable;
      }

      public void setEnable(boolean enable) {
         this.enable = enable;
      }

      public KeyValue[] getConfig() {
         return this.config;
      }

      public void setConfig(KeyValue[] config) {
         this.config = config;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         // config prints as the array's type and identity hash, not its key/value pairs.
         objString.append("com.vmware.vim.binding.impl.vim.net.DhcpConfigInfoImpl").append(".DhcpOptionsImpl").append(":\n").append(
               "enable").append(" = ").append(this.enable).append(",\n").append("config").append(" = ").
               append(this.config).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public DhcpOptions getIpv6() {
      return this.ipv6;
   }

   public void setIpv6(DhcpOptions ipv6) {
      this.ipv6 = ipv6;
   }

   public DhcpOptions getIpv4() {
      return this.ipv4;
   }

   public void setIpv4(DhcpOptions ipv4) {
      this.ipv4 = ipv4;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.net.DhcpConfigInfoImpl").append(":\n").append("ipv6").append(
            " = ");
      // Without this guard, getClass() and hashCode() would throw NullPointerException when ipv6
      // is unset.
      if (this.ipv6 == null) {
         objString.append("null");
      } else {
         // Only the class name and identity hash are printed, so the nested options' fields never
         // appear in this text.
         objString.append(this.ipv6.getClass().getName()).append("@").append(Integer.toHexString(this.ipv6.hashCode()));
      }

      objString.append(",\n").append("ipv4").append(" = ");
      if (this.ipv4 == null) {
         objString.append("null");
      } else {
         objString.append(this.ipv4.getClass().getName()).append("@").append(Integer.toHexString(this.ipv4.hashCode()));
      }

      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
