/*
 * Pairs a partial-maintenance-mode solution key with its host status as two plain strings, read
 * and written through public fields or the matching accessors. The constructor and setters store
 * whatever they are given, and toString prints both after the dynamic type and properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Runtime info for a solution's support of partial maintenance mode.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
@wsdlName("HostPartialMaintenanceModeRuntimeInfo")
@data
@propertyOrder({"key", "hostStatus"})
public class PartialMaintenanceModeRuntimeInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // key and hostStatus are Strings, not the enum types; nothing here converts or checks them, so
    // a value such as "inPartialMM" is kept as text and any other string is stored just the same.
    public String key;
    public String hostStatus;

    public PartialMaintenanceModeRuntimeInfo() {
    }

    /**
     * Parameterized constructor with all arguments.
     * @param key Identifier for a partial MM aware solution in host. The
     * value must be a solution ID from PartialMaintenanceModeId.
     * @param hostStatus Status of the partial MM solution in the host. The value
     * must be a PartialMaintenanceModeStatus.
     */
    public PartialMaintenanceModeRuntimeInfo(
            String key, String hostStatus) {
        // This constructor calls no argument-taking super constructor, so the inherited dynamic
        // type and properties are left to the implicit no-argument super call.
        this.key = key;
        this.hostStatus = hostStatus;
    }

    @versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
    public String getKey() {
       return this.key;
    }

    @versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
    public String getHostStatus() {
       return this.hostStatus;
    }

    @versionClass(com.vmware.vim.binding.vim.version.LiveUpdate.class)
    public void setHostStatus(String hostStatus) {
        this.hostStatus = hostStatus;
    }

    public String toString() {
        // 160 is just the builder's first capacity; long strings or a long property list grow it.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.PartialMaintenanceModeRuntimeInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // hostStatus is the last line, so it ends with a newline and no comma; a null key or
        // status prints as null.
        objString.append("   ").append("hostStatus = ").append(getHostStatus()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
