package com.vmware.vim.binding.vasa.data.persistence;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class identifies a storage container entity, with a name and namespace,
 * managed by the VASA provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaStorageContainer")
@data
@propertyOrder({
   "name",
   "namespace",
})
public interface StorageContainer extends BaseStorageEntity {

   /**
    * Name which uniquely distinguishes a given storage container
    * in a given namespace.
    */
   @versionClass(version1.class)
   String getName();
   /**
    * Name which uniquely distinguishes a given storage container
    * in a given namespace.
    * @param name the new value of name
    */
   @versionClass(version1.class)
   void setName(String name);

   /**
    * Namespace associated with the storage container.
    * ex: scsi3
    */
   @versionClass(version1.class)
   @optional
   String getNamespace();
   /**
    * Namespace associated with the storage container.
    * ex: scsi3
    * @param namespace the new value of namespace
    */
   @versionClass(version1.class)
   @optional
   void setNamespace(String namespace);
}
