/*
 * Pairs an array of FileShareSnapshot entries with an Integer total count, both @optional and
 * tagged version16.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result of a file share snapshot query.
 */
@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotQueryResult")
@data
@propertyOrder({ "snapshots",
      "totalCount" })
public interface FileShareSnapshotQueryResult extends DynamicData {

   // Snapshots are tagged @list, while the String arrays in the snapshot query spec are tagged
   // @map.
   @optional
   @list
   @versionClass(version16.class)
   public FileShareSnapshot[] getSnapshots();

   @optional
   @list
   @versionClass(version16.class)
   public void setSnapshots(FileShareSnapshot[] snapshots);

   // Nothing in this interface ties totalCount to the length of the snapshots array; each is set
   // on its own.
   @optional
   @versionClass(version16.class)
   public Integer getTotalCount();

   @optional
   @versionClass(version16.class)
   public void setTotalCount(Integer totalCount);

}
