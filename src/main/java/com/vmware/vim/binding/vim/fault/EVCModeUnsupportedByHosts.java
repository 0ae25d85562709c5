package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * during configuration of EVC, this fault is thrown when the mode is not
 * supported by all hosts in a cluster
 */
@versionClass(version5.class)
@wsdlName("EVCModeUnsupportedByHosts")
@propertyOrder({"evcMode", "host", "hostName"})
@fullyQualifiedEvdatixName("vim.fault.EVCModeUnsupportedByHosts")
public class EVCModeUnsupportedByHosts extends EVCConfigFault {
    private static final long serialVersionUID = 1L;
    /** EVC mode that is unsupported on specified hosts. */
    @optional
    @versionClass(version5.class)
    private String evcMode;
    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version5.class)
    private ManagedObjectReference[] host;
    /** Host (by name) that does not support specified EVC mode. */
    @map
    @optional
    @versionClass(version5.class)
    private String[] hostName;

    public EVCModeUnsupportedByHosts() {
    }

    public EVCModeUnsupportedByHosts(
        Exception[] faults,
        String evcMode,
        ManagedObjectReference[] host,
        String[] hostName) {
        super(faults);
        this.evcMode = evcMode;
        this.host = host;
        this.hostName = hostName;
    }

    /** EVC mode that is unsupported on specified hosts. */
    @optional
    @versionClass(version5.class)
    public String getEvcMode() {
        return this.evcMode;
    }

    /** EVC mode that is unsupported on specified hosts. */
    @optional
    @versionClass(version5.class)
    public void setEvcMode(String evcMode) {
        this.evcMode = evcMode;
    }

    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version5.class)
    public ManagedObjectReference[] getHost() {
        return this.host;
    }

    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version5.class)
    public void setHost(ManagedObjectReference[] host) {
        this.host = host;
    }

    /** Host (by name) that does not support specified EVC mode. */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getHostName() {
        return this.hostName;
    }

    /** Host (by name) that does not support specified EVC mode. */
    @map
    @optional
    @versionClass(version5.class)
    public void setHostName(String[] hostName) {
        this.hostName = hostName;
    }

    /** Returns a string containing a formatted list of the field names and values of this object. */
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.EVCModeUnsupportedByHosts) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("faults = ");
        if (this.getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFaults().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaults()[i], true));
                if (i < getFaults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("evcMode = ");
        objString.append(getEvcMode());
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHost().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getHost()[i], true));
                if (i < getHost().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        if (this.getHostName() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getHostName().length; i++) {
                objString.append("      ");
                objString.append(getHostName()[i]);
                if (i < getHostName().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
