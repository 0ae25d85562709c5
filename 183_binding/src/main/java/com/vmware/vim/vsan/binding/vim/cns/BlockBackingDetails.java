/*
 * Declares a data type that extends BackingObjectDetails with one optional string, backingDiskId.
 * The string is read and written through a getter and setter pair that carry the same optional and
 * version11 markings.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsBlockBackingDetails")
@propertyOrder({
   "backingDiskId",
})
public interface BlockBackingDetails extends BackingObjectDetails {

   @optional()
   @versionClass(version11.class)
   String    getBackingDiskId();

   @optional()
   @versionClass(version11.class)
   void setBackingDiskId(String    backingDiskId);

}
