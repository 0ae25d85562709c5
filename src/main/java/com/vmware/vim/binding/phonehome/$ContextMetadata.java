/*
 * Builds a fixed catalog of this package's API for the binding layer. The constructor sets the
 * version number and the version names, then fills four inherited name arrays through private
 * loaders, each of which assigns one field and reads none.
 */
package com.vmware.vim.binding.phonehome;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

public class $ContextMetadata extends EvdatixContextMetadata {

   public $ContextMetadata() {
      version = 1;
      versions = new java.lang.String[] {
         "com.vmware.vim.binding.phonehome.version.internal.version1",
         "com.vmware.vim.binding.phonehome.version.version1",
      };
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   private void loadWsdlNames() {
      // These wire names are in the same order as the classes in loadTypes, so index i in both
      // arrays refers to the same type; keep the two aligned when adding an entry.
      wsdlNames = new java.lang.String[] {
         "PhonehomeDataConsentConfiguration",
         "PhonehomeDataConsentConfigurationData",
         "PhonehomeDataProxySettings",
         "PhonehomeServiceConsentConfigurationService",
         "PhonehomeServiceInstanceIdService",
         "PhonehomeServiceNetworkConfigurationService",
      };
   }

   private void loadTypes() {
      types = new java.lang.String[] {
         "com.vmware.vim.binding.phonehome.data.ConsentConfiguration",
         "com.vmware.vim.binding.phonehome.data.ConsentConfigurationData",
         "com.vmware.vim.binding.phonehome.data.ProxySettings",
         "com.vmware.vim.binding.phonehome.service.ConsentConfigurationService",
         "com.vmware.vim.binding.phonehome.service.InstanceIdService",
         "com.vmware.vim.binding.phonehome.service.NetworkConfigurationService",
      };
   }

   private void loadDataObjectNames() {
      // Only the three data classes appear here and in dataObjectTypes, and the three service
      // interfaces are left out; both arrays hold the same names in the same order.
      dataObjectNames = new java.lang.String[] {
         "com.vmware.vim.binding.phonehome.data.ConsentConfiguration",
         "com.vmware.vim.binding.phonehome.data.ConsentConfigurationData",
         "com.vmware.vim.binding.phonehome.data.ProxySettings",
      };
   }

   private void loadDataObjectTypes() {
      dataObjectTypes = new java.lang.String[] {
         "com.vmware.vim.binding.phonehome.data.ConsentConfiguration",
         "com.vmware.vim.binding.phonehome.data.ConsentConfigurationData",
         "com.vmware.vim.binding.phonehome.data.ProxySettings",
      };
   }
}
