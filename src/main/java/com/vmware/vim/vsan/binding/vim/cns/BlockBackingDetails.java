/*
 * Extends BackingObjectDetails with four optional strings that identify a block volume's backing
 * disk by id, URL path, path and object id. The id is tagged version11 like the type, the URL path
 * is tagged version14, and the path and object id are tagged version16.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Backing object details for block volumes.
 * 块卷的支持对象详细信息。
 */
@versionClass(version11.class)
@wsdlName("CnsBlockBackingDetails")
@data
@propertyOrder({"backingDiskId", "backingDiskUrlPath", "backingDiskPath", "backingDiskObjectId"})
public interface BlockBackingDetails extends BackingObjectDetails {

   @optional
   @versionClass(version11.class)
   String getBackingDiskId();


   @optional
   @versionClass(version11.class)
   void setBackingDiskId(String backingDiskId);

   // backingDiskUrlPath and backingDiskPath are separate entries in propertyOrder, and each has
   // its own getter and setter.
   @optional
   @versionClass(version14.class)
   String getBackingDiskUrlPath();


   @optional
   @versionClass(version14.class)
   void setBackingDiskUrlPath(String backingDiskUrlPath);

   @optional
   @versionClass(version16.class)
   String getBackingDiskPath();


   @optional
   @versionClass(version16.class)
   void setBackingDiskPath(String backingDiskPath);

   @optional
   @versionClass(version16.class)
   String getBackingDiskObjectId();


   @optional
   @versionClass(version16.class)
   void setBackingDiskObjectId(String backingDiskObjectId);
}
