package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Specific target to check configured policy regulations against.
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanPolicyRegulationCheckTarget")
@data
@propertyOrder({
   "targetType",
   "uniqueIds",
   "excludeProfileIds",
})
public interface VsanPolicyRegulationCheckTarget extends DynamicData {
   /**
    * Target type.
    */
   @versionClass(version16.class)
   String getTargetType();

   /**
    * Target type.
    */
   @versionClass(version16.class)
   void setTargetType(String targetType);

   /**
    * Unique ids for targets to check against.
    */
   @map
   @optional
   @versionClass(version16.class)
   String[] getUniqueIds();

   /**
    * Unique ids for targets to check against.
    */
   @map
   @optional
   @versionClass(version16.class)
   void setUniqueIds(String[] uniqueIds);

   /**
    * Profiles to exclude from checking.
    */
   @map
   @optional
   @versionClass(version16.class)
   String[] getExcludeProfileIds();

   /**
    * Profiles to exclude from checking.
    */
   @map
   @optional
   @versionClass(version16.class)
   void setExcludeProfileIds(String[] excludeProfileIds);
}
