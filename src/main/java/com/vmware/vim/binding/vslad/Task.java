package com.vmware.vim.binding.vslad;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Iterface Task is sample object which allows to read/write int attribute.
 */
@data
@propertyOrder({ "intValue" })
@versionClass(version1.class)
@wsdlName("VsladTask")
public interface Task extends DynamicData {
   /**
    * @return Integer value read from VSLAD service.
    */
   @versionClass(version1.class)
   int getIntValue();
   
   /**
    * @param val Integer value to set in VSLAD service.
    */
   @versionClass(version1.class)
   void setIntValue(int val);
}
