/*
 * Extends BackingObjectDetails with an optional backingFileId string tagged version12.
 * NfsFileShareBackingDetails extends this type in turn, so an instance of that subtype carries
 * both backingFileId and the inherited capacityInMb.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@versionClass(version12.class)
@wsdlName("CnsFileBackingDetails")
@propertyOrder({
   "backingFileId",
})
public interface FileBackingDetails extends BackingObjectDetails {

   @optional()
   @versionClass(version12.class)
   String    getBackingFileId();

   @optional()
   @versionClass(version12.class)
   void setBackingFileId(String    backingFileId);

}
