/*
 * Data object for one file operation: the file name, location, share UUID, operation time and
 * operation. None of these is marked @optional, and they are ordered by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsRecentActivity")
@data
@propertyOrder(value = {
    "fileName",
    "fileLocation",
    "fileShareUuid",
    "lastOperationTime",
    "lastOperation"
})
public interface VsanFileAnalyticsRecentActivity extends DynamicData
{
    @versionClass(version19.class)
    String getFileName();

    @versionClass(version19.class)
    void setFileName(String fileName);

    @versionClass(version19.class)
    String getFileLocation();

    @versionClass(version19.class)
    void setFileLocation(String fileLocation);

    // fileShareUuid is a single String here, while the fileShareUuid of
    // VsanFileAnalyticsReportQuerySpec is a String array.
    @versionClass(version19.class)
    String getFileShareUuid();

    @versionClass(version19.class)
    void setFileShareUuid(String fileShareUuid);

    // lastOperationTime is a java.util.Calendar, which holds a time zone together with the
    // instant.
    @versionClass(version19.class)
    Calendar getLastOperationTime();

    @versionClass(version19.class)
    void setLastOperationTime(Calendar lastOperationTime);

    // lastOperation is a free-form String rather than an enum, so its values are not checked at
    // compile time.
    @versionClass(version19.class)
    String getLastOperation();

    @versionClass(version19.class)
    void setLastOperation(String lastOperation);
}
