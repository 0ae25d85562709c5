package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type refers to constraint instance, a list of property instances.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityConstraintInstance")
@data
@propertyOrder("propertyInstance")
public interface ConstraintInstance extends DynamicData {
   /**
    * List of property instances.
    * 
    * @return the value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public PropertyInstance[] getPropertyInstance();

   /**
    * List of property instances.
    * 
    * @param propertyInstance new value
    */
   @list
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setPropertyInstance(PropertyInstance[] propertyInstance);
}
