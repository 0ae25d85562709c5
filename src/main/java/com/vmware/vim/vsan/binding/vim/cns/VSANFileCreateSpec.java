/*
 * Extends FileCreateSpec with an optional soft quota in megabytes and an optional list of
 * FileShareNetPermission entries, both tagged version12.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@versionClass(version12.class)
@wsdlName("CnsVSANFileCreateSpec")
@propertyOrder({
   "softQuotaInMb",
   "permission",
})
public interface VSANFileCreateSpec extends FileCreateSpec {

   // The quota is a Long, so an absent quota is null rather than 0.
   @optional()
   @versionClass(version12.class)
   Long  getSoftQuotaInMb();

   @optional()
   @versionClass(version12.class)
   void setSoftQuotaInMb(Long  softQuotaInMb);

   // permission is marked as a list, like volumeIds in QueryFilter, and holds
   // FileShareNetPermission values from the vsan binding package.
   @optional()
   @list
   @versionClass(version12.class)
   FileShareNetPermission[]  getPermission();

   @optional()
   @list
   @versionClass(version12.class)
   void setPermission(FileShareNetPermission[]  permission);

}
