package com.vmware.vim.binding.license.threshold;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data structure that contains the threshold for an edition.
 */
@versionClass(version1.class)
@wsdlName("ThresholdThreshold")
@data
@propertyOrder({"edition", "costUnit", "limit"})
public interface Threshold extends DynamicData {
   /**
    * Edition name.
    */
   @versionClass(version1.class)
   String getEdition();

   @versionClass(version1.class)
   void setEdition(
       String edition);

   /**
    * CPU or VM. The cost unit must be CPU or VM-based.
    */
   @versionClass(version1.class)
   String getCostUnit();

   // The cost unit is a free String. Nothing here enforces the CPU or VM values named above.
   @versionClass(version1.class)
   void setCostUnit(
       String costUnit);

   /**
    * The threshold limit.
    */
   @versionClass(version1.class)
   long getLimit();

   // The limit is a primitive long, so an unset value reads as 0. No range is enforced here.
   @versionClass(version1.class)
   void setLimit(
       long limit);
}
