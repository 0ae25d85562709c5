/*
 * Declares a remote managed interface, extending SecondaryGroup, for a cloud secondary group,
 * along with the two data classes its queries return. Two read-only queries deliver an Info
 * snapshot and an array of PlaceholderVmDisksInfo. Two internal operations set an external test
 * failover state and start a move to a datastore. Each method hands its result back through a
 * trailing Future argument instead of a return value. Both data classes extend DynamicDataImpl,
 * keep their state in public fields with plain accessors, and render a multi-line text form that
 * starts with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Callers must wait on or listen to the Future passed as the last argument, since no method
 * returns anything directly. The two getters need only System.View. setExternalTestFailoverState
 * and moveToDatastore need Host.Hbr.HbrManagement. In setExternalTestFailoverState only state is
 * required; error and operationId may be left out. moveToDatastore completes with a reference to a
 * Task object, not to the moved machines, and declares HmsFaultMoveAlreadyInProgress as its one
 * fault.
 */
@managed
@versionClass(version7.class)
@wsdlName("HmsSecondaryCloudGroup")
public interface SecondaryCloudGroup extends SecondaryGroup {
    /**
     * Get group info
     *
     * @param _info
     */
    @readonly
    @name("secondaryCloudGroupInfo")
    @privilege("System.View")
    @versionClass(version7.class)
    void getSecondaryCloudGroupInfo(Future<Info> _info);

    /**
     * Get the placeholder vms' disk space requirement info
     *
     * @param _returnval
     */
    @readonly
    @name("placeholderVmsDisksInfo")
    @privilege("System.View")
    @versionClass(version7.class)
    @list
    void getPlaceholderVmsDisksInfo(
        Future<PlaceholderVmDisksInfo[]> _returnval);

