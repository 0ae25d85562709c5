/*
 * Per-disk status of a wipe operation across eight properties, in the order fixed by
 * @propertyOrder. Only disk and eligible are non-optional. eligible is a primitive boolean, so it
 * always has a value, while the reason, state, progress and timing fields are object types that
 * can be left unset.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

import java.util.Calendar;

/**
 * Returns the status of a wipe disk with progress. This has the eligiblity
 * status of the disk with percentage completion for disk and time estimate for
 * a wipe operation
 */
@versionClass(version13.class)
@wsdlName("VsanHostWipeDiskStatus")
@data
@propertyOrder({"disk","eligible","ineligibleReason","wipeState","percentageCompleted","estimatedTime","wipeStartTime","wipeCompleteTime",})
public interface WipeDiskStatus extends DynamicData {
    @versionClass(version13.class)
    public String getDisk();

    @versionClass(version13.class)
    void setDisk(String wipeDiskStatusDisk);

    // Primitive boolean, so unlike the boxed fields below it cannot hold null.
    @versionClass(version13.class)
    public boolean isEligible();

    @versionClass(version13.class)
    void setEligible(boolean wipeDiskStatusEligible);

    // Optional, and held as a LocalizableMessage rather than a plain String.
    @versionClass(version13.class) @optional
    public LocalizableMessage getIneligibleReason();

    @versionClass(version13.class) @optional
    void setIneligibleReason(LocalizableMessage wipeDiskStatusIneligibleReason);

    // Typed as String rather than the WipeDiskState enum, so this type does not limit which state
    // names it holds.
    @versionClass(version13.class) @optional
    public String getWipeState();

    @versionClass(version13.class) @optional
    void setWipeState(String wipeDiskStatusWipeState);

    // Boxed Integer, and nothing in this type bounds it to the range 0 to 100.
    @versionClass(version13.class) @optional
    public Integer getPercentageCompleted();

    @versionClass(version13.class) @optional
    void setPercentageCompleted(Integer wipeDiskStatusPercentageCompleted);

    // Boxed Long, so a missing estimate can be null rather than zero.
    @versionClass(version13.class) @optional
    public Long getEstimatedTime();

    @versionClass(version13.class) @optional
    void setEstimatedTime(Long wipeDiskStatusEstimatedTime);

    // A Calendar carries its own time zone, so compare start and complete times through
    // getTimeInMillis rather than field by field.
    @versionClass(version13.class) @optional
    public Calendar getWipeStartTime();

    @versionClass(version13.class) @optional
    void setWipeStartTime(Calendar wipeDiskStatusWipeStartTime);

    // Optional like the start time, so a wipe still in progress can report a start with no
    // completion.
    @versionClass(version13.class) @optional
    public Calendar getWipeCompleteTime();

    @versionClass(version13.class) @optional
    void setWipeCompleteTime(Calendar wipeDiskStatusWipeCompleteTime);
}
