/*
 * Names a snapshot by the uuid of its file share and by its own name, both optional Strings tagged
 * version16.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotConfig")
@data
@propertyOrder({ "shareUuid",
      "name" })
public interface FileShareSnapshotConfig extends DynamicData {

   // shareUuid is optional here, but it has no @optional tag in FileShareSnapshotQuerySpec, where
   // it picks the share to query.
   @optional
   @versionClass(version16.class)
   public String getShareUuid();

   @optional
   @versionClass(version16.class)
   public void setShareUuid(String shareUuid);

   @optional
   @versionClass(version16.class)
   public String getName();

   @optional
   @versionClass(version16.class)
   public void setName(String name);
}
