package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This enum defines the entity types for which an entity is subscribed to.
 * Example: capability schema.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaEntityType")
public enum EntityType {
   /**
    * Represents the entity type for capability schema. So the entity subscribes
    * to notifications from the provider for any change in capability schema.
    */
   CapabilitySchema,

   /**
    * Represents the entity type for message catalog. So the entity subscribes
    * to notifications from the provider for any change in message catalog.
    */
   MessageCatalog,

   /**
    * Represents the entity type for storage container. So the entity subscribes
    * to notifications from the provider for any change in storage objects.
    */
   StorageContainer;
}
