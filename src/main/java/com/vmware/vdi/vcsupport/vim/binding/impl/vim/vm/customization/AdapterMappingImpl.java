package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.AdapterMapping;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;

/**
 * Pairs a MAC address string with the IP settings for that adapter. Both stay null until set.
 */
public class AdapterMappingImpl extends AdapterMapping {
   private static final long serialVersionUID = 1L;

   private String macAddress;
   private IPSettings adapter;

   public AdapterMappingImpl()
   {
   }

   public AdapterMappingImpl(String macAddress,
                             IPSettings adapter)
   {
      super();
      this.macAddress = macAddress;
      this.adapter = adapter;
   }

   @Override
   public String getMacAddress()
   {
      return macAddress;
   }

   @Override
   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   @Override
   public IPSettings getAdapter()
   {
      return adapter;
   }

   @Override
   public void setAdapter(IPSettings adapter)
   {
      this.adapter = adapter;
   }

   @Override
   public String toString()
   {
      // Initial capacity is 40 per field, so 2 fields give 80.
      final StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.AdapterMappingImpl");
      builder.append(":\n");
      builder.append("macAddress = ");
      builder.append(macAddress);
      builder.append(",\n");
      builder.append("adapter = ");
      // Only the class name and hex hash of adapter appear, never its own contents.
      if (adapter == null) builder.append("null");
      else
      {
         builder.append(adapter.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(adapter.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
