/*
 * Declares the base type for a volume's backing details, holding one optional capacity in
 * megabytes. BlockBackingDetails and FileBackingDetails extend it, and NfsFileShareBackingDetails
 * extends FileBackingDetails.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsBackingObjectDetails")
@propertyOrder({
   "capacityInMb",
})
public interface BackingObjectDetails extends DynamicData {

   // The capacity is a Long rather than a long, so it can be null because it is optional.
   @optional()
   @versionClass(version11.class)
   Long  getCapacityInMb();

   @optional()
   @versionClass(version11.class)
   void setCapacityInMb(Long    capacityInMb);

}
