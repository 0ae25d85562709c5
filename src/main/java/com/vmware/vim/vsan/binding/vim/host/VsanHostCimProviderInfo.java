/*
 * Describes a host's CIM provider status as a DynamicData interface under the wire name
 * VsanHostCimProviderInfo, with every property optional. The four properties in @propertyOrder are
 * a boxed Boolean support flag, the installed provider string, an @map String array of providers
 * on the HCL, and a @list array of VsanDownloadItem links.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@data
@wsdlName("VsanHostCimProviderInfo")
@propertyOrder( {
      "cimProviderSupported",
      "installedCIMProvider",
      "cimProviderOnHcl",
      "cimProviderLinksOnHcl",
})
@versionClass(version9.class)
public interface VsanHostCimProviderInfo extends DynamicData {
   // Both the deprecated is- reader and the get- reader return a boxed Boolean, which throws
   // NullPointerException on unboxing if it is null.
   @versionClass(version9.class)
   @optional()
   @Deprecated
   Boolean           isCimProviderSupported();

   @versionClass(version9.class)
   @optional()
   Boolean           getCimProviderSupported();

   @versionClass(version9.class)
   @optional()
   void              setCimProviderSupported(Boolean isCimProviderSupported);

   @versionClass(version9.class)
   @optional()
   String           getInstalledCIMProvider();

   @versionClass(version9.class)
   @optional()
   void              setInstalledCIMProvider(String installedCIMProvider);

   @versionClass(version9.class)
   @optional()
   @map()
   String []        getCimProviderOnHcl();

   @versionClass(version9.class)
   @optional()
   @map()
   void              setCimProviderOnHcl(String [] cimProviderOnHcl);

   // Download links are the one property here tagged version3, while the other three use version9.
   @versionClass(version3.class)
   @optional()
   @list()
   VsanDownloadItem [] getCimProviderLinksOnHcl();

   @versionClass(version3.class)
   @optional()
   @list()
   void              setCimProviderLinksOnHcl(VsanDownloadItem [] cimProviderLinksOnHcl);


}
