/*
 * Per-provider record holding the configuration, root object id and generation. The library path
 * is built once from product and UUID; for example, product "vpx" and UUID "u1" give "/vpx/u1".
 */
package com.vmware.cis.authorization.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;

public class ProviderInfo {

   private long _generation;
   private ProviderConfiguration _provider;
   private String _libPath;
   private String root;

   public ProviderInfo(ProviderConfiguration provider) {
      _provider = provider;
      // Stays -1 until setGeneration is called.
      _generation = -1;
      _libPath = "/" + provider.getProduct() + "/" + provider.getProviderUuid();
   }

   public String getLibraryPath() {
      return _libPath;
   }

   public long getGeneration() {
      return _generation;
   }

   public ProviderConfiguration getProvider() {
      return _provider;
   }

   void setGeneration(long gen) {
      _generation = gen;
   }

   public String getRoot() {
      return root;
   }

   public void setRoot(String root) {
      this.root = root;
   }
}
