/*
 * Extends the common target record with an optional storage policy and an optional newAlias.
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
@wsdlName("VsanIscsiTargetSpec")
@data()
@propertyOrder(value = { "storagePolicy", "newAlias", })

public interface VsanIscsiTargetSpec
   extends VsanIscsiTargetCommonInfo {

   // storagePolicy is a ProfileSpec, the same type the service spec uses for its home object
   // policy.
   @optional
   @versionClass(version11.class)
   ProfileSpec getStoragePolicy();

   @optional
   @versionClass(version11.class)
   void setStoragePolicy(ProfileSpec storagePolicy);

   // newAlias is a property separate from the inherited alias, which, unlike newAlias, is not
   // marked @optional.
   @optional
   @versionClass(version11.class)
   String getNewAlias();

   @optional
   @versionClass(version11.class)
   void setNewAlias(String newAlias);

}
