/*
 * Describes a block volume by extending VolumeInfo with one vStorageObject property, exposed as a
 * getter and setter pair that share the version14 tag of the type.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@internal
@versionClass(version14.class)
@wsdlName("CnsBlockVolumeInfo")
@data
@propertyOrder("vStorageObject")
public interface BlockVolumeInfo extends VolumeInfo {

   /**
    * Unlike most properties in these files, it has no optional tag.
    */
   @versionClass(version14.class)
   VStorageObject getVStorageObject();

   @versionClass(version14.class)
   void setVStorageObject(VStorageObject vStorageObject);
}
