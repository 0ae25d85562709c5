/*
 * Gives access to the PBM profile manager and the capability metadata manager, and registers a
 * provider together with its info, raising PBMFault on failure. ComplianceProcessor reaches the
 * profile manager through this interface for its blocking profile queries.
 */
package com.vmware.sps.pbm;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;

public interface PBMService {
   ProfileManager getProfileManager();

   CapabilityMetadataManager getCapabilityMetadataManager();

   void registerProvider(ProviderInfo providerInfo, Provider provider) throws PBMFault;
}
