/*
 * Declares the host health-status service as a managed-object interface, with a data class for its
 * runtime state. Each operation appears twice under one wire name. One form passes its result
 * through a Future parameter, and the other returns it or throws directly. Annotations tie each
 * method to its remote name, required privilege and version. The nested Runtime class carries
 * three optional parts of that state, exposed both as public fields and through getters and
 * setters, and renders them as indented text in toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.bmcInfo;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HealthStatusSystem managed object provides information on 
 * the health of the system and access to System Event Logs (SEL).
 */
@fullyQualifiedEvdatixName("vim.host.HealthStatusSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostHealthStatusSystem")
public interface HealthStatusSystem extends ManagedObject {
    /**
     * Information on the runtime status of the health system.
     */
    @readonly
    @name("runtime")
    @versionClass(version2.class)
    void getRuntime(Future<Runtime> result);

    /**
     * This form shares the "runtime" property name with the Future form above, so both read the
     * same property; this one returns the value instead of delivering it through a Future.
     */
    @name("runtime")
    Runtime getRuntime();

    /**
     * Manually force an update of the runtime of the health system.
     */
    @versionClass(version2.class)
    @wsdlName("RefreshHealthStatusSystem")
    @privilege("System.Read")
    void refresh(Future<Void> result);

    /**
     * The wire name matches the Future variant, so both forms invoke the same remote refresh
     * operation.
     */
    @wsdlName("RefreshHealthStatusSystem")
    void refresh();

    /**
     * Reset the system health information.
     */
    @versionClass(version2.class)
    @wsdlName("ResetSystemHealthInfo")
    @privilege("Host.Config.Settings")
    void resetSystemHealthInfo(Future<Void> result);

    @wsdlName("ResetSystemHealthInfo")
    void resetSystemHealthInfo();

    /**
     * Clear all entries in the hardware system event log.
     */
    @versionClass(version11.class)
    @wsdlName("ClearSystemEventLog")
    @privilege("Host.Config.Settings")
    void clearSystemEventLog(Future<Void> result);

    @wsdlName("ClearSystemEventLog")
    void clearSystemEventLog();

    /**
     * Fetch the log of hardware system events.
     * @return A list of SystemEventInfo structures.
     */
    @versionClass(version11.class)
    @wsdlName("FetchSystemEventLog")
    @privilege("Host.Config.Settings")
    @list
    void FetchSystemEventLog(@optional @list Future<SystemEventInfo[]> result);

    /**
     * The result is marked optional, as in the Future form, so callers should allow for a null
     * array.
     */
    @wsdlName("FetchSystemEventLog")
    @optional
    SystemEventInfo[] FetchSystemEventLog();

    /**
     * Information on the runtime status of the health system.
     */
    @versionClass(version2.class)
    @wsdlName("HealthSystemRuntime")
    @data
    @propertyOrder({
        "systemHealthInfo",
        "hardwareStatusInfo",
        "bmcInfo"
    })
    class Runtime extends DynamicDataImpl {
        // The serialization identifier is fixed at 1, so Java serialization treats instances
        // written and read by builds that keep this value as the same class version.
        private static final long serialVersionUID = 1L;
        // These fields are public and are also reachable through the getters and setters below,
        // and toString reads them only through the getters.
        public SystemHealthInfo systemHealthInfo;
        public HardwareStatusInfo hardwareStatusInfo;
        public BmcInfo bmcInfo;

        public Runtime() {}

        // Stores the three references exactly as given; null is accepted for any of them, and
        // toString then prints that field as "null".
        public Runtime(SystemHealthInfo systemHealthInfo, HardwareStatusInfo hardwareStatusInfo, BmcInfo bmcInfo) {
            this.systemHealthInfo = systemHealthInfo;
            this.hardwareStatusInfo = hardwareStatusInfo;
            this.bmcInfo = bmcInfo;
        }

        @optional
        @versionClass(version2.class)
        public void setSystemHealthInfo(SystemHealthInfo systemHealthInfo) {
            this.systemHealthInfo = systemHealthInfo;
        }

        @optional
        @versionClass(version2.class)
        public SystemHealthInfo getSystemHealthInfo() {
            return this.systemHealthInfo;
        }

        @optional
        @versionClass(version2.class)
        public void setHardwareStatusInfo(HardwareStatusInfo hardwareStatusInfo) {
            this.hardwareStatusInfo = hardwareStatusInfo;
        }

        @optional
        @versionClass(version2.class)
        public HardwareStatusInfo getHardwareStatusInfo() {
            return this.hardwareStatusInfo;
        }

        // This property is versioned by the bmcInfo class rather than version2, unlike the other
        // two properties of this class.
        @optional
        @versionClass(bmcInfo.class)
        public void setBmcInfo(BmcInfo bmcInfo) {
            this.bmcInfo = bmcInfo;
        }

        @optional
        @versionClass(bmcInfo.class)
        public BmcInfo getBmcInfo() {
            return this.bmcInfo;
        }

        @Override
        public String toString() {
            // The capacity of 200 is only an initial sizing hint, and the builder grows past it as
            // the nested values are appended.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.Runtime) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints as "null". An empty array prints as "(evdatix.DynamicProperty) [",
            // a newline, three spaces and "]".
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element goes on its own line after six spaces. With two properties, the
                // first line ends with a comma and the second does not, because the comma is added
                // only while i is below length minus one.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // String concatenation turns each element into text, so a null element prints
                    // as "null" before the text is passed through StringUtil.indent.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("systemHealthInfo = ");
            // Each nested field prints "null" when absent; otherwise its own toString output is
            // passed through StringUtil.indent so that its lines sit inside this object's block.
            if (this.getSystemHealthInfo() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getSystemHealthInfo(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("hardwareStatusInfo = ");
            if (this.getHardwareStatusInfo() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getHardwareStatusInfo(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("bmcInfo = ");
            if (this.getBmcInfo() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getBmcInfo(), false));
            }
            // The last field takes no trailing comma, and the closing brace goes on its own line
            // so the output nests cleanly inside an enclosing object's text.
            objString.append("\n}");
            return objString.toString();
        }
    }
    
}
