package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedIp;

/**
 * Holds one address as a string. Nothing here checks its format, and it is null until set.
 */
public class FixedIpImpl extends FixedIp {
   private static final long serialVersionUID = 1L;

   private String ipAddress;

   public FixedIpImpl()
   {
   }

   public FixedIpImpl(String ipAddress)
   {
      super();
      this.ipAddress = ipAddress;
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
   public String toString()
   {
      final StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.FixedIpImpl");
      builder.append(":\n");
      builder.append("ipAddress = ");
      // A null address prints as "null".
      builder.append(ipAddress);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
