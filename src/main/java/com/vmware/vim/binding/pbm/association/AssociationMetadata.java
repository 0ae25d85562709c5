package com.vmware.vim.binding.pbm.association;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes which entity type and profile type can be associated.
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmAssociationMetadata")
@data
@propertyOrder({
    "associableEntityType",
    "associableProfileType"
})
public interface AssociationMetadata extends DynamicData {
   /**
    * Gets managed object type of entities with which profiles can be associated.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getAssociableEntityType();

   /**
    * Sets managed object type of entities with which profiles can be associated.
    * 
    * @param associableEntityType new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setAssociableEntityType(String associableEntityType);

   /**
    * Gets type name of profiles that can be associated with entities.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getAssociableProfileType();

   /**
    * Sets type name of profiles that can be associated with entities.
    * 
    * @param associableProfileType new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setAssociableProfileType(String associableProfileType);
}
