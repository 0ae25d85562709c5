package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Information about the VsanSystemEx
 */
@wsdlName("VsanHostAboutInfoEx")
@propertyOrder({
        "name",
        "version",
        "build",
        "buildType",
        "apiVersion",
})
@versionClass(version3.class)
@data
public interface AboutInfoEx extends DynamicData
{

   /**
    * Name of the VSAN Service
    */
   @optional
   @versionClass(version3.class)
   String getName();

   /**
    * Name of the VSAN Service
    */
   @optional
   @versionClass(version3.class)
   void setName(String name);

   /**
    * Version of the VSAN service
    */
   @optional
   @versionClass(version3.class)
   String getVersion();

   /**
    * Version of the VSAN service
    */
   @optional
   @versionClass(version3.class)
   void setVersion(String version);

   /**
    * VSAN Service specific information
    */
   @optional
   @versionClass(version3.class)
   String getBuild();

   /**
    * VSAN Service specific information
    */
   @optional
   @versionClass(version3.class)
   void setBuild(String build);

   /**
    * Build type of VSAN service
    */
   @optional
   @versionClass(version3.class)
   String getBuildType();

   /**
    * Build type of VSAN service
    */
   @optional
   @versionClass(version3.class)
   void setBuildType(String buildType);

   // Added at version12, later than the version3 properties above. Because it is optional, callers
   // must handle a null value.
   @optional
   @versionClass(version12.class)
   String getApiVersion();

   @optional
   @versionClass(version12.class)
   void setApiVersion(String apiVersion);

}
