package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *  about version
 */
@versionClass(version1.class)
@wsdlName("LicenseAboutInfo")
@data
@propertyOrder({"version"})
public interface AboutInfo
    extends DynamicData
{
   /**
    *  license version
    */
   public @versionClass(version1.class) String getVersion();

   /**
    *  license version
    */
   public @versionClass(version1.class) void setVersion(String version);
}
