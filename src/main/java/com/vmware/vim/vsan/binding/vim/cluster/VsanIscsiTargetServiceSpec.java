/*
 * Extends the service config, keeping its defaultConfig and enabled properties, and adds one
 * optional property, a ProfileSpec for the home object storage policy.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceSpec")
@data()
@propertyOrder(value = { "homeObjectStoragePolicy", })

public interface VsanIscsiTargetServiceSpec
   extends VsanIscsiTargetServiceConfig {

   // Because the property is marked @optional, the getter may return null.
   @optional
   @versionClass(version11.class)
   ProfileSpec getHomeObjectStoragePolicy();

   @optional
   @versionClass(version11.class)
   void setHomeObjectStoragePolicy(ProfileSpec homeObjectStoragePolicy);

}
