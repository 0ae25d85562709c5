package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This object provides the information of a VSAN object, including object ID,
 * profile ID and generation number which represents the active profile.
 **/
@versionClass(version9.class)
@wsdlName("VsanObjectProfileInfo")
@data
@propertyOrder({ "vsanObjectUuid", "spbmProfileId", "spbmProfileGenerationNum" })
public interface VsanObjectProfileInfo extends DynamicData {
   /**
    * Vsan object UUID
    **/
   @versionClass(version9.class)
   String
   getVsanObjectUuid();

   /**
    * Vsan object UUID
    **/
   @versionClass(version9.class)
   void
   setVsanObjectUuid(String vsanObjectUuid);

   /**
    * UUID of SPBM profile
    **/
   @versionClass(version9.class)
   String
   getSpbmProfileId();

   /**
    * UUID of SPBM profile
    **/
   @versionClass(version9.class)
   void
   setSpbmProfileId(String spbmProfileId);

   /**
    * Generated number of the profile
    **/
   @versionClass(version9.class)
   int
   getSpbmProfileGenerationNum();

   /**
    * Generated number of the profile
    **/
   @versionClass(version9.class)
   void
   setSpbmProfileGenerationNum(int spbmProfileGenerationNum);
}
