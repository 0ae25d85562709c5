package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class describes state persistence Line of Service supported by the
 * vendor.
 */
@versionClass(version11.class)
@wsdlName("PbmPersistenceBasedDataServiceInfo")
@data
@propertyOrder("compatiblePersistenceSchemaNamespace")
public interface PersistenceBasedDataServiceInfo extends LineOfServiceInfo {

   /**
    * List of persistence namespaces compatible with the data-service.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getCompatiblePersistenceSchemaNamespace();

   /**
    * Optional, so this may be null. Each entry names a persistence namespace that the data service
    * works with.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setCompatiblePersistenceSchemaNamespace(String[] compatiblePersistenceSchemaNamespace);
}
