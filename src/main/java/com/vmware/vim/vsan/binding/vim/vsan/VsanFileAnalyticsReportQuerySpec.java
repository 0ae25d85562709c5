/*
 * Data object for a report query: an optional start and end time, a queryReportType not marked
 * @optional, and an optional array of share UUIDs, ordered by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

@versionClass(version19.class)
@wsdlName("VsanFileAnalyticsReportQuerySpec")
@data
@propertyOrder(value = { "startTime", "endTime", "queryReportType", "fileShareUuid" })
public interface VsanFileAnalyticsReportQuerySpec extends DynamicData {
    // startTime and endTime are separate optional Calendars, and nothing in this type checks that
    // startTime comes before endTime.
    @optional
    @versionClass(version19.class)
    Calendar getStartTime();

    @optional
    @versionClass(version19.class)
    void setStartTime(Calendar startTime);

    @optional
    @versionClass(version19.class)
    Calendar getEndTime();

    @optional
    @versionClass(version19.class)
    void setEndTime(Calendar endTime);

    // queryReportType is a String. Where a VsanFileAnalyticsReportType constant is meant, its
    // name() gives the text, for example by_file_size.name() yields "by_file_size".
    @versionClass(version19.class)
    String getQueryReportType();

    @versionClass(version19.class)
    void setQueryReportType(String queryReportType);

    // fileShareUuid is a String array, even though the getter and setter take a singular name.
    @map
    @optional
    @versionClass(version19.class)
    String[] getFileShareUuid();

    @map
    @optional
    @versionClass(version19.class)
    void setFileShareUuid(String[] fileShareUuid);
}
