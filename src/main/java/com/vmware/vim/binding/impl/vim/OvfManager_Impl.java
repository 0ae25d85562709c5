package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfManager;

/**
 * Holder of the implementation names under which the agent manager creates the OVF manager's
 * data objects; fields and accessors are the binding classes'.
 */
public class OvfManager_Impl {

   public static class ParseDescriptorParamsImpl extends OvfManager.ParseDescriptorParams {
      private static final long serialVersionUID = 1L;

      public ParseDescriptorParamsImpl() {
      }

      public ParseDescriptorParamsImpl(String locale, String deploymentOption, KeyValue[] msgBundle,
            String[] importOption) {
         super(locale, deploymentOption, msgBundle, importOption);
      }
   }

   public static class CreateImportSpecParamsImpl extends OvfManager.CreateImportSpecParams {
      private static final long serialVersionUID = 1L;
   }

   public static class NetworkMappingImpl extends OvfManager.NetworkMapping {
      private static final long serialVersionUID = 1L;
   }
}
