package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;

public class DhcpConfigSpecImpl extends DhcpConfigSpec {
   private static final long serialVersionUID = 1L;
   private DhcpOptionsSpec ipv6;
   private DhcpOptionsSpec ipv4;

   public DhcpConfigSpecImpl() {
   }

   public DhcpConfigSpecImpl(DhcpOptionsSpec ipv6, DhcpOptionsSpec ipv4) {
      this.ipv6 = ipv6;
      this.ipv4 = ipv4;
   }

   public static class DhcpOptionsSpecImpl extends DhcpOptionsSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Boxed, unlike the primitive in DhcpConfigInfoImpl, so it can be null. isEnable and
       * getEnable read the same field, and unboxing a null result to boolean throws
       * NullPointerException.
       */
      private Boolean enable;
      /**
       * Kept by reference, not copied.
       */
      private KeyValue[] config;
      /**
       * Any string is accepted; nothing here checks its value.
       */
      private String operation;

      public DhcpOptionsSpecImpl() {
      }

      public DhcpOptionsSpecImpl(Boolean enable, KeyValue[] config, String operation) {
         this.enable = enable;
         this.config = config;
         this.operation = operation;
      }

      public Boolean isEnable() {
         return this.enable;
      }

      public Boolean getEnable() {
         return this.enable;
      }

      public void setEnable(Boolean enable) {
         this.enable = enable;
      }

      public KeyValue[] getConfig() {
         return this.config;
      }

      public void setConfig(KeyValue[] config) {
         this.config = config;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String toString() {
         // This is only the starting capacity; the builder grows past 120 as needed.
         StringBuilder objString = new StringBuilder(120);
         // A null enable or operation prints as "null". config prints as the array's type and
         // identity hash.
         objString.append("com.vmware.vim.binding.impl.vim.net.DhcpConfigSpecImpl").append(".DhcpOptionsSpecImpl").append(
               ":\n").append("enable").append(" = ").append(this.enable).append(",\n").append("config").append(" = ")
               .append(this.config).append(",\n").append("operation").append(" = ").append(this.operation).append(
                     "\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public DhcpOptionsSpec getIpv6() {
      return this.ipv6;
   }

   public void setIpv6(DhcpOptionsSpec ipv6) {
      this.ipv6 = ipv6;
   }

   public DhcpOptionsSpec getIpv4() {
      return this.ipv4;
   }

   public void setIpv4(DhcpOptionsSpec ipv4) {
      this.ipv4 = ipv4;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.net.DhcpConfigSpecImpl").append(":\n").append("ipv6").append(
            " = ");
      // Guards getClass() and hashCode() against a null ipv6.
      if (this.ipv6 == null) {
         objString.append("null");
      } else {
         // Identity-only form, so the nested spec's enable, config and operation never appear in
         // this output.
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
