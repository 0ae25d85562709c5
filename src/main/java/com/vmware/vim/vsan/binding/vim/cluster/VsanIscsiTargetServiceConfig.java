/*
 * Holds optional service-wide settings: a default target config and an enabled flag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceConfig")
@data()
@propertyOrder(value = { "defaultConfig", "enabled", })

public interface VsanIscsiTargetServiceConfig
   extends DynamicData {

   @optional
   @versionClass(version11.class)
   VsanIscsiTargetServiceDefaultConfigSpec getDefaultConfig();

   @optional
   @versionClass(version11.class)
   void setDefaultConfig(VsanIscsiTargetServiceDefaultConfigSpec defaultConfig);

   // isEnabled is deprecated and returns the same Boolean type as getEnabled, while only
   // setEnabled writes the flag; the flag has three states (null, TRUE and FALSE), and using it
   // directly in an if throws NullPointerException when it is null.
   @optional
   @versionClass(version11.class)
   @Deprecated()
   Boolean isEnabled();

   @optional
   @versionClass(version11.class)
   Boolean getEnabled();

   @optional
   @versionClass(version11.class)
   void setEnabled(Boolean enabled);

}
