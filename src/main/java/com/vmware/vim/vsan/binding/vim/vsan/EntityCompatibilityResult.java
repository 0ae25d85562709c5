package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Compatibility data for an entity (e.g. HostSystem, Cluster).
 */
@versionClass(version15.class)
@wsdlName("VSANEntityCompatibilityResult")
@data
@propertyOrder({"entity", "compatible", "incompatibleReasons", "extendedAttributes"})
public interface EntityCompatibilityResult extends DynamicData {

   /**
    * Gets entity.
    *
    * @return the entity.
    */
   @versionClass(version15.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference getEntity();

   /**
    * Sets the entity
    */
   @versionClass(version15.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   void setEntity(ManagedObjectReference entity);

   /**
    * Get compatible flag as boolean.
    *
    * @return the compatible.
    */
   @versionClass(version15.class)
   boolean isCompatible();

   /**
    * Set compatible flag as boolean.
    */
   @versionClass(version15.class)
   void setCompatible(boolean compatible);

   /**
    * Gets incompatibleReasons.
    *
    * @return the incompatibleReasons.
    */
   @optional
   @versionClass(version15.class)
   @map
   LocalizableMessage[] getIncompatibleReasons();

   /**
    * Sets the incompatibleReasons
    */
   @optional
   @versionClass(version15.class)
   @map
   void setIncompatibleReasons(
         LocalizableMessage[] incompatibleReasons);

   /**
    * Gets extendedAttributes.
    *
    * @return the extendedAttributes.
    */
   @optional
   @versionClass(version15.class)
   @map
   KeyAnyValue[] getExtendedAttributes();

   /**
    * Sets the extendedAttributes
    */
   @optional
   @versionClass(version15.class)
   @map
   void setExtendedAttributes(KeyAnyValue[] extendedAttributes);
}
