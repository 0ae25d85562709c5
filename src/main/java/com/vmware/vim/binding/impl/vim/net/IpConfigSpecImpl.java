package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;
import com.vmware.vim.binding.vim.net.IpConfigSpec;

public class IpConfigSpecImpl extends IpConfigSpec {
   private static final long serialVersionUID = 1L;
   /**
    * The elements are IpAddressSpec, not IpConfigInfoImpl's IpAddress. The array is kept by
    * reference, not copied.
    */
   private IpAddressSpec[] ipAddress;
   private DhcpConfigSpec dhcp;
   private Boolean autoConfigurationEnabled;

   public IpConfigSpecImpl() {
   }

   public IpConfigSpecImpl(IpAddressSpec[] ipAddress, DhcpConfigSpec dhcp, Boolean autoConfigurationEnabled) {
      this.ipAddress = ipAddress;
      this.dhcp = dhcp;
      this.autoConfigurationEnabled = autoConfigurationEnabled;
   }

   public static class IpAddressSpecImpl extends IpAddressSpec {
      private static final long serialVersionUID = 1L;
      private String ipAddress;
      /**
       * Primitive with no range check. It is 0 after the no-argument constructor, while ipAddress
       * and operation stay null.
       */
      private int prefixLength;
      /**
       * Any string is accepted; nothing here validates it.
       */
      private String operation;

      public IpAddressSpecImpl() {
      }

      public IpAddressSpecImpl(String ipAddress, int prefixLength, String operation) {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.operation = operation;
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

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.net.IpConfigSpecImpl").append(".IpAddressSpecImpl").append(
               ":\n").append("ipAddress").append(" = ").append(this.ipAddress).append(",\n").append("prefixLength")
               .append(" = ").append(this.prefixLength).append(",\n").append("operation").append(" = ").append(
                     this.operation).append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   public IpAddressSpec[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(IpAddressSpec[] ipAddress) {
      this.ipAddress = ipAddress;
   }

   public DhcpConfigSpec getDhcp() {
      return this.dhcp;
   }

   public void setDhcp(DhcpConfigSpec dhcp) {
      this.dhcp = dhcp;
   }

   /**
    * Boxed, so it may be null. Both accessors return the same field, and unboxing null throws
    * NullPointerException.
    */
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
      // The ipAddress array prints as type and identity hash, not as the address specs it holds.
      objString.append("com.vmware.vim.binding.impl.vim.net.IpConfigSpecImpl").append(":\n").append("ipAddress").append(
            " = ").append(this.ipAddress).append(",\n").append("dhcp").append(" = ");
      // Guards getClass() and hashCode() against a null dhcp.
      if (this.dhcp == null) {
         objString.append("null");
      } else {
         // Only the class name and identity hash are printed, so the nested DHCP spec is not
         // expanded.
         objString.append(this.dhcp.getClass().getName()).append("@").append(Integer.toHexString(this.dhcp.hashCode()));
      }

      objString.append(",\n").append("autoConfigurationEnabled").append(" = ").append(this.autoConfigurationEnabled)
            .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
