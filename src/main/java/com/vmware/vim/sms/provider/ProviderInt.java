/*
 * Extends the Provider binding interface with a lifecycle (init from a ProviderSpec, then destroy)
 * and accessors for the provider's info, uid and spec.
 */
package com.vmware.vim.sms.provider;

import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.Provider;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;

public interface ProviderInt extends Provider {

   /**
    * Callers must handle the declared ProviderRegistrationFault and AlreadyExists.
    */
   public void init(ProviderSpec spec) throws ProviderRegistrationFault, AlreadyExists;

   /**
    * Declares ProviderUnregistrationFault for callers to handle.
    */
   public void destroy() throws ProviderUnregistrationFault;

   public ProviderInfo getProviderInfo();

   public String getProviderUid();

   public ProviderSpec getProviderSpec();
}
