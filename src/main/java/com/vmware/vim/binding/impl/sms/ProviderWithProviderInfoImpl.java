package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.ProviderWithProviderInfo;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A provider reference with its provider information.
 */
public class ProviderWithProviderInfoImpl extends DynamicDataImpl implements ProviderWithProviderInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference provider;
   private ProviderInfo providerInfo;

   public ProviderWithProviderInfoImpl() {
   }

   public ProviderWithProviderInfoImpl(ManagedObjectReference provider, ProviderInfo providerInfo) {
      this.provider = provider;
      this.providerInfo = providerInfo;
   }

   public ManagedObjectReference getProvider() { return provider; }
   public void setProvider(ManagedObjectReference provider) { this.provider = provider; }

   public ProviderInfo getProviderInfo() { return providerInfo; }
   public void setProviderInfo(ProviderInfo providerInfo) { this.providerInfo = providerInfo; }

   public String toString() {
      return "(sms.ProviderWithProviderInfo) {\n"
            + "   dynamicType = " + getDynamicType() + ",\n"
            + "   provider = " + provider + ",\n"
            + "   providerInfo = " + providerInfo + "\n"
            + "}";
   }
}
