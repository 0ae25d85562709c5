package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class describes Line of Service supported by the vendor through a
 * filter.
 */
@versionClass(version11.class)
@wsdlName("PbmVaioDataServiceInfo")
@data
@propertyOrder({"filterName", "version", "vibIds"})
public interface VaioDataServiceInfo extends LineOfServiceInfo {

   /**
    * Name of the filter.
    */
   @optional
   @versionClass(unstable.class)
   public String getFilterName();

   // All three properties here are unstable and optional even though the type is version11, so any
   // of them may be missing.
   @optional
   @versionClass(unstable.class)
   public void setFilterName(String filterName);

   /**
    * Version of the filter.
    */
   @optional
   @versionClass(unstable.class)
   public String getVersion();

   // This is the filter's version, separate from the schema version in NamespaceInfo.
   @optional
   @versionClass(unstable.class)
   public void setVersion(String version);

   /**
    * List of VIB ids associated with the filter.
    */
   @map
   @optional
   @versionClass(unstable.class)
   public String[] getVibIds();

   // An optional array of VIB ids that is replaced as a whole.
   @map
   @optional
   @versionClass(unstable.class)
   public void setVibIds(String[] vibIds);
}
