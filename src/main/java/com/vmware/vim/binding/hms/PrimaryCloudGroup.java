/*
 * Declares the remotely callable operations on a cloud-side primary group and the data object used
 * to reconfigure it. The interface extends PrimaryGroup. Each operation takes a Future as its last
 * argument and returns void, so the outcome comes back as a reference to a vim.Task object. The
 * annotations carry the wire name, the required privilege, the version class and the fault names
 * each call may raise. A ReconfigureSpec is filled in by the caller and passed to
 * reconfigureCloudGroup. The interface itself does not enforce any order between its calls.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@versionClass(version7.class)
@wsdlName("HmsPrimaryCloudGroup")
public interface PrimaryCloudGroup extends PrimaryGroup {
    
    /**
     * Settings object sent as the spec argument of reconfigureCloudGroup. propertyOrder fixes the
     * order of its four properties, and toString prints them in that same order after the
     * inherited dynamic fields.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryCloudGroupReconfigureSpec")
    @data
    @propertyOrder({"rpo","quiesceGuestEnabled","retentionPolicy","networkCompressionEnabled"})
    public static class ReconfigureSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
    
        // A primitive long, so it is never absent: the no-argument constructor leaves it at 0, and
        // it is not marked optional.
        public long rpo;
        // Also primitive, so it defaults to false rather than to an unset state.
        public boolean quiesceGuestEnabled;
        // Optional; stays null unless the constructor or setter supplies a policy.
        public Group.RetentionPolicy retentionPolicy;
        // A wrapper Boolean rather than boolean, so null can stand for "not set" alongside true
        // and false, matching its @optional marking.
        public Boolean networkCompressionEnabled;
    
        public ReconfigureSpec() {
        }
    
        public ReconfigureSpec(
                long rpo,
                boolean quiesceGuestEnabled,
                Group.RetentionPolicy retentionPolicy,
                Boolean networkCompressionEnabled
        ) {
            this.rpo = rpo;
            this.quiesceGuestEnabled = quiesceGuestEnabled;
            this.retentionPolicy = retentionPolicy;
            this.networkCompressionEnabled = networkCompressionEnabled;
        }
    
        @versionClass(version7.class)
        public long getRpo() {
            return rpo;
        }
    
        @versionClass(version7.class)
        public void setRpo(long rpo) {
            this.rpo = rpo;
        }
    
        @versionClass(version7.class)
        public boolean isQuiesceGuestEnabled() {
            return quiesceGuestEnabled;
        }
    
        @versionClass(version7.class)
        public void setQuiesceGuestEnabled(boolean quiesceGuestEnabled) {
            this.quiesceGuestEnabled = quiesceGuestEnabled;
        }
    
        @optional
        @versionClass(version7.class)
        public Group.RetentionPolicy getRetentionPolicy() {
            return retentionPolicy;
        }
    
        @optional
        @versionClass(version7.class)
        public void setRetentionPolicy(Group.RetentionPolicy retentionPolicy) {
            this.retentionPolicy = retentionPolicy;
        }
    
        // Deprecated is-style accessor that reads the same field as getNetworkCompressionEnabled.
        // toString still calls this one.
        @optional
        @versionClass(version7.class)
        @Deprecated
        public Boolean isNetworkCompressionEnabled() {
            return networkCompressionEnabled;
        }
    
        @optional
        @versionClass(version7.class)
        public Boolean getNetworkCompressionEnabled() {
            return networkCompressionEnabled;
        }
    
        @optional
        @versionClass(version7.class)
        public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
            this.networkCompressionEnabled = networkCompressionEnabled;
        }
    
        @Override
        public String toString() {
            // 240 is only the starting capacity, and the builder grows past it as needed.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(" + "hms.ReconfigureSpec" + ") {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic-property array prints as the word null, while an empty array prints
            // an empty bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma follows every element except the last. With two properties, the
                    // first line ends in a comma and the second does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("rpo = ").append(getRpo()).append(",\n");
            objString.append("   ").append("quiesceGuestEnabled = ").append(isQuiesceGuestEnabled()).append(",\n");
            objString.append("   ").append("retentionPolicy = ");
            if (getRetentionPolicy() == null) {
                objString.append("null");
            } else {
                // Only a non-null policy is indented, and null takes the literal branch above.
                objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
            }
            objString.append(",\n");
            // This is the last property, so no comma follows it. A null Boolean is appended as the
            // text null.
            objString.append("   ").append("networkCompressionEnabled = ").append(isNetworkCompressionEnabled()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Applies a ReconfigureSpec to the group. The only declared fault is the general
     * HmsMethodFault.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryCloudGroupReconfigure_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    
    public void reconfigureCloudGroup(
        @name("spec") @versionClass(version7.class) ReconfigureSpec reconfigureSpec,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * The only operation here that takes soft power-off settings, which are a flag and an int
     * timeout. It is also the only one that declares VmShutdownTimedOut, ToolsUnavailable and
     * OfflineSync faults. powerOn and instanceId are optional and may be null.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryCloudGroupFailover_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryNoInstanceAvailableFault",
        "HmsFaultImageAlreadyExistsFault",
        "HmsFaultRecoveryOfflineSyncFault",
        "HmsFaultVmShutdownTimedOutFault",
        "ToolsUnavailable",
        "HmsFaultHmsMethodFault"})
    
    public void failover(
            @name("useSoftPowerOff") @versionClass(version7.class) boolean useSoftPowerOff,
            @name("softPowerOffTimeout") @versionClass(version7.class) int softPowerOffTimeout,
            @name("powerOn") @optional @versionClass(version7.class) Boolean powerOn,
            @name("instanceId") @optional @versionClass(version7.class) String instanceId,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * Has the same optional powerOn and instanceId as failover, but takes a synchronize flag
     * instead of power-off settings. It declares a smaller set of faults.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryCloudGroupTestFailover_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultRecoveryOngoingRecoveryFault",
        "HmsFaultRecoveryAlreadyRecoveredFault",
        "HmsFaultRecoveryNoInstanceAvailableFault",
        "HmsFaultImageAlreadyExistsFault",
        "HmsFaultHmsMethodFault"})
    
    public void testFailover(
            @name("synchronize") @versionClass(version7.class) boolean synchronize,
            @name("powerOn") @optional @versionClass(version7.class) Boolean powerOn,
            @name("instanceId") @optional @versionClass(version7.class) String instanceId,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * Takes no arguments besides the task Future, so it acts on the group's own state alone.
     */
    @versionClass(version7.class)
    @wsdlName("HmsPrimaryCloudGroupCleanupTestFailover_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    
    public void cleanupTestFailover(
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

}
