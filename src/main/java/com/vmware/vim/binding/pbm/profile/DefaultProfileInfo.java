package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Assigns a default policy to several datastores.
 */
@versionClass(version2.class)
@wsdlName("PbmDefaultProfileInfo")
@data
@propertyOrder({ "datastores", "defaultProfile" })
public interface DefaultProfileInfo extends DynamicData {

   /**
    * @version pbm.version.version2
    */
   @list
   @versionClass(version2.class)
   public PlacementHub[] getDatastores();

   /**
    * @version pbm.version.version2
    */
   @list
   @versionClass(version2.class)
   public void setDatastores(PlacementHub[] datastores);

   /**
    * Optional policy to be applied.
    * 
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public Profile getDefaultProfile();

   /**
    * @version pbm.version.version2
    */
   @optional
   @versionClass(version2.class)
   public void setDefaultProfile(Profile defaultProfile);
}
