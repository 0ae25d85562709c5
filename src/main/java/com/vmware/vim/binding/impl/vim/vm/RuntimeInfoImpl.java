package com.vmware.vim.binding.impl.vim.vm;

/**
 * Mutable holder for a virtual machine's runtime fields. The constructor and every setter store
 * the given reference as is, so arrays and Calendar values stay shared with the caller, and a
 * later change on either side is seen by both.
 */
public class RuntimeInfoImpl
    extends com.vmware.vim.binding.vim.vm.RuntimeInfo
{
    /**
     * Fixed serialization version. If instances are serialized, changing it makes data written
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo[] device;
    private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
    private com.vmware.vim.binding.vim.VirtualMachine.ConnectionState connectionState;
    private com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState;
    private com.vmware.vim.binding.vim.VirtualMachine.FaultToleranceState faultToleranceState;
    private com.vmware.vim.binding.vim.vm.RuntimeInfo.DasProtectionState dasVmProtection;
    /**
     * Unlike most fields here this one is primitive. The no-argument constructor leaves it false,
     * and there is no null to mark it as absent.
     */
    private boolean toolsInstallerMounted;

    private java.util.Calendar suspendTime;

    private java.util.Calendar bootTime;

    private java.lang.Long suspendInterval;
    private com.vmware.vim.binding.vim.vm.QuestionInfo question;
    private java.lang.Long memoryOverhead;
    private java.lang.Integer maxCpuUsage;
    private java.lang.Integer maxMemoryUsage;
    /**
     * Also primitive, so it starts at 0 and an unset count cannot be told apart from zero.
     */
    private int numMksConnections;
    private com.vmware.vim.binding.vim.VirtualMachine.RecordReplayState recordReplayState;
    private java.lang.Boolean cleanPowerOff;
    private java.lang.String needSecondaryReason;
    private java.lang.Boolean onlineStandby;
    private java.lang.String minRequiredEVCModeKey;
    private java.lang.Boolean consolidationNeeded;
    private com.vmware.vim.binding.vim.vm.FeatureRequirement[] offlineFeatureRequirement;
    private com.vmware.vim.binding.vim.vm.FeatureRequirement[] featureRequirement;
    private com.vmware.vim.binding.vim.host.FeatureMask[] featureMask;
    private java.lang.Long vFlashCacheAllocation;

    /**
     * Leaves every reference field null and the two primitives at false and 0; fill them through
     * the setters.
     */
    public RuntimeInfoImpl() {
    }

    /**
     * Arguments are taken by position in field order. Several neighbours share a type: maxCpuUsage
     * and maxMemoryUsage, the two FeatureRequirement arrays, and the Boolean and String fields.
     * Reordering these parameters still compiles but swaps the values at every call site.
     */
    public RuntimeInfoImpl(
        com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo[] device,
        com.vmware.vim.binding.evdatix.ManagedObjectReference host,
        com.vmware.vim.binding.vim.VirtualMachine.ConnectionState connectionState,
        com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState,
        com.vmware.vim.binding.vim.VirtualMachine.FaultToleranceState faultToleranceState,
        com.vmware.vim.binding.vim.vm.RuntimeInfo.DasProtectionState dasVmProtection,
        boolean toolsInstallerMounted,
        java.util.Calendar suspendTime,
        java.util.Calendar bootTime,
        java.lang.Long suspendInterval,
        com.vmware.vim.binding.vim.vm.QuestionInfo question,
        java.lang.Long memoryOverhead,
        java.lang.Integer maxCpuUsage,
        java.lang.Integer maxMemoryUsage,
        int numMksConnections,
        com.vmware.vim.binding.vim.VirtualMachine.RecordReplayState recordReplayState,
        java.lang.Boolean cleanPowerOff,
        java.lang.String needSecondaryReason,
        java.lang.Boolean onlineStandby,
        java.lang.String minRequiredEVCModeKey,
        java.lang.Boolean consolidationNeeded,
        com.vmware.vim.binding.vim.vm.FeatureRequirement[] offlineFeatureRequirement,
        com.vmware.vim.binding.vim.vm.FeatureRequirement[] featureRequirement,
        com.vmware.vim.binding.vim.host.FeatureMask[] featureMask,
        java.lang.Long vFlashCacheAllocation
    ) {
        this.device = device;
        this.host = host;
        this.connectionState = connectionState;
        this.powerState = powerState;
        this.faultToleranceState = faultToleranceState;
        this.dasVmProtection = dasVmProtection;
        this.toolsInstallerMounted = toolsInstallerMounted;
        this.suspendTime = suspendTime;
        this.bootTime = bootTime;
        this.suspendInterval = suspendInterval;
        this.question = question;
        this.memoryOverhead = memoryOverhead;
        this.maxCpuUsage = maxCpuUsage;
        this.maxMemoryUsage = maxMemoryUsage;
        this.numMksConnections = numMksConnections;
        this.recordReplayState = recordReplayState;
        this.cleanPowerOff = cleanPowerOff;
        this.needSecondaryReason = needSecondaryReason;
        this.onlineStandby = onlineStandby;
        this.minRequiredEVCModeKey = minRequiredEVCModeKey;
        this.consolidationNeeded = consolidationNeeded;
        this.offlineFeatureRequirement = offlineFeatureRequirement;
        this.featureRequirement = featureRequirement;
        this.featureMask = featureMask;
        this.vFlashCacheAllocation = vFlashCacheAllocation;
    }

    public com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo[] getDevice() {
        return this.device;
    }
    public void setDevice(com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo[] device) {
        this.device = device;
    }

    public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
        return this.host;
    }
    public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
        this.host = host;
    }

    public com.vmware.vim.binding.vim.VirtualMachine.ConnectionState getConnectionState() {
        return this.connectionState;
    }
    public void setConnectionState(com.vmware.vim.binding.vim.VirtualMachine.ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public com.vmware.vim.binding.vim.VirtualMachine.PowerState getPowerState() {
        return this.powerState;
    }
    public void setPowerState(com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState) {
        this.powerState = powerState;
    }

    public com.vmware.vim.binding.vim.VirtualMachine.FaultToleranceState getFaultToleranceState() {
        return this.faultToleranceState;
    }
    public void setFaultToleranceState(com.vmware.vim.binding.vim.VirtualMachine.FaultToleranceState faultToleranceState) {
        this.faultToleranceState = faultToleranceState;
    }

    public com.vmware.vim.binding.vim.vm.RuntimeInfo.DasProtectionState getDasVmProtection() {
        return this.dasVmProtection;
    }
    public void setDasVmProtection(com.vmware.vim.binding.vim.vm.RuntimeInfo.DasProtectionState dasVmProtection) {
        this.dasVmProtection = dasVmProtection;
    }

    public boolean isToolsInstallerMounted() {
        return this.toolsInstallerMounted;
    }
    public void setToolsInstallerMounted(boolean toolsInstallerMounted) {
        this.toolsInstallerMounted = toolsInstallerMounted;
    }

    public java.util.Calendar getSuspendTime() {
        return this.suspendTime;
    }
    public void setSuspendTime(java.util.Calendar suspendTime) {
        this.suspendTime = suspendTime;
    }

    public java.util.Calendar getBootTime() {
        return this.bootTime;
    }
    public void setBootTime(java.util.Calendar bootTime) {
        this.bootTime = bootTime;
    }

    public java.lang.Long getSuspendInterval() {
        return this.suspendInterval;
    }
    public void setSuspendInterval(java.lang.Long suspendInterval) {
        this.suspendInterval = suspendInterval;
    }

    public com.vmware.vim.binding.vim.vm.QuestionInfo getQuestion() {
        return this.question;
    }
    public void setQuestion(com.vmware.vim.binding.vim.vm.QuestionInfo question) {
        this.question = question;
    }

    public java.lang.Long getMemoryOverhead() {
        return this.memoryOverhead;
    }
    public void setMemoryOverhead(java.lang.Long memoryOverhead) {
        this.memoryOverhead = memoryOverhead;
    }

    public java.lang.Integer getMaxCpuUsage() {
        return this.maxCpuUsage;
    }
    public void setMaxCpuUsage(java.lang.Integer maxCpuUsage) {
        this.maxCpuUsage = maxCpuUsage;
    }

    public java.lang.Integer getMaxMemoryUsage() {
        return this.maxMemoryUsage;
    }
    public void setMaxMemoryUsage(java.lang.Integer maxMemoryUsage) {
        this.maxMemoryUsage = maxMemoryUsage;
    }

    public int getNumMksConnections() {
        return this.numMksConnections;
    }
    public void setNumMksConnections(int numMksConnections) {
        this.numMksConnections = numMksConnections;
    }

    public com.vmware.vim.binding.vim.VirtualMachine.RecordReplayState getRecordReplayState() {
        return this.recordReplayState;
    }
    public void setRecordReplayState(com.vmware.vim.binding.vim.VirtualMachine.RecordReplayState recordReplayState) {
        this.recordReplayState = recordReplayState;
    }

    /**
     * Returns the boxed field unchanged, so it can be null. Using it directly in a condition
     * unboxes it and throws NullPointerException. getCleanPowerOff reads the same field, so both
     * always agree.
     */
    public java.lang.Boolean isCleanPowerOff() {
        return this.cleanPowerOff;
    }

    public java.lang.Boolean getCleanPowerOff() {
        return this.cleanPowerOff;
    }
    public void setCleanPowerOff(java.lang.Boolean cleanPowerOff) {
        this.cleanPowerOff = cleanPowerOff;
    }

    public java.lang.String getNeedSecondaryReason() {
        return this.needSecondaryReason;
    }
    public void setNeedSecondaryReason(java.lang.String needSecondaryReason) {
        this.needSecondaryReason = needSecondaryReason;
    }

    /**
     * Like isCleanPowerOff, this may return null, and getOnlineStandby reads the same field.
     */
    public java.lang.Boolean isOnlineStandby() {
        return this.onlineStandby;
    }

    public java.lang.Boolean getOnlineStandby() {
        return this.onlineStandby;
    }
    public void setOnlineStandby(java.lang.Boolean onlineStandby) {
        this.onlineStandby = onlineStandby;
    }

    public java.lang.String getMinRequiredEVCModeKey() {
        return this.minRequiredEVCModeKey;
    }
    public void setMinRequiredEVCModeKey(java.lang.String minRequiredEVCModeKey) {
        this.minRequiredEVCModeKey = minRequiredEVCModeKey;
    }

    /**
     * May return null; getConsolidationNeeded reads the same field.
     */
    public java.lang.Boolean isConsolidationNeeded() {
        return this.consolidationNeeded;
    }

    public java.lang.Boolean getConsolidationNeeded() {
        return this.consolidationNeeded;
    }
    public void setConsolidationNeeded(java.lang.Boolean consolidationNeeded) {
        this.consolidationNeeded = consolidationNeeded;
    }

    public com.vmware.vim.binding.vim.vm.FeatureRequirement[] getOfflineFeatureRequirement() {
        return this.offlineFeatureRequirement;
    }
    public void setOfflineFeatureRequirement(com.vmware.vim.binding.vim.vm.FeatureRequirement[] offlineFeatureRequirement) {
        this.offlineFeatureRequirement = offlineFeatureRequirement;
    }

    public com.vmware.vim.binding.vim.vm.FeatureRequirement[] getFeatureRequirement() {
        return this.featureRequirement;
    }
    public void setFeatureRequirement(com.vmware.vim.binding.vim.vm.FeatureRequirement[] featureRequirement) {
        this.featureRequirement = featureRequirement;
    }

    public com.vmware.vim.binding.vim.host.FeatureMask[] getFeatureMask() {
        return this.featureMask;
    }
    public void setFeatureMask(com.vmware.vim.binding.vim.host.FeatureMask[] featureMask) {
        this.featureMask = featureMask;
    }

    public java.lang.Long getVFlashCacheAllocation() {
        return this.vFlashCacheAllocation;
    }
    public void setVFlashCacheAllocation(java.lang.Long vFlashCacheAllocation) {
        this.vFlashCacheAllocation = vFlashCacheAllocation;
    }

    @Override
    public java.lang.String toString() {
        // 1000 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(1000);
        builder.append("com.vmware.vim.binding.impl.vim.vm.RuntimeInfoImpl");
        builder.append(":\n");
        builder.append("device = ");
        // Arrays do not override toString, so this prints the array type and identity hash rather
        // than the elements. The same holds for offlineFeatureRequirement, featureRequirement and
        // featureMask below.
        builder.append(this.device);
        builder.append(",\n");
        builder.append("host = ");
        // Shown only as class name and hex hash code, not through the object's own toString, so
        // its fields never reach this output. dasVmProtection and question are printed the same
        // way.
        if (this.host == null) {
            builder.append("null");
        } else {
            builder.append(this.host.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.host.hashCode()));
        }
        builder.append(",\n");
        builder.append("connectionState = ");
        builder.append(this.connectionState);
        builder.append(",\n");
        builder.append("powerState = ");
        builder.append(this.powerState);
        builder.append(",\n");
        builder.append("faultToleranceState = ");
        builder.append(this.faultToleranceState);
        builder.append(",\n");
        builder.append("dasVmProtection = ");
        if (this.dasVmProtection == null) {
            builder.append("null");
        } else {
            builder.append(this.dasVmProtection.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.dasVmProtection.hashCode()));
        }
        builder.append(",\n");
        builder.append("toolsInstallerMounted = ");
        builder.append(this.toolsInstallerMounted);
        builder.append(",\n");
        builder.append("suspendTime = ");
        // Calendar's own toString is appended, and it lists its internal fields, so this entry is
        // long.
        builder.append(this.suspendTime);
        builder.append(",\n");
        builder.append("bootTime = ");
        builder.append(this.bootTime);
        builder.append(",\n");
        builder.append("suspendInterval = ");
        // A null boxed value is appended as the text "null" rather than failing.
        builder.append(this.suspendInterval);
        builder.append(",\n");
        builder.append("question = ");
        if (this.question == null) {
            builder.append("null");
        } else {
            builder.append(this.question.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.question.hashCode()));
        }
        builder.append(",\n");
        builder.append("memoryOverhead = ");
        builder.append(this.memoryOverhead);
        builder.append(",\n");
        builder.append("maxCpuUsage = ");
        builder.append(this.maxCpuUsage);
        builder.append(",\n");
        builder.append("maxMemoryUsage = ");
        builder.append(this.maxMemoryUsage);
        builder.append(",\n");
        builder.append("numMksConnections = ");
        builder.append(this.numMksConnections);
        builder.append(",\n");
        builder.append("recordReplayState = ");
        builder.append(this.recordReplayState);
        builder.append(",\n");
        builder.append("cleanPowerOff = ");
        builder.append(this.cleanPowerOff);
        builder.append(",\n");
        builder.append("needSecondaryReason = ");
        builder.append(this.needSecondaryReason);
        builder.append(",\n");
        builder.append("onlineStandby = ");
        builder.append(this.onlineStandby);
        builder.append(",\n");
        builder.append("minRequiredEVCModeKey = ");
        builder.append(this.minRequiredEVCModeKey);
        builder.append(",\n");
        builder.append("consolidationNeeded = ");
        builder.append(this.consolidationNeeded);
        builder.append(",\n");
        builder.append("offlineFeatureRequirement = ");
        builder.append(this.offlineFeatureRequirement);
        builder.append(",\n");
        builder.append("featureRequirement = ");
        builder.append(this.featureRequirement);
        builder.append(",\n");
        builder.append("featureMask = ");
        builder.append(this.featureMask);
        builder.append(",\n");
        builder.append("vFlashCacheAllocation = ");
        builder.append(this.vFlashCacheAllocation);
        // The parent's text follows, so fields held by DynamicDataImpl appear after this class's
        // own.
        builder.append("\ninherited from ");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Holds a single flag. Being primitive, it is false after the no-argument constructor.
     */
    public static class DasProtectionStateImpl
        extends com.vmware.vim.binding.vim.vm.RuntimeInfo.DasProtectionState
    {
        private static final long serialVersionUID = 1L;
        private boolean dasProtected;

        public DasProtectionStateImpl() {
        }

        public DasProtectionStateImpl(
            boolean dasProtected
        ) {
            this.dasProtected = dasProtected;
        }

        public boolean isDasProtected() {
            return this.dasProtected;
        }
        public void setDasProtected(boolean dasProtected) {
            this.dasProtected = dasProtected;
        }

        @Override
        public java.lang.String toString() {
            // 40 is only a starting capacity. The class name alone is longer, so the builder grows
            // on the first append.
            StringBuilder builder = new StringBuilder(40);
            builder.append("com.vmware.vim.binding.impl.vim.vm.RuntimeInfoImpl.DasProtectionStateImpl");
            builder.append(":\n");
            builder.append("dasProtected = ");
            builder.append(this.dasProtected);
            builder.append("\ninherited from ");
            builder.append(super.toString());
            return builder.toString();
        }
    }

}
