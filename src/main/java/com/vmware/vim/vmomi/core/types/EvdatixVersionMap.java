package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.types.impl.EvdatixVersionMapImpl;

/**
 * The versions known to the runtime, keyed by marker class, version id or namespace.
 */
public interface EvdatixVersionMap {
   void init();

   EvdatixVersion getVersion(Class<?> version);

   EvdatixVersion findVersion(String wsdlNamespace, String versionId);

   EvdatixVersion getVersionByWsdlNamespace(String wsdlNamespace);

   void addVersion(Class<?> version);

   /**
    * The one version map of the process.
    */
   public static final class Factory {
      private static final EvdatixVersionMap INSTANCE = new EvdatixVersionMapImpl();

      private Factory() {
      }

      public static EvdatixVersionMap getEvdatixVersionMap() {
         return INSTANCE;
      }
   }
}
