/*
 * Describes a snapshot query: the share uuid to search, with optional filters by snapshot name and
 * by a Calendar start and end time, plus an Integer page size and page number. Only shareUuid
 * lacks the @optional tag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

import java.util.Calendar;

@versionClass(version16.class)
@wsdlName("VsanFileShareSnapshotQuerySpec")
@data
@propertyOrder({ "shareUuid",
      "snapshotNames",
      "startTime",
      "endTime",
      "pageSize",
      "pageNumber" })
public interface FileShareSnapshotQuerySpec extends DynamicData {

   // shareUuid is the one property without @optional, unlike every other getter and setter in this
   // spec.
   @versionClass(version16.class)
   public String getShareUuid();

   @versionClass(version16.class)
   public void setShareUuid(String shareUuid);

   @optional
   @map
   @versionClass(version16.class)
   public String[] getSnapshotNames();

   @optional
   @map
   @versionClass(version16.class)
   public void setSnapshotNames(String[] snapshotNames);

   // startTime and endTime are set independently; nothing in this interface keeps startTime before
   // endTime.
   @optional
   @versionClass(version16.class)
   public Calendar getStartTime();

   @optional
   @versionClass(version16.class)
   public void setStartTime(Calendar startTime);

   @optional
   @versionClass(version16.class)
   public Calendar getEndTime();

   @optional
   @versionClass(version16.class)
   public void setEndTime(Calendar endTime);

   // pageSize and pageNumber are Integer here, while FileShareQuerySpec uses Long for limit and
   // pageNumber.
   @optional
   @versionClass(version16.class)
   public Integer getPageSize();

   @optional
   @versionClass(version16.class)
   public void setPageSize(Integer pageSize);

   @optional
   @versionClass(version16.class)
   public Integer getPageNumber();

   @optional
   @versionClass(version16.class)
   public void setPageNumber(Integer pageNumber);

}
