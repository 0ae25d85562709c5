package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;

/**
 * Both lists are kept by reference, not copied. If a caller edits an array after passing it in,
 * this object changes too.
 */
public class GlobalIPSettingsImpl extends GlobalIPSettings {
   private static final long serialVersionUID = 1L;

   private String[] dnsSuffixList;
   private String[] dnsServerList;

   public GlobalIPSettingsImpl()
   {
   }

   public GlobalIPSettingsImpl(String[] dnsSuffixList,
                               String[] dnsServerList)
   {
      super();
      this.dnsSuffixList = dnsSuffixList;
      this.dnsServerList = dnsServerList;
   }

   @Override
   public String[] getDnsSuffixList()
   {
      return dnsSuffixList;
   }

   @Override
   public void setDnsSuffixList(String[] dnsSuffixList)
   {
      this.dnsSuffixList = dnsSuffixList;
   }

   @Override
   public String[] getDnsServerList()
   {
      return dnsServerList;
   }

   @Override
   public void setDnsServerList(String[] dnsServerList)
   {
      this.dnsServerList = dnsServerList;
   }

   @Override
   public String toString()
   {
      // Initial capacity is 40 per field, so 2 fields give 80.
      final StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.GlobalIPSettingsImpl");
      builder.append(":\n");
      builder.append("dnsSuffixList = ");
      // Arrays print as type and hash, so the suffix and server entries themselves never appear.
      builder.append(dnsSuffixList);
      builder.append(",\n");
      builder.append("dnsServerList = ");
      builder.append(dnsServerList);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