    /**
     * Set test failover state
     *
     * @param state
     * @param error
     * @param operationId
     * @param _returnval
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryCloudGroupSetExternalTestFailoverState")
    @privilege("Host.Hbr.HbrManagement")
    @internal
    void setExternalTestFailoverState(
        @name("state") @versionClass(version7.class) String state,
        @name("error") @versionClass(version7.class) @optional Exception error,
        @name("operationId") @versionClass(version7.class) @optional String operationId,
        Future<Void> _returnval);

    /**
     * Move the secondary vms to a specific datastore
     *
     * @param datastoreMoId
     * @param _task
     */
    @versionClass(version7.class)
    @wsdlName("HmsSecondaryCloudGroupMoveToDatastore_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults("HmsFaultMoveAlreadyInProgress")
    void moveToDatastore(
        @name("datastoreMoId") @versionClass(version7.class) String datastoreMoId,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _task);

     /**
      * Snapshot of group state delivered by getSecondaryCloudGroupInfo. The propertyOrder list has
      * the thirteen fields in the same order as the field declarations, the full constructor and
      * toString. A field added or moved should keep that order in all four places.
      */
     @internal
     @versionClass(version7.class)
     @wsdlName("HmsSecondaryCloudGroupInfo")
     @data
     @propertyOrder({
        "nextInstanceSequenceNumber",
        "paused",
        "hbrServerInfo",
        "currentRpoViolation",
        "transferStartTime",
        "transferSeconds",
        "transferBytes",
        "groupStatus",
        "lastGroupError",
        "testRecoveryState",
        "testRecoveryError",
        "recoveryState",
        "recoveryError"})
    public static class Info extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        // Fixed at 1, so Java serialization treats the class as unchanged across edits; altering
        // it makes previously serialized Info objects fail to deserialize.
        private static final long serialVersionUID = 1L;

        // This field, paused and currentRpoViolation are primitives, so they cannot be null and
        // default to 0 or false; an unset value looks the same as a real zero.
        public long nextInstanceSequenceNumber;
        public boolean paused;
        public com.vmware.vim.binding.hms.remote.HbrServer.ExtendedInfo hbrServerInfo;
        public int currentRpoViolation;
        public java.util.Calendar transferStartTime;
        // Boxed Long, unlike the primitive counters, so null can stand for not set; its accessors
        // are marked @optional to match.
        public Long transferSeconds;
        public Long transferBytes;
        public String groupStatus;
        // The three error fields hold Exception objects; toString null-checks them and passes them
        // through StringUtil.indent instead of appending them directly.
        public Exception lastGroupError;
        public String testRecoveryState;
        public Exception testRecoveryError;
        public String recoveryState;
        public Exception recoveryError;

        // Leaves every field at its Java default: zero for the numbers, false for paused and null
        // for all reference fields.
        public Info() {
        }

        // Parameters follow propertyOrder. Several share a type (three String, three Exception,
        // two Long), so swapping two of them still compiles.
        public Info(
            long nextInstanceSequenceNumber,
            boolean paused,
            com.vmware.vim.binding.hms.remote.HbrServer.ExtendedInfo hbrServerInfo,
            int currentRpoViolation,
            java.util.Calendar transferStartTime,
            Long transferSeconds,
            Long transferBytes,
            String groupStatus,
            Exception lastGroupError,
            String testRecoveryState,
            Exception testRecoveryError,
            String recoveryState,
            Exception recoveryError)
        {
            // Assigns each argument as given, with no null check or copy, so the mutable Calendar
            // and nested objects stay shared with the caller.
            this.nextInstanceSequenceNumber = nextInstanceSequenceNumber;
            this.paused = paused;
            this.hbrServerInfo = hbrServerInfo;
            this.currentRpoViolation = currentRpoViolation;
            this.transferStartTime = transferStartTime;
            this.transferSeconds = transferSeconds;
            this.transferBytes = transferBytes;
            this.groupStatus = groupStatus;
            this.lastGroupError = lastGroupError;
            this.testRecoveryState = testRecoveryState;
            this.testRecoveryError = testRecoveryError;
            this.recoveryState = recoveryState;
            this.recoveryError = recoveryError;
        }

        // Each accessor reads or writes the public field directly without validation, so setting
        // the field and calling the setter have the same effect.
        @versionClass(version7.class)
        public long getNextInstanceSequenceNumber() {
            return this.nextInstanceSequenceNumber;
        }

        @versionClass(version7.class)
        public void setNextInstanceSequenceNumber(long nextInstanceSequenceNumber) {
            this.nextInstanceSequenceNumber = nextInstanceSequenceNumber;
        }

        @versionClass(version7.class)
        public boolean isPaused() {
            return this.paused;
        }

        @versionClass(version7.class)
        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        // @optional on both the getter and the setter marks hbrServerInfo as allowed to be null;
        // the transfer fields and the three error fields carry the same pairing.
        @optional
        @versionClass(version7.class)
        public com.vmware.vim.binding.hms.remote.HbrServer.ExtendedInfo getHbrServerInfo() {
            return this.hbrServerInfo;
        }

        @optional
        @versionClass(version7.class)
        public void setHbrServerInfo(com.vmware.vim.binding.hms.remote.HbrServer.ExtendedInfo hbrServerInfo) {
            this.hbrServerInfo = hbrServerInfo;
        }

        @versionClass(version7.class)
        public int getCurrentRpoViolation() {
            return this.currentRpoViolation;
        }

        @versionClass(version7.class)
        public void setCurrentRpoViolation(int currentRpoViolation) {
            this.currentRpoViolation = currentRpoViolation;
        }

        @optional
        @versionClass(version7.class)
        public java.util.Calendar getTransferStartTime() {
            return this.transferStartTime;
        }

        @optional
        @versionClass(version7.class)
        public void setTransferStartTime(java.util.Calendar transferStartTime) {
            this.transferStartTime = transferStartTime;
        }

        @optional
        @versionClass(version7.class)
        public Long getTransferSeconds() {
            return this.transferSeconds;
        }

        @optional
        @versionClass(version7.class)
        public void setTransferSeconds(Long transferSeconds) {
            this.transferSeconds = transferSeconds;
        }

        @optional
        @versionClass(version7.class)
        public Long getTransferBytes() {
            return this.transferBytes;
        }

        @optional
        @versionClass(version7.class)
        public void setTransferBytes(Long transferBytes) {
            this.transferBytes = transferBytes;
        }

        // groupStatus, testRecoveryState and recoveryState carry no @optional, though nothing in
        // this class rejects null for them.
        @versionClass(version7.class)
        public String getGroupStatus() {
            return this.groupStatus;
        }

        @versionClass(version7.class)
        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        @optional
        @versionClass(version7.class)
        public Exception getLastGroupError() {
            return this.lastGroupError;
        }

        @optional
        @versionClass(version7.class)
        public void setLastGroupError(Exception lastGroupError) {
            this.lastGroupError = lastGroupError;
        }

        @versionClass(version7.class)
        public String getTestRecoveryState() {
            return this.testRecoveryState;
        }

        @versionClass(version7.class)
        public void setTestRecoveryState(String testRecoveryState) {
            this.testRecoveryState = testRecoveryState;
        }

        @optional
        @versionClass(version7.class)
        public Exception getTestRecoveryError() {
            return this.testRecoveryError;
        }

        @optional
        @versionClass(version7.class)
        public void setTestRecoveryError(Exception testRecoveryError) {
            this.testRecoveryError = testRecoveryError;
        }

        @versionClass(version7.class)
        public String getRecoveryState() {
            return this.recoveryState;
        }

        @versionClass(version7.class)
        public void setRecoveryState(String recoveryState) {
            this.recoveryState = recoveryState;
        }

        @optional
        @versionClass(version7.class)
        public Exception getRecoveryError() {
            return this.recoveryError;
        }

        @optional
        @versionClass(version7.class)
        public void setRecoveryError(Exception recoveryError) {
            this.recoveryError = recoveryError;
        }

        // Builds a header line, then the inherited dynamicType and dynamicProperty, then each
        // field in propertyOrder order on its own line indented by three spaces. Every field line
        // except the last ends with a comma.
        @Override
        public String toString() {
            // 600 is only the starting capacity; the builder grows if the text runs longer.
            StringBuilder str = new StringBuilder(600);
            str.append("(hms.Info) {\n");
            str.append("   ").append("dynamicType = ");
            str.append(this.getDynamicType()).append(",\n");
            str.append("   ").append("dynamicProperty = ");
            // A null array prints as null, but an empty array prints the bracket header and
            // closing bracket with nothing between, so the two cases look different.
            if (this.getDynamicProperty() == null) {
                str.append("null");
            } else {
                str.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    str.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // Adds a comma after every element but the last; with three dynamic
                    // properties, indexes 0 and 1 get a comma and index 2 does not.
                    if (i < this.getDynamicProperty().length - 1) {
                        str.append(",");
                    }
                    str.append("\n");
                }
                str.append("   ").append("]");
            }
            str.append(",\n");
            str.append("   ").append("nextInstanceSequenceNumber = ");
            str.append(this.getNextInstanceSequenceNumber()).append(",\n");
            str.append("   ").append("paused = ");
            str.append(this.isPaused()).append(",\n");
            str.append("   ").append("hbrServerInfo = ");
            // Single nested objects go through StringUtil.indent with false, while array elements
            // above use true.
            if (this.getHbrServerInfo() == null) {
                str.append("null");
            } else {
                str.append(StringUtil.indent("" + this.getHbrServerInfo(), false));
            }
            str.append(",\n");
            str.append("   ").append("currentRpoViolation = ");
            str.append(this.getCurrentRpoViolation()).append(",\n");
            str.append("   ").append("transferStartTime = ");
            // Calendar, Long and String values are appended directly; StringBuilder.append writes
            // null for a null reference, so no explicit check is needed here.
            str.append(this.getTransferStartTime()).append(",\n");
            str.append("   ").append("transferSeconds = ");
            str.append(this.getTransferSeconds()).append(",\n");
            str.append("   ").append("transferBytes = ");
            str.append(this.getTransferBytes()).append(",\n");
            str.append("   ").append("groupStatus = ");
            str.append(this.getGroupStatus()).append(",\n");
            str.append("   ").append("lastGroupError = ");
            if (this.getLastGroupError() == null) {
                str.append("null");
            } else {
                str.append(StringUtil.indent("" + this.getLastGroupError(), false));
            }
            str.append(",\n");
            str.append("   ").append("testRecoveryState = ");
            str.append(this.getTestRecoveryState()).append(",\n");
            str.append("   ").append("testRecoveryError = ");
            if (this.getTestRecoveryError() == null) {
                str.append("null");
            } else {
                str.append(StringUtil.indent("" + this.getTestRecoveryError(), false));
            }
            str.append(",\n");
            str.append("   ").append("recoveryState = ");
            str.append(this.getRecoveryState()).append(",\n");
            str.append("   ").append("recoveryError = ");
            if (this.getRecoveryError() == null) {
                str.append("null");
            } else {
                str.append(StringUtil.indent("" + this.getRecoveryError(), false));
            }
            // The last field, recoveryError, gets no trailing comma before the closing brace.
            str.append("\n}");
            return str.toString();
        }
    }

     /**
      * One element of the array delivered by getPlaceholderVmsDisksInfo, pairing a virtual machine
      * reference with its disks' space requirements. Its propertyOrder matches the field order and
      * the toString order.
      */
     @internal
     @versionClass(version7.class)
     @wsdlName("HmsSecondaryCloudGroupPlaceholderVmDisksInfo")
     @data
     @propertyOrder({
        "vm",
        "disksSpaceRequirementInfo"})
    public static class PlaceholderVmDisksInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        // Fixed at 1 for the same serialization compatibility reason as in Info.
        private static final long serialVersionUID = 1L;

        // Declared as a generic ManagedObjectReference; the @managedObjectType on its accessors
        // ties it to a VirtualMachine.
        public com.vmware.vim.binding.evdatix.ManagedObjectReference vm;
        // May be null, as the @optional accessors allow; toString prints null and an empty array
        // differently.
        public VirtualMachine.DiskSpaceRequirementInfo[] disksSpaceRequirementInfo;

        // Leaves both vm and the array null.
        public PlaceholderVmDisksInfo() {
        }

        // Keeps the caller's array itself, not a copy, so later changes to that array show through
        // here.
        public PlaceholderVmDisksInfo(
            com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            VirtualMachine.DiskSpaceRequirementInfo[] disksSpaceRequirementInfo)
        {
            this.vm = vm;
            this.disksSpaceRequirementInfo = disksSpaceRequirementInfo;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version7.class)
        public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
            return this.vm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version7.class)
        public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
            this.vm = vm;
        }

        @list
        @optional
        @versionClass(version7.class)
        public VirtualMachine.DiskSpaceRequirementInfo[] getDisksSpaceRequirementInfo() {
            return this.disksSpaceRequirementInfo;
        }

        // Also stores the array by reference, with no copy or null check.
        @list
        @optional
        @versionClass(version7.class)
        public void setDisksSpaceRequirementInfo(VirtualMachine.DiskSpaceRequirementInfo[] disksSpaceRequirementInfo) {
            this.disksSpaceRequirementInfo = disksSpaceRequirementInfo;
        }

        @Override
        public String toString() {
            // 160 is only a starting capacity, sized for a shorter object than Info.
            StringBuilder str = new StringBuilder(160);
            str.append("(hms.PlaceholderVmDisksInfo) {\n");
            str.append("   ").append("dynamicType = ");
            str.append(this.getDynamicType()).append(",\n");
            str.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                str.append("null");
            } else {
                str.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    str.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        str.append(",");
                    }
                    str.append("\n");
                }
                str.append("   ").append("]");
            }
            str.append(",\n");
            str.append("   ").append("vm = ");
            if (this.getVm() == null) {
                str.append("null");
            } else {
                str.append(StringUtil.indent("" + this.getVm(), false));
            }
            str.append(",\n");
            str.append("   ").append("disksSpaceRequirementInfo = ");
            // Same layout as dynamicProperty: null prints null; otherwise each requirement is
            // indented on its own line, with commas between elements but not after the last.
            if (this.getDisksSpaceRequirementInfo() == null) {
                str.append("null");
            } else {
                str.append("(hms.DiskSpaceRequirementInfo) [\n");
                for (int i = 0; i < this.getDisksSpaceRequirementInfo().length; i++) {
                    str.append("      ").append(StringUtil.indent("" + this.getDisksSpaceRequirementInfo()[i], true));
                    if (i < this.getDisksSpaceRequirementInfo().length - 1) {
                        str.append(",");
                    }
                    str.append("\n");
                }
                str.append("   ").append("]");
            }
            // The closing brace follows the last field with no trailing comma.
            str.append("\n}");
            return str.toString();
        }
    }
}
