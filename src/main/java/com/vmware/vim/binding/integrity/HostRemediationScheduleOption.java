/*
 * Defines the data structure that configures a scheduled host remediation task. It holds when the
 * update runs, evacuation and retry settings, what to do on failure and what to do with virtual
 * machines beforehand, a task name and description, several cluster-feature Boolean flags, and a
 * limit on parallel hosts. Accessors come in getter/setter pairs tagged with version1, and
 * @propertyOrder lists every property name, so new properties must be added there as well. Two
 * nested enums list constants for the failure action and the pre-remediation power action. The
 * matching properties are typed as String, so those enums do not constrain them.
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
 * <code>HostRemediationScheduleOption</code> is struct that defines the options used
 * to schedule a host remediation task
 */
@versionClass(version1.class)
@wsdlName("HostRemediationScheduleOption")
@data
@propertyOrder(value =
{"updateHostTime", "evacuationTimeout", "failureAction",
"preRemediationPowerAction", "retryDelay", "numberOfRetries",
"scheduledTaskName", "scheduledTaskDescription",
"disconnectRemovableDevices", "disableDpm", "disableHac", "disableFt",
"concurrentRemediationInCluster", "allowStatelessRemediation",
"evacuateOfflineVMs", "maxHostsForParallelRemediationInCluster",
})
public interface HostRemediationScheduleOption extends DynamicData {
    // The optional time of the host update. Every property here except failureAction carries
    // @optional and uses an object type that can hold null.
    @optional
    @versionClass(version1.class)
    Calendar getUpdateHostTime();
    @optional
    @versionClass(version1.class)
    void setUpdateHostTime(Calendar updateHostTime);

    // This is an Integer rather than an int, so null can mean not set. The type enforces no unit
    // or range.
    @optional
    @versionClass(version1.class)
    Integer getEvacuationTimeout();
    @optional
    @versionClass(version1.class)
    void setEvacuationTimeout(Integer evacuationTimeout);
    
    // This is the only property in this interface without @optional. It is a plain String, so
    // values are not checked against the FailureAction enum by the type.
    @versionClass(version1.class)
    String getFailureAction();
    @versionClass(version1.class)
    void setFailureAction(String failureAction);
    
    // This is an optional String, so nothing in its type ties it to the constants of
    // PreRemediationPowerAction.
    @optional
    @versionClass(version1.class)
    String getPreRemediationPowerAction();
    @optional
    @versionClass(version1.class)
    void setPreRemediationPowerAction(String preRemediationPowerAction);

    // retryDelay and numberOfRetries are both Integer, so each can be null independently. The
    // setter for numberOfRetries names its parameter numRetries, but it sets the same property.
    @optional
    @versionClass(version1.class)
    Integer getRetryDelay();
    @optional
    @versionClass(version1.class)
    void setRetryDelay(Integer retryDelay);

    @optional
    @versionClass(version1.class)
    Integer getNumberOfRetries();
    @optional
    @versionClass(version1.class)
    void setNumberOfRetries(Integer numRetries);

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

    // Seven Boolean flags follow the same shape: a @Deprecated is-reader, a get-reader and a
    // setter for one property name. New callers can use the get-form, which matches the setter.
    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isDisconnectRemovableDevices();
    @optional
    @versionClass(version1.class)
    Boolean getDisconnectRemovableDevices();
    @optional
    @versionClass(version1.class)
    void setDisconnectRemovableDevices(Boolean disconnectRemovableDevices);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isDisableDpm();
    @optional
    @versionClass(version1.class)
    Boolean getDisableDpm();
    @optional
    @versionClass(version1.class)
    void setDisableDpm(Boolean disableDpm);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isDisableHac();
    @optional
    @versionClass(version1.class)
    Boolean getDisableHac();
    @optional
    @versionClass(version1.class)
    void setDisableHac(Boolean disableHac);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isDisableFt();
    @optional
    @versionClass(version1.class)
    Boolean getDisableFt();
    @optional
    @versionClass(version1.class)
    void setDisableFt(Boolean disableFt);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isConcurrentRemediationInCluster();
    @optional
    @versionClass(version1.class)
    Boolean getConcurrentRemediationInCluster();
    @optional
    @versionClass(version1.class)
    void setConcurrentRemediationInCluster(Boolean concurrentRemediationInCluster);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isAllowStatelessRemediation();
    @optional
    @versionClass(version1.class)
    Boolean getAllowStatelessRemediation();
    @optional
    @versionClass(version1.class)
    void setAllowStatelessRemediation(Boolean allowStatelessRemediation);

    @optional
    @versionClass(version1.class)
    @Deprecated
    Boolean isEvacuateOfflineVMs();
    @optional
    @versionClass(version1.class)
    Boolean getEvacuateOfflineVMs();
    @optional
    @versionClass(version1.class)
    void setEvacuateOfflineVMs(Boolean evacuateOfflineVMs);

    // This is an optional Integer cap on hosts remediated in parallel within a cluster. The
    // setter's parameter is named hosts but sets this property.
    @optional
    @versionClass(version1.class)
    Integer getMaxHostsForParallelRemediationInCluster();
    @optional
    @versionClass(version1.class)
    void setMaxHostsForParallelRemediationInCluster(Integer hosts);

    /**
     * <code>HostRemediationScheduleOptionFailureAction</code> defines the action to retry or fail a remediation after 
     * a given number of attempts
     */
    @versionClass(version1.class)
    @wsdlName("HostRemediationScheduleOptionFailureAction")
    public static enum FailureAction {
        /**
         * Two constants, published under the external name
         * HostRemediationScheduleOptionFailureAction.
         */
        FailTask,   
        Retry
    }
    
    /**
     * <code>HostRemediationScheduleOptionPreRemediationPowerAction</code> defines the options of power operation of VMs
     * prior to remediation of the host
     */
    @versionClass(version1.class)
    @wsdlName("HostRemediationScheduleOptionPreRemediationPowerAction")
    public enum PreRemediationPowerAction {
        /**
         * This enum is declared without static, but nested enums are implicitly static in Java, so
         * it is used exactly like FailureAction. It has three constants.
         */
        PowerOffVMs,
        SuspendVMs, 
        DoNotChangeVMsPowerState
    } 
}
