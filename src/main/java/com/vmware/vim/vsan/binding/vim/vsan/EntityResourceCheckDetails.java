package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Resource check details
 * Resource check details
 *
 * @category data_object
 */
@versionClass(version10.class)
@wsdlName("EntityResourceCheckDetails")
@data
@propertyOrder({"name", "uuid", "isNew", "capacity", "postOperationCapacity", "usedCapacity", "postOperationUsedCapacity", "additionalRequiredCapacity", "maxComponents", "components" })
public interface EntityResourceCheckDetails extends DynamicData {
   /**
    * Get entity name
    * Entity name
    * @return Entity name
    */
   @optional @versionClass(version10.class)
   public String getName();

   /**
    * Configure entity name
    * Entity name
    * @param name Entity name
    */
   @optional @versionClass(version10.class)
   public void setName(String name);

   /**
    * Get entity UUID
    * Entity UUID
    * @return Entity UUID
    */
   @optional @versionClass(version10.class)
   public String getUuid();

   /**
    * Configure entity UUID
    * Entity UUID
    * @param uuid Entity UUID
    */
   @optional @versionClass(version10.class)
   public void setUuid(String uuid);

   /**
    * Get is new entity
    * Is new entity
    * @return Is the entity a new entity to be created?
    */
   @optional @versionClass(version10.class)
   @Deprecated
   public Boolean isIsNew();

   /**
    * Get is new entity
    * Is new entity
    * @return Is the entity a new entity to be created?
    */
   @optional @versionClass(version10.class)
   public Boolean getIsNew();

   /**
    * Configure is new entity
    * Is the entity a new entity to be created?
    * @param isNew Is new entity
    */
   @optional @versionClass(version10.class)
   public void setIsNew(Boolean isNew);

   /**
    * Get entity capacity
    * Entity capacity
    * @return Entity capacity
    */
   @optional @versionClass(version10.class)
   public Long getCapacity();

   /**
    * Configure entity capacity
    * Entity capacity
    * @param capacity Entity capacity
    */
   @optional @versionClass(version10.class)
   public void setCapacity(Long capacity);

   /**
    * Get entity total capacity after operation
    * Entity capacity after operation
    * @return Entity capacity after operation
    */
   @optional @versionClass(version10.class)
   public Long getPostOperationCapacity();

   /**
    * Configure entity total capacity after operation
    * Entity capacity after operation
    * @param postOperationCapacity Entity capacity after operation
    */
   @optional @versionClass(version10.class)
   public void setPostOperationCapacity(Long postOperationCapacity);

   /**
    * Get used capacity in entity
    * Used capacity in entity
    * @return Used capacity in entity
    */
   @optional @versionClass(version10.class)
   public Long getUsedCapacity();

   /**
    * Configure used capacity in entity
    * Used capacity in entity
    * @param usedCapacity Used capacity in entity
    */
   @optional @versionClass(version10.class)
   public void setUsedCapacity(Long usedCapacity);

   /**
    * Get used capacity in entity after operation
    * Used capacity in entity after operation
    * @return Used capacity in entity after operation
    */
   @optional @versionClass(version10.class)
   public Long getPostOperationUsedCapacity();

   /**
    * Configure used capacity in entity after operation
    * Used capacity in entity after operation
    * @param postOperationUsedCapacity Used capacity in entity after operation
    */
   @optional @versionClass(version10.class)
   public void setPostOperationUsedCapacity(Long postOperationUsedCapacity);

   /**
    * Get  additional required capacity
    * Additional required capacity
    * @return Additional required capacity
    */
   @optional @versionClass(version10.class)
   public Long getAdditionalRequiredCapacity();

   /**
    * Configure  additional required capacity
    * Additional required capacity
    * @param additionalRequiredCapacity Additional required capacity
    */
   @optional @versionClass(version10.class)
   public void setAdditionalRequiredCapacity(Long additionalRequiredCapacity);

   /**
    * Get remaining components that can be placed in entity
    * Remaining components that can be placed in entity
    * @return Remaining components that can be placed in entity
    */
   @optional @versionClass(version10.class)
   public Long getMaxComponents();

   /**
    * Configure remaining components that can be placed in entity
    * Remaining components that can be placed in entity
    * @param maxComponents Remaining components that can be placed in entity
    */
   @optional @versionClass(version10.class)
   public void setMaxComponents(Long maxComponents);

   /**
    * Get  number of components in entity
    * Number of components in entity
    * @return Number of components in entity
    */
   @optional @versionClass(version10.class)
   public Long getComponents();

   /**
    * Configure  number of components in entity
    * Number of components in entity
    * @param components Number of components in entity
    */
   @optional @versionClass(version10.class)
   public void setComponents(Long components);
}
