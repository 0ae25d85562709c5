/*
 * Extends FileBackingDetails with two optional strings, name and address, in that property order.
 * An instance also carries the inherited backingFileId and capacityInMb.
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
@wsdlName("CnsNfsFileShareBackingDetails")
@propertyOrder({
   "name",
   "address",
})
public interface NfsFileShareBackingDetails extends FileBackingDetails {

   // The name of the NFS file share; optional.
   @optional()
   @versionClass(version12.class)
   String    getName();

   @optional()
   @versionClass(version12.class)
   void setName(String    name);

   // address is a plain optional string, with no format check at this level, and can be null.
   @optional()
   @versionClass(version12.class)
   String    getAddress();

   @optional()
   @versionClass(version12.class)
   void setAddress(String    address);

}
