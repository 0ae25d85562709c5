package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes capability instance, logical expression of
 * constraint instances.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityInstance")
@data
@propertyOrder({
    "id",
    "constraint"
})
public interface CapabilityInstance extends DynamicData {
   /**
    * Capability id.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public CapabilityMetadata.UniqueId getId();

   /**
    * Capability id.
    * 
    * @param id new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(CapabilityMetadata.UniqueId id);

   /**
    * List of constraint instances.
    * 
    * @return the value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public ConstraintInstance[] getConstraint();

   /**
    * List of constraint instances.
    * 
    * @param constraint new value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setConstraint(ConstraintInstance[] constraint);
}
