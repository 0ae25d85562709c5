package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.host.VsanHostCimProviderInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanHostCimProviderInfo data type: it holds each property in a field.
 */
public class VsanHostCimProviderInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanHostCimProviderInfo {
   private static final long serialVersionUID = 1L;

   private Boolean cimProviderSupported;
   private String installedCIMProvider;
   private String [] cimProviderOnHcl;
   private VsanDownloadItem [] cimProviderLinksOnHcl;

   public VsanHostCimProviderInfoImpl() {
   }

   public Boolean isCimProviderSupported() {
      return this.cimProviderSupported;
   }

   public Boolean getCimProviderSupported() {
      return this.cimProviderSupported;
   }

   public void setCimProviderSupported(Boolean isCimProviderSupported) {
      this.cimProviderSupported = isCimProviderSupported;
   }

   public String getInstalledCIMProvider() {
      return this.installedCIMProvider;
   }

   public void setInstalledCIMProvider(String installedCIMProvider) {
      this.installedCIMProvider = installedCIMProvider;
   }

   public String [] getCimProviderOnHcl() {
      return this.cimProviderOnHcl;
   }

   public void setCimProviderOnHcl(String [] cimProviderOnHcl) {
      this.cimProviderOnHcl = cimProviderOnHcl;
   }

   public VsanDownloadItem [] getCimProviderLinksOnHcl() {
      return this.cimProviderLinksOnHcl;
   }

   public void setCimProviderLinksOnHcl(VsanDownloadItem [] cimProviderLinksOnHcl) {
      this.cimProviderLinksOnHcl = cimProviderLinksOnHcl;
   }
}
