/*
 * Declares a data type that pairs a profile id with a resource id, both Strings read and written
 * through getter and setter pairs. The annotations give it the wire name PbmResourceAssociation.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder puts profileId before resourceId.
 */
@versionClass(version1.class)
@wsdlName("PbmResourceAssociation")
@data
@propertyOrder({
   "profileId",
   "resourceId"
})
public interface ResourceAssociation extends DynamicData {
                               

   /**
    * The profileId on the resource.
    */
   @versionClass(version1.class)
   String getProfileId();

   /**
    * The profileId on the resource.
    */
   @versionClass(version1.class)
   void setProfileId(String sprofileId);

   /**
    * The resourceId.
    */
   @versionClass(version1.class)
   String getResourceId();

   /**
    * The resourceId.
    */
   @versionClass(version1.class)
   void setResourceId(String sresourceId);
}
