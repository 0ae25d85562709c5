package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Default capability based profile.
 */
@versionClass(version1.class)
@wsdlName("PbmDefaultCapabilityProfile")
@data
@propertyOrder({ "vvolType", "containerId" })
public interface DefaultCapabilityBasedProfile extends CapabilityBasedProfile {

   /**
    * Virtual volume types.
    * 
    * @version pbm.version.version1
    */
   @map
   @versionClass(version1.class)
   public String[] getVvolType();

   /**
    * @version pbm.version.version1
    */
   @map
   @versionClass(version1.class)
   public void setVvolType(String[] vvolType);

   /**
    * Id of the storage container.
    * 
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public String getContainerId();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setContainerId(String containerId);
}
