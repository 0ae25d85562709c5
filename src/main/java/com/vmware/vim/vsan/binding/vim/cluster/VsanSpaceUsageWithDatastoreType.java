package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * This data object type contains vSAN space usage information with respect to a
 * specific data store type.
 */
@versionClass(version15.class)
@wsdlName("VsanSpaceUsageWithDatastoreType")
@data
@propertyOrder({
   "spaceUsage",
   "datastoreType",
})
public interface VsanSpaceUsageWithDatastoreType extends DynamicData {
   /**
    * The vSAN space usage for the specified data store type.
    */
   @optional
   @versionClass(version15.class)
   VsanSpaceUsage getSpaceUsage();
   
   /**
    * The VSAN space usage for the specified data store type.
    */
   @optional
   @versionClass(version15.class)
   void setSpaceUsage(VsanSpaceUsage spaceUsage);

   /**
    * The data store type that the space usage applies to.
    */
   @optional
   @versionClass(version15.class)
   String getDatastoreType();

   /**
    * The data store type that the space usage applies to.
    */
   @optional
   @versionClass(version15.class)
   void setDatastoreType(String datastoreType);
}
