package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This object provides the information of VSAN objects associated with one
 * SPBM profile ID
 **/
@versionClass(version9.class)
@wsdlName("VsanHostAssociatedObjects")
@data
@propertyOrder({ "spbmProfileId", "spbmProfileGenerationNum", "vsanObjects" })
public interface VsanAssociatedObjects extends DynamicData {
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

   /**
    * The associated VSAN objects
    **/
   @map
   @optional
   @versionClass(version9.class)
   String[]
   getVsanObjects();

   /**
    * The associated VSAN objects
    **/
   @map
   @optional
   @versionClass(version9.class)
   void
   setVsanObjects(String[] vsanObjects);
}
