/*
 * Describes one file share snapshot: its FileShareSnapshotConfig with the share uuid and name, a
 * Calendar creation time and a Long used capacity. FileShareSnapshotQueryResult returns these in
 * an array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshot")
@data
@propertyOrder({ "config",
      "creationTime",
      "usedCapacity" })
public interface FileShareSnapshot extends DynamicData {

   // Config holds the share uuid and the snapshot name; it is marked @optional, so it may be
   // unset.
   @optional
   @versionClass(version16.class)
   public FileShareSnapshotConfig getConfig();

   @optional
   @versionClass(version16.class)
   public void setConfig(FileShareSnapshotConfig config);

   // Creation time is a java.util.Calendar, so it carries its own time zone.
   @optional
   @versionClass(version16.class)
   public Calendar getCreationTime();

   @optional
   @versionClass(version16.class)
   public void setCreationTime(Calendar creationTime);

   /**
    * The used capacity of the snapshot.
    */
   @optional
   @versionClass(version16.class)
   public Long getUsedCapacity();

   /**
    * The used capacity of the snapshot.
    */
   @optional
   @versionClass(version16.class)
   public void setUsedCapacity(Long usedCapacity);
}
