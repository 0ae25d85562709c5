package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The comprehensive information about HA settings for virtual machine and the
 * custom operations for each failure events.
 */
@versionClass(version2.class)
@wsdlName("ClusterDasVmSettings")
@data
@propertyOrder({"restartPriority", "restartPriorityTimeout", "isolationResponse",
    "vmToolsMonitoringSettings", "vmComponentProtectionSettings",})
public class DasVmSettings extends DynamicDataImpl {

    // Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // These constants name the values restartPriority is documented to take. The field itself is a
    // String, so a value is set by name, e.g. RestartPriority.high.name() gives "high".
    @versionClass(version2.class)
    @wsdlName("ClusterDasVmSettingsRestartPriority")
    public enum RestartPriority {
        disabled,
        lowest,
        low,
        medium,
        high,
        highest,
        clusterRestartPriority,
    }
    // This is a plain String, so nothing here limits it to the RestartPriority names. Null means
    // the setting is not given.
    public String restartPriority;
    // Boxed so that null can mean unset. The unit is seconds per the accessor docs, so 120 waits
    // two minutes before the next priority group starts.
    public Integer restartPriorityTimeout;
    // As with RestartPriority, isolationResponse holds the constant's name as a String, e.g.
    // "powerOff".
    @versionClass(version2.class)
    @wsdlName("ClusterDasVmSettingsIsolationResponse")
    public enum IsolationResponse {
        none,
        powerOff,
        shutdown,
        clusterIsolationResponse,
    }
    public String isolationResponse;
    public VmToolsMonitoringSettings vmToolsMonitoringSettings;
    public VmComponentProtectionSettings vmComponentProtectionSettings;

    /**
     * Creates an unset instance.
     */
    public DasVmSettings() {
    }

    /**
     * Creates a fully initialized instance.
     * @param restartPriority
     * @param restartPriorityTimeout
     * @param isolationResponse
     * @param vmToolsMonitoringSettings
     * @param vmComponentProtectionSettings
     */
    public DasVmSettings(
        String restartPriority,
        Integer restartPriorityTimeout,
        String isolationResponse,
        VmToolsMonitoringSettings vmToolsMonitoringSettings,
        VmComponentProtectionSettings vmComponentProtectionSettings) {
        // All five arguments are stored exactly as passed, with no check against the enum names
        // and no copying of the nested settings objects.
        this.restartPriority = restartPriority;
        this.restartPriorityTimeout = restartPriorityTimeout;
        this.isolationResponse = isolationResponse;
        this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
        this.vmComponentProtectionSettings = vmComponentProtectionSettings;
    }

    /**
     * Restart priority for this virtual machine.
     * @see com.vmware.vim.binding.vim.cluster.DasVmSettings.RestartPriority
     * @return String
     */
    @optional
    @versionClass(version2.class)
    public String getRestartPriority() {
        return this.restartPriority;
    }

    /**
     * Restart priority for this virtual machine.
     * @param val String
     */
    @optional
    @versionClass(version2.class)
    public void setRestartPriority(String val) {
        this.restartPriority = val;
    }

    /**
     * Time in seconds DAS will wait for the virtual machine to reach the
     * powered on state after starting, before starting the next virtual
     * machine(s) in the restart priority order.
     * @return Integer
     */
    @optional
    @versionClass(version11.class)
    public Integer getRestartPriorityTimeout() {
        return this.restartPriorityTimeout;
    }

    /**
     * Time in seconds DAS will wait for the virtual machine to reach the
     * powered on state after starting, before starting the next virtual
     * machine(s) in the restart priority order.
     * @param val Integer
     */
    @optional
    @versionClass(version11.class)
    public void setRestartPriorityTimeout(Integer val) {
        this.restartPriorityTimeout = val;
    }

    /**
     * Additional action to take on an isolated host.
     * @see com.vmware.vim.binding.vim.cluster.DasVmSettings.IsolationResponse
     * @return String
     */
    @optional
    @versionClass(version2.class)
    public String getIsolationResponse() {
        return this.isolationResponse;
    }

    /**
     * Additional action to take on an isolated host.
     * @param val String
     */
    @optional
    @versionClass(version2.class)
    public void setIsolationResponse(String val) {
        this.isolationResponse = val;
    }

    /**
     * VM tool heartbeat failure monitoring settings.
     * @return VmToolsMonitoringSettings
     */
    @optional
    @versionClass(version5.class)
    public VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
        return this.vmToolsMonitoringSettings;
    }

    /**
     * VM tool heartbeat failure monitoring settings.
     * @param val VmToolsMonitoringSettings
     */
    @optional
    @versionClass(version5.class)
    public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings val) {
        this.vmToolsMonitoringSettings = val;
    }

    /**
     * VM Component Protection Settings.
     * @return VmComponentProtectionSettings
     */
    @optional
    @versionClass(version10.class)
    public VmComponentProtectionSettings getVmComponentProtectionSettings() {
        return this.vmComponentProtectionSettings;
    }

    /**
     * VM Component Protection Settings.
     * @param val VmComponentProtectionSettings
     */
    @optional
    @versionClass(version10.class)
    public void setVmComponentProtectionSettings(VmComponentProtectionSettings val) {
        this.vmComponentProtectionSettings = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 280 is only a starting capacity, larger than the other classes here because this class
        // prints five own fields.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.DasVmSettings) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("restartPriority = ")
            .append(this.getRestartPriority()).append(",\n");
        // StringBuilder.append(Object) prints a null Integer as "null", so an unset timeout needs
        // no explicit null check.
        objString.append("   ").append("restartPriorityTimeout = ")
            .append(this.getRestartPriorityTimeout()).append(",\n");
        // Null strings also print as "null" through append, unlike the nested objects below, which
        // are checked first.
        objString.append("   ").append("isolationResponse = ")
            .append(this.getIsolationResponse()).append(",\n");
        objString.append("   ").append("vmToolsMonitoringSettings = ");
        // Nested settings are indented with the false flag, so their multi-line dump lines up
        // under the property name.
        if (this.getVmToolsMonitoringSettings() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + this.getVmToolsMonitoringSettings(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmComponentProtectionSettings = ");
        if (this.getVmComponentProtectionSettings() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + this.getVmComponentProtectionSettings(), false));
        }
        // The last property has no trailing comma; the closing brace follows on its own line.
        objString.append("\n}");
        return objString.toString();
    }

}
