/*
 * Defines the data structure that configures a scheduled guest remediation task, using bean-style
 * getters and setters tagged with version1. Each of the three power-state properties
 * (powerOpOffline, powerOpOnline, powerOpSuspended) is a required String paired with an optional
 * Calendar time. Every name in @propertyOrder has a matching getter and setter, so a new property
 * needs both accessors and an entry in that list.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * <code>GuestRemediationScheduleOption</code> is struct that defines the options used
 * to schedule guest remediation task
 */
@versionClass(version1.class)
@wsdlName("GuestRemediationScheduleOption")
@data
@propertyOrder(value =
{"powerOpOffline", "powerOpOfflineTime", "powerOpOnline", "powerOpOnlineTime",
"includeSuspendedVM", "powerOpSuspended", "powerOpSuspendedTime",
"scheduledTaskName", "scheduledTaskDescription", "upgradeToolsOnNextReboot"})
public interface GuestRemediationScheduleOption extends DynamicData {
    // This property has no @optional tag, unlike its time companion below. It is a plain String,
    // so its type does not limit which values it accepts.
    @versionClass(version1.class)
    String getPowerOpOffline();
    @versionClass(version1.class)
    void setPowerOpOffline(String powerOpOffline);
    
    // The optional time for powerOpOffline. The same pairing of a required String with an optional
    // Calendar repeats for powerOpOnline and powerOpSuspended.
    @optional
    @versionClass(version1.class)
    Calendar getPowerOpOfflineTime();
    @optional
    @versionClass(version1.class)
    void setPowerOpOfflineTime(Calendar powerOpOfflineTime);

    @versionClass(version1.class)
    String getPowerOpOnline();
    @versionClass(version1.class)
    void setPowerOpOnline(String powerOpOnline);
    
    @optional
    @versionClass(version1.class)
    Calendar getPowerOpOnlineTime();
    @optional
    @versionClass(version1.class)
    void setPowerOpOnlineTime(Calendar powerOpOnlineTime);
    
    // This is a primitive boolean, so it always holds true or false and cannot be left unset the
    // way the Boolean upgradeToolsOnNextReboot can.
    @versionClass(version1.class)
    boolean isIncludeSuspendedVM();
    @versionClass(version1.class)
    void setIncludeSuspendedVM(boolean includeSuspendedVM);
    
    @versionClass(version1.class)
    String getPowerOpSuspended();
    @versionClass(version1.class)
    void setPowerOpSuspended(String powerOpSuspended);

    @optional
    @versionClass(version1.class)
    Calendar getPowerOpSuspendedTime();
    @optional
    @versionClass(version1.class)
    void setPowerOpSuspendedTime(Calendar powerOpSuspendedTime);

    @optional
    @versionClass(version1.class)
    String getScheduledTaskName();
    @optional
    @versionClass(version1.class)
    void setScheduledTaskName(String scheduledTaskName);

    @optional
    @versionClass(version1.class)
    String getScheduledTaskDescription();
    @optional
    @versionClass(version1.class)
    void setScheduledTaskDescription(String scheduledTaskDescription);

    // Two readers are declared for upgradeToolsOnNextReboot. This is-form is marked @Deprecated,
    // while getUpgradeToolsOnNextReboot matches the setter's naming.
    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isUpgradeToolsOnNextReboot();
    @optional
    @versionClass(version1.class)
    Boolean getUpgradeToolsOnNextReboot();
    @optional
    @versionClass(version1.class)
    void setUpgradeToolsOnNextReboot(Boolean upgradeToolsOnNextReboot);

    /**
     * <code>GuestRemediationScheduleOptionActionTime</code> that defines the action time
     * for remediating guest
     */
    @versionClass(version1.class)
    @wsdlName("GuestRemediationScheduleOptionActionTime")
    public static enum ActionTime {
        Immediate,
        Later,
        Notification
    }
}
