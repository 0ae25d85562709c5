/*
 * Data object with one share's figures: a name, a protocols array, four long counters not marked
 * @optional, and an optional last operation time, last operation and share UUID, ordered by
 * @propertyOrder.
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
@wsdlName("VsanFileAnalyticsFileShareDetails")
@data
@propertyOrder({
    "shareName", "protocols", "currentUsage", "quota", "growth", "accessCount", "lastOperationTime", "lastOperation", "shareUuid",
})
public interface VsanFileAnalyticsFileShareDetails extends DynamicData
{
    @versionClass(version19.class)
    String getShareName();

    @versionClass(version19.class)
    void setShareName(String shareName);

    // The protocols are a String array, and this type enforces no fixed set of values for them.
    @map
    @versionClass(version19.class)
    String[] getProtocols();

    @map
    @versionClass(version19.class)
    void setProtocols(String[] protocols);

    // currentUsage, quota, growth and accessCount use primitive long, so their getters can never
    // return null and have no way to report an absent value.
    @versionClass(version19.class)
    long getCurrentUsage();

    @versionClass(version19.class)
    void setCurrentUsage(long currentUsage);

    @versionClass(version19.class)
    long getQuota();

    @versionClass(version19.class)
    void setQuota(long quota);

    @versionClass(version19.class)
    long getGrowth();

    @versionClass(version19.class)
    void setGrowth(long growth);

    @versionClass(version19.class)
    long getAccessCount();

    @versionClass(version19.class)
    void setAccessCount(long accessCount);

    // lastOperationTime is a java.util.Calendar, which carries a time zone along with the instant.
    @optional
    @versionClass(version19.class)
    Calendar getLastOperationTime();

    @optional
    @versionClass(version19.class)
    void setLastOperationTime(Calendar lastOperationTime);

    @optional
    @versionClass(version19.class)
    String getLastOperation();

    @optional
    @versionClass(version19.class)
    void setLastOperation(String lastOperation);

    // shareUuid is an optional String, unlike shareName, which is not marked @optional.
    @optional
    @versionClass(version19.class)
    String getShareUuid();

    @optional
    @versionClass(version19.class)
    void setShareUuid(String shareUuid);
}
