/*
 * Extends VolumeOperationResult with one optional diskUUID string, tagged version11 and listed
 * alone in its property order.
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
@wsdlName("CnsVolumeAttachResult")
@propertyOrder({
   "diskUUID",
})
public interface VolumeAttachResult extends VolumeOperationResult {

   // diskUUID can be null because it is marked optional.
   @optional()
   @versionClass(version11.class)
   String    getDiskUUID();

   @optional()
   @versionClass(version11.class)
   void setDiskUUID(String    diskUUID);

}
