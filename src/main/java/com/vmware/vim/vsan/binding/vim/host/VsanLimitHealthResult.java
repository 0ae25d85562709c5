package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@data
@propertyOrder({ "hostname", "issueFound", "maxComponents", "freeComponents", "componentLimitHealth", "lowestFreeDiskSpacePct", "usedDiskSpaceB", "totalDiskSpaceB", "diskFreeSpaceHealth", "reservedRcSizeB", "totalRcSizeB", "rcFreeReservationHealth", "cdReservedSizeB", "totalLogicalSpaceB", "logicalSpaceUsedB", "dedupMetadataSizeB", "diskTransientCapacityUsedB", "dgTransientCapacityUsedB", "slackSpaceCapRequired", "resyncPauseThreshold", "spaceEfficiencyMetadataSizeB", "hostRebuildCapacity", "minSpaceRequiredForVsanOp", "enforceCapResrvSpace" })
@versionClass(version9.class)
@wsdlName("VsanLimitHealthResult")
public interface VsanLimitHealthResult extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @return:
     *         Hostname of host provided in host spec, empty if singular service
     */
    @optional
    @versionClass(version9.class)
    public java.lang.String getHostname();

    /**
     * param newValue:
     *        Hostname of host provided in host spec, empty if singular service
     */
    @optional
    @versionClass(version9.class)
    public void setHostname(java.lang.String newValue);

    /**
     * @return:
     *         True if any of the health checks failed, else false
     */
    @versionClass(version9.class)
    public boolean isIssueFound();

    /**
     * param newValue:
     *        True if any of the health checks failed, else false
     */
    @versionClass(version9.class)
    public void setIssueFound(boolean newValue);

    /**
     * @return:
     *         Max components supported by this cluster
     */
    @versionClass(version9.class)
    public int getMaxComponents();

    /**
     * param newValue:
     *        Max components supported by this cluster
     */
    @versionClass(version9.class)
    public void setMaxComponents(int newValue);

    /**
     * @return:
     *         Number of components that can still be created in this host
     */
    @versionClass(version9.class)
    public int getFreeComponents();

    /**
     * param newValue:
     *        Number of components that can still be created in this host
     */
    @versionClass(version9.class)
    public void setFreeComponents(int newValue);

    /**
     * @return:
     *         Descriptive state of component creation resource availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public java.lang.String getComponentLimitHealth();

    /**
     * param newValue:
     *        Descriptive state of component creation resource availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public void setComponentLimitHealth(java.lang.String newValue);

    /**
     * @return:
     *         Lowest free disk space of the disks in this host
     */
    @versionClass(version9.class)
    public int getLowestFreeDiskSpacePct();

    /**
     * param newValue:
     *        Lowest free disk space of the disks in this host
     */
    @versionClass(version9.class)
    public void setLowestFreeDiskSpacePct(int newValue);

    /**
     * @return:
     *         Used disk space in this host
     */
    @versionClass(version9.class)
    public long getUsedDiskSpaceB();

    /**
     * param newValue:
     *        Used disk space in this host
     */
    @versionClass(version9.class)
    public void setUsedDiskSpaceB(long newValue);

    /**
     * @return:
     *         Total disk space in this host
     */
    @versionClass(version9.class)
    public long getTotalDiskSpaceB();

    /**
     * param newValue:
     *        Total disk space in this host
     */
    @versionClass(version9.class)
    public void setTotalDiskSpaceB(long newValue);

    /**
     * @return:
     *         Descriptive state of disk free space availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public java.lang.String getDiskFreeSpaceHealth();

    /**
     * param newValue:
     *        Descriptive state of disk free space availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public void setDiskFreeSpaceHealth(java.lang.String newValue);

    /**
     * @return:
     *         Reserved capacity for rebuild and maintenance
     */
    @versionClass(version9.class)
    public long getReservedRcSizeB();

    /**
     * param newValue:
     *        Reserved capacity for rebuild and maintenance
     */
    @versionClass(version9.class)
    public void setReservedRcSizeB(long newValue);

    /**
     * @return:
     *         Total size of rebuild & maintenance space
     */
    @versionClass(version9.class)
    public long getTotalRcSizeB();

    /**
     * param newValue:
     *        Total size of rebuild & maintenance space
     */
    @versionClass(version9.class)
    public void setTotalRcSizeB(long newValue);

    /**
     * @return:
     *         Descriptive state of rebuild & maintenance space reservation availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public java.lang.String getRcFreeReservationHealth();

    /**
     * param newValue:
     *        Descriptive state of rebuild & maintenance space reservation availability, one of {"green", "yellow", "red"}
     */
    @versionClass(version9.class)
    public void setRcFreeReservationHealth(java.lang.String newValue);

    /**
     * @return:
     *         Reserved capacity for capacity disk
     */
    @optional
    @versionClass(version19.class)
    public java.lang.Long getCdReservedSizeB();

    /**
     * param newValue:
     *        Reserved capacity for capacity disk
     */
    @optional
    @versionClass(version19.class)
    public void setCdReservedSizeB(java.lang.Long newValue);

    /**
     * @return:
     *         Total logical space
     */
    @optional
    @versionClass(version12.class)
    public java.lang.Long getTotalLogicalSpaceB();

    /**
     * param newValue:
     *        Total logical space
     */
    @optional
    @versionClass(version12.class)
    public void setTotalLogicalSpaceB(java.lang.Long newValue);

    /**
     * @return:
     *         Logical space used on space efficient Capacity Disks
     */
    @optional
    @versionClass(version12.class)
    public java.lang.Long getLogicalSpaceUsedB();

    /**
     * param newValue:
     *        Logical space used on space efficient Capacity Disks
     */
    @optional
    @versionClass(version12.class)
    public void setLogicalSpaceUsedB(java.lang.Long newValue);

    /**
     * @return:
     *         Dedup Metadata size
     */
    @optional
    @versionClass(version12.class)
    public java.lang.Long getDedupMetadataSizeB();

    /**
     * param newValue:
     *        Dedup Metadata size
     */
    @optional
    @versionClass(version12.class)
    public void setDedupMetadataSizeB(java.lang.Long newValue);

    /**
     * @return:
     *         Amount of the transient capacity used in HSWP done on a per-disk basis
     */
    @optional
    @versionClass(version12.class)
    public java.lang.Long getDiskTransientCapacityUsedB();

    /**
     * param newValue:
     *        Amount of the transient capacity used in HSWP done on a per-disk basis
     */
    @optional
    @versionClass(version12.class)
    public void setDiskTransientCapacityUsedB(java.lang.Long newValue);

    /**
     * @return:
     *         Amount of the transient capacity used in HSWP done on a per-diskgroup basis
     */
    @optional
    @versionClass(version12.class)
    public java.lang.Long getDgTransientCapacityUsedB();

    /**
     * param newValue:
     *        Amount of the transient capacity used in HSWP done on a per-diskgroup basis
     */
    @optional
    @versionClass(version12.class)
    public void setDgTransientCapacityUsedB(java.lang.Long newValue);

    /**
     * @return:
     *         Slack space cap required for object reconfigures
     */
    @optional
    @versionClass(version14.class)
    public java.lang.Long getSlackSpaceCapRequired();

    /**
     * param newValue:
     *        Slack space cap required for object reconfigures
     */
    @optional
    @versionClass(version14.class)
    public void setSlackSpaceCapRequired(java.lang.Long newValue);

    /**
     * @return:
     *         Resync pause threshold required to come out of pause state
     */
    @optional
    @versionClass(version14.class)
    public java.lang.Long getResyncPauseThreshold();

    /**
     * param newValue:
     *        Resync pause threshold required to come out of pause state
     */
    @optional
    @versionClass(version14.class)
    public void setResyncPauseThreshold(java.lang.Long newValue);

    /**
     * @return:
     *         Space efficient capacity disk metadata size
     */
    @optional
    @versionClass(version14.class)
    public com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSizeB();

    /**
     * param newValue:
     *        Space efficient capacity disk metadata size
     */
    @optional
    @versionClass(version14.class)
    public void setSpaceEfficiencyMetadataSizeB(com.vmware.vim.vsan.binding.vim.vsan.VsanSpaceEfficiencyMetadataSize newValue);

    /**
     * @return:
     *         Capacity reserved for rebuild on the host
     */
    @optional
    @versionClass(version15.class)
    public java.lang.Long getHostRebuildCapacity();

    /**
     * param newValue:
     *        Capacity reserved for rebuild on the host
     */
    @optional
    @versionClass(version15.class)
    public void setHostRebuildCapacity(java.lang.Long newValue);

    /**
     * @return:
     *         Minimum space required to perform any vSAN operation
     */
    @optional
    @versionClass(version15.class)
    public java.lang.Long getMinSpaceRequiredForVsanOp();

    /**
     * param newValue:
     *        Minimum space required to perform any vSAN operation
     */
    @optional
    @versionClass(version15.class)
    public void setMinSpaceRequiredForVsanOp(java.lang.Long newValue);

    /**
     * @return:
     *         When thick/non-cluster obj creation, rebuild is running, and new deduplication is enabled, enforce tracking the reserve diskspace separately
     */
    @optional
    @versionClass(version15.class)
    public java.lang.Long getEnforceCapResrvSpace();

    /**
     * param newValue:
     *        When thick/non-cluster obj creation, rebuild is running, and new deduplication is enabled, enforce tracking the reserve diskspace separately
     */
    @optional
    @versionClass(version15.class)
    public void setEnforceCapResrvSpace(java.lang.Long newValue);

}
