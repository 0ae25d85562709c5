package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Result of checking whether the queried entity, such as a host, cluster or
 * datastore, is compatible with vSAN.
 */
@versionClass(version13.class)
@wsdlName("VSANEntityCompatibilityResult")
@data
@propertyOrder({"entity", "compatible", "incompatibleReasons"})
public interface EntityCompatibilityResult extends DynamicData {
   /**
    * The queried entity, such as a host, cluster or datastore.
    *
    * @return
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version13.class)
   ManagedObjectReference getEntity();


   /**
    * The queried entity, such as a host, cluster or datastore.
    *
    * @param entity
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version13.class)
   void setEntity(ManagedObjectReference entity);

   /**
    * Whether the queried entity is compatible with vSAN.
    *
    * @return
    */
   @versionClass(version13.class)
   boolean isCompatible();


   /**
    * Whether the queried entity is compatible with vSAN.
    *
    * @param compatible
    */
   @versionClass(version13.class)
   void setCompatible(boolean compatible);

   /**
    * If the queried entity is not compatible, the reason(s) for it.
    *
    * @return
    */
   @map
   @optional
   @versionClass(version13.class)
   LocalizableMessage[] getIncompatibleReasons();


   /**
    * If the queried entity is not compatible, the reason(s) for it.
    *
    * @param incompatibleReasons
    */
   @map
   @optional
   @versionClass(version13.class)
   void setIncompatibleReasons(LocalizableMessage[] incompatibleReasons);
}
