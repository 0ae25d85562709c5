/*
 * Declares a data-object interface that carries four manager references, each a
 * ManagedObjectReference with a getter and setter pair. Its annotations give the wire type name,
 * tie it and every accessor to version1, and fix the serialized property order as health status,
 * service, site, then service configuration manager.
 */
package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains references to manager objects for retrieving data
 */
@versionClass(version1.class)
@wsdlName("CmServiceInstanceContent")
@data
@propertyOrder({"healthStatusManager", "serviceManager", "siteManager", "serviceConfigurationManager"})
public interface ServiceInstanceContent extends DynamicData {
   // Marked optional, so this reference may be left unset; it comes first in the declared property
   // order.
   @optional @versionClass(version1.class)
   ManagedObjectReference getHealthStatusManager();
   @optional @versionClass(version1.class)
   void setHealthStatusManager(ManagedObjectReference healthStatusManager);

   // Second in the declared property order.
   @optional @versionClass(version1.class)
   ManagedObjectReference getServiceManager();
   @optional @versionClass(version1.class)
   void setServiceManager(ManagedObjectReference serviceManager);

   // Third in the declared property order.
   @optional @versionClass(version1.class)
   ManagedObjectReference getSiteManager();
   @optional @versionClass(version1.class)
   void setSiteManager(ManagedObjectReference siteManager);

   // Last in the declared property order, so it follows the site manager.
   @optional @versionClass(version1.class)
   ManagedObjectReference getServiceConfigurationManager();
   @optional @versionClass(version1.class)
   void setServiceConfigurationManager(ManagedObjectReference serviceConfigurationManager);
}
