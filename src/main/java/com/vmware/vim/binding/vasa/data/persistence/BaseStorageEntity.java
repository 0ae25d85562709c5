package com.vmware.vim.binding.vasa.data.persistence;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class is a base class for all entities that can be persisted on the
 * VC or the VASA provider.
 *
 * <B>Note:</B>Attributes common to all entities that can be persisted on
 * the VC or VASA provider are define in this class.
 *
 * A simple example of a derived instance would be StorageContainer.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaBaseStorageEntity")
@data
@propertyOrder("uniqueIdentifier")
public interface BaseStorageEntity extends DynamicData {

   /**
    * A string which uniquely identifies the given entity.
    * This could be FQDN or a combination of any other friendly name and
    * namespace.
    */
   @versionClass(version1.class)
   String getUniqueIdentifier();
   /**
    * A string which uniquely identifies the given entity.
    * This could be FQDN or a combination of any other friendly name and
    * namespace.
    * @param uniqueIdentifier the new value of uniqueIdentifier
    */
   @versionClass(version1.class)
   void setUniqueIdentifier(String uniqueIdentifier);
}
