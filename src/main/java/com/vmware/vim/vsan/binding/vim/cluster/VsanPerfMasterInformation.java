/*
 * Reports the state of the stats master through eight properties: seconds since the last stats
 * write and collect, the stats interval, host UUIDs whose collection failed, renamed stats
 * directories, free space in the stats directory, and a verbose-mode flag with its last update
 * time. Required values use a primitive long and optional ones a boxed Long, Boolean or Calendar,
 * so only the optional ones can be null. The two verbose-mode properties are tied to a vsan
 * version class and the rest to the vim one.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * This data model captures the stats master details It will be a part of node
 * information captured by the performance service
 */
@wsdlName("VsanPerfMasterInformation")
@versionClass(version9.class)
@data
@propertyOrder({"secSinceLastStatsWrite", "secSinceLastStatsCollect", "statsIntervalSec", "collectionFailureHostUuids", "renamedStatsDirectories", "statsDirectoryPercentFree", "verboseMode", "verboseModeLastUpdate"})
public interface VsanPerfMasterInformation extends DynamicData {

    @optional
    @versionClass(version9.class)
    Long getSecSinceLastStatsWrite();

    @optional
    @versionClass(version9.class)
    void setSecSinceLastStatsWrite(Long secSinceLastStatsWrite);

    @optional
    @versionClass(version9.class)
    Long getSecSinceLastStatsCollect();

    @optional
    @versionClass(version9.class)
    void setSecSinceLastStatsCollect(Long secSinceLastStatsCollect);

    // A primitive long with no @optional, so it always yields a number, unlike the Long counters
    // around it.
    @versionClass(version9.class)
    long getStatsIntervalSec();

    @versionClass(version9.class)
    void setStatsIntervalSec(long statsIntervalSec);

    // Both accessors carry @map, yet the type is a plain String array.
    @map
    @optional
    @versionClass(version9.class)
    String[] getCollectionFailureHostUuids();

    @map
    @optional
    @versionClass(version9.class)
    void setCollectionFailureHostUuids(String[] collectionFailureHostUuids);

    @map
    @optional
    @versionClass(version9.class)
    String[] getRenamedStatsDirectories();

    @map
    @optional
    @versionClass(version9.class)
    void setRenamedStatsDirectories(String[] renamedStatsDirectories);

    @optional
    @versionClass(version9.class)
    Long getStatsDirectoryPercentFree();

    @optional
    @versionClass(version9.class)
    void setStatsDirectoryPercentFree(Long statsDirectoryPercentFree);

    // Marked @Deprecated; getVerboseMode has the same Boolean return type and is the getter that
    // pairs with setVerboseMode by name.
    @optional
    @versionClass(version3.class)
    @Deprecated
    Boolean isVerboseMode();

    @optional
    @versionClass(version3.class)
    Boolean getVerboseMode();

    @optional
    @versionClass(version3.class)
    void setVerboseMode(Boolean verboseMode);

    @optional
    @versionClass(version3.class)
    Calendar getVerboseModeLastUpdate();

    @optional
    @versionClass(version3.class)
    void setVerboseModeLastUpdate(Calendar verboseModeLastUpdate);

}
