/*
 * Mutable holder for the identity of a provider (id, namespace, url, VASA version,
 * array-independence). ProviderUpdateNotifier fills it and passes it to listeners'
 * syncVasaProvider. Fields stay null, or false, until they are set.
 */
package com.vmware.vim.sms.provider.vasa;

public class ProviderSyncInfo {
   private String providerId;
   private String namespace;
   private String providerUrl;
   private String providerVasaVersion;
   private boolean arrayIndependentProvider;

   public String getProviderId() {
      return providerId;
   }

   public void setProviderId(String providerId) {
      this.providerId = providerId;
   }

   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   public String getProviderUrl() {
      return providerUrl;
   }

   public void setProviderUrl(String providerUrl) {
      this.providerUrl = providerUrl;
   }

   public String getProviderVasaVersion() {
      return providerVasaVersion;
   }

   public void setProviderVasaVersion(String providerVasaVersion) {
      this.providerVasaVersion = providerVasaVersion;
   }

   public boolean isArrayIndependentProvider() {
      return arrayIndependentProvider;
   }

   public void setArrayIndependentProvider(boolean arrayIndependentProvider) {
      this.arrayIndependentProvider = arrayIndependentProvider;
   }
}
