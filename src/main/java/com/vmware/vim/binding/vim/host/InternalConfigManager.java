/*
 * Holds references to a set of internal host managers as one plain data object: seven fields, each
 * exposed through a getter and setter pair. Every accessor carries @optional, a version tag and a
 * @managedObjectType naming the managed type the reference is meant to point to. The fields
 * themselves are plain ManagedObjectReference values, so nothing here checks that a reference has
 * that type. Values go in through the constructors, setters or public fields and come back
 * unchanged, and toString prints them in propertyOrder, one line per reference.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list, the constructor parameters and toString all use the same field order. A
 * new manager reference belongs in all three at the same position, or it will be missing from the
 * printed text.
 */
@internal
@versionClass(version5.class)
@wsdlName("HostInternalConfigManager")
@data
@propertyOrder({
    "agentManager",
    "systemDebugManager",
    "vmotionManager",
    "llProvisioningManager",
    "telemetryManager",
    "loadEsxManager",
    "sphereletManager",
})
public class InternalConfigManager extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Used internally. See AgentManager for details.
     */
    public ManagedObjectReference agentManager;

    /**
     * Used internally. See SystemDebugManager for details.
     */
    public ManagedObjectReference systemDebugManager;

    /**
     * Used internally.
     */
    public ManagedObjectReference vmotionManager;

    /**
     * Used internally.
     */
    public ManagedObjectReference llProvisioningManager;

    /**
     * Used internally.
     */
    public ManagedObjectReference telemetryManager;

    /**
     * Used internally.
     */
    public ManagedObjectReference loadEsxManager;

    /**
     * Used internally.
     */
    public ManagedObjectReference sphereletManager;

    // Leaves all seven references null. Every accessor is marked optional, so this is a valid
    // empty state, and toString prints null for each reference.
    public InternalConfigManager() {
    }

    // All seven parameters share one type. Swapping two of them still compiles, but each reference
    // is then stored under the wrong manager.
    public InternalConfigManager(
            final ManagedObjectReference agentManager,
            final ManagedObjectReference systemDebugManager,
            final ManagedObjectReference vmotionManager,
            final ManagedObjectReference llProvisioningManager,
            final ManagedObjectReference telemetryManager,
            final ManagedObjectReference loadEsxManager,
            final ManagedObjectReference sphereletManager)
    {
            // Plain assignments with no null checks; each argument may be null.
            this.agentManager = agentManager;
            this.systemDebugManager = systemDebugManager;
            this.vmotionManager = vmotionManager;
            this.llProvisioningManager = llProvisioningManager;
            this.telemetryManager = telemetryManager;
            this.loadEsxManager = loadEsxManager;
            this.sphereletManager = sphereletManager;
    }

    /**
     * @return Used internally. See AgentManager for details.
     */
    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public ManagedObjectReference getAgentManager() {
        // Returns the stored reference as is; null means no agentManager reference was set.
        return this.agentManager;
    }

    /**
     * @param agentManager Used internally. See AgentManager for details.
     */
    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public void setAgentManager(final ManagedObjectReference agentManager) {
            // The managedObjectType tag is not enforced here; any ManagedObjectReference is
            // stored, whatever type it names.
            this.agentManager = agentManager;
    }

    /**
     * @return Used internally. See SystemDebugManager for details.
     */
    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager")
    public ManagedObjectReference getSystemDebugManager() {
        return this.systemDebugManager;
    }

    /**
     * @param systemDebugManager Used internally. See SystemDebugManager for details.
     */
    @optional
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager")
    public void setSystemDebugManager(final ManagedObjectReference systemDebugManager) {
            this.systemDebugManager = systemDebugManager;
    }

    /**
     * @return Used internally.
     */
    @optional
    @versionClass(version10.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager")
    public ManagedObjectReference getVmotionManager() {
        // The version tags differ by property: version5 for the first two, version10 here,
        // version8 for llProvisioningManager, version12 for telemetryManager and loadEsxManager,
        // and v7_0 for sphereletManager. The propertyOrder sequence is not sorted by these tags.
        return this.vmotionManager;
    }

    /**
     * @param vmotionManager Used internally.
     */
    @optional
    @versionClass(version10.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager")
    public void setVmotionManager(final ManagedObjectReference vmotionManager) {
            // Replaces the reference without a check; null clears it, and toString then prints
            // vmotionManager = null.
            this.vmotionManager = vmotionManager;
    }

    /**
     * @return Used internally.
     */
    @optional
    @versionClass(version8.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    public ManagedObjectReference getLlProvisioningManager() {
        // Tagged version8, unlike its neighbours in propertyOrder, which carry version10 and
        // version12.
        return this.llProvisioningManager;
    }

    /**
     * @param llProvisioningManager Used internally.
     */
    @optional
    @versionClass(version8.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    public void setLlProvisioningManager(final ManagedObjectReference llProvisioningManager) {
            this.llProvisioningManager = llProvisioningManager;
    }

    /**
     * @return Used internally.
     */
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.TelemetryManager")
    public ManagedObjectReference getTelemetryManager() {
        // telemetryManager and loadEsxManager share the version12 tag and sit next to each other
        // in propertyOrder.
        return this.telemetryManager;
    }

    /**
     * @param telemetryManager Used internally.
     */
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.TelemetryManager")
    public void setTelemetryManager(final ManagedObjectReference telemetryManager) {
            this.telemetryManager = telemetryManager;
    }

    /**
     * @return Used internally.
     */
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LoadEsxManager")
    public ManagedObjectReference getLoadEsxManager() {
        return this.loadEsxManager;
    }

    /**
     * @param loadEsxManager Used internally.
     */
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.LoadEsxManager")
    public void setLoadEsxManager(final ManagedObjectReference loadEsxManager) {
            this.loadEsxManager = loadEsxManager;
    }

    /**
     * @return Used internally.
     */
    @optional
    @versionClass(v7_0.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SphereletManager")
    public ManagedObjectReference getSphereletManager() {
        // The only property tagged v7_0; it is last in propertyOrder and in toString.
        return this.sphereletManager;
    }

    /**
     * @param sphereletManager Used internally.
     */
    @optional
    @versionClass(v7_0.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.SphereletManager")
    public void setSphereletManager(final ManagedObjectReference sphereletManager) {
            this.sphereletManager = sphereletManager;
    }

    /**
     * Prints out the fields of the data object in a pretty format.
     */
    @Override
    public String toString() {
        // Each reference is printed through StringUtil.indent with false when non-null, or as the
        // literal null otherwise. Every field line except the last ends in a comma.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.host.InternalConfigManager) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Uses the same dynamicProperty loop as the other data types here. Null prints null, an
        // empty array prints an empty bracket pair, and commas separate elements but never follow
        // the last one.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("agentManager = ").append(getAgentManager() == null ? "null" : StringUtil.indent(getAgentManager()+"",false)).append(",\n");
        objString.append("   ").append("systemDebugManager = ").append(getSystemDebugManager() == null ? "null" : StringUtil.indent(getSystemDebugManager()+"",false)).append(",\n");
        objString.append("   ").append("vmotionManager = ").append(getVmotionManager() == null ? "null" : StringUtil.indent(getVmotionManager()+"",false)).append(",\n");
        objString.append("   ").append("llProvisioningManager = ").append(getLlProvisioningManager() == null ? "null" : StringUtil.indent(getLlProvisioningManager()+"",false)).append(",\n");
        objString.append("   ").append("telemetryManager = ").append(getTelemetryManager() == null ? "null" : StringUtil.indent(getTelemetryManager()+"",false)).append(",\n");
        objString.append("   ").append("loadEsxManager = ").append(getLoadEsxManager() == null ? "null" : StringUtil.indent(getLoadEsxManager()+"",false)).append(",\n");
        // sphereletManager is last in propertyOrder, so its line ends in a bare newline before the
        // closing brace.
        objString.append("   ").append("sphereletManager = ").append(getSphereletManager() == null ? "null" : StringUtil.indent(getSphereletManager()+"",false)).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
