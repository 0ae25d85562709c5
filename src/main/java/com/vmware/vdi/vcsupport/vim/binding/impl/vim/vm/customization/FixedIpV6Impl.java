package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedIpV6;

/**
 * Keeps the address as a string and subnetMask as an int, neither checked. The no-argument
 * constructor leaves ipAddress null and subnetMask 0.
 */
public class FixedIpV6Impl extends FixedIpV6 {
   private static final long serialVersionUID = 1L;

   private String ipAddress;
   private int subnetMask;

   public FixedIpV6Impl()
   {
   }

   public FixedIpV6Impl(String ipAddress,
                        int subnetMask)
   {
      super();
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
   }

   @Override
   public String getIpAddress()
   {
      return ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   @Override
   public int getSubnetMask()
   {
      return subnetMask;
   }

   @Override
   public void setSubnetMask(int subnetMask)
   {
      this.subnetMask = subnetMask;
   }

   @Override
   public String toString()
   {
      // Initial capacity is 40 per field, so 2 fields give 80.
      final StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.FixedIpV6Impl");
      builder.append(":\n");
      builder.append("ipAddress = ");
      builder.append(ipAddress);
      builder.append(",\n");
      builder.append("subnetMask = ");
      // An unset mask prints as 0, the same as one set to 0.
      builder.append(subnetMask);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
