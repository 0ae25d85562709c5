package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Object that describes details of failed object when we try to repair
 * object using scanObjects API
 */
@versionClass(version9.class)
@wsdlName("VsanFailedRepairObjectResult")
@data
@propertyOrder( { "uuid", "errMessage" })
public interface VsanFailedRepairObjectResult extends DynamicData {

   /**
    * Failed object UUID
    */
   @versionClass(version9.class)
   String getUuid();

   /**
    * Failed object UUID
    */
   @versionClass(version9.class)
   void setUuid(String uuid);

   /**
    * Top level error message for this failed object
    */
   @versionClass(version9.class)
   @optional
   String getErrMessage();

   /**
    * Top level error message for this failed object
    */
   @versionClass(version9.class)
   @optional
   void setErrMessage(String errMessage);
}
