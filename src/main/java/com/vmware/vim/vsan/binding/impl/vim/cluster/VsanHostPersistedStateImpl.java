/*
 * Holds state saved for a host: a cluster id string, the time of the last password update and a
 * connection spec. Values go in through the three-argument constructor or the setters, and the
 * getters return the same object references, including the mutable Calendar. The empty constructor
 * leaves every field null. toString prints the inherited dynamic fields, then the three fields,
 * nesting the connect spec as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostPersistedState;

import java.util.Calendar;

public class VsanHostPersistedStateImpl extends DynamicDataImpl implements VsanHostPersistedState {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain string; its format is not checked here.
     */
    private String clusterUuid;
    /**
     * Calendar is mutable and is stored and returned by reference, so a caller who changes it also
     * changes this object's value.
     */
    private Calendar passwdLastUpdate;
    private ConnectSpec connectSpec;

    public VsanHostPersistedStateImpl() {
    }

    /**
     * Assigns the given references directly; the Calendar is not copied.
     */
    public VsanHostPersistedStateImpl(String clusterUuid, Calendar passwdLastUpdate, ConnectSpec connectSpec) {
        this.clusterUuid = clusterUuid;
        this.passwdLastUpdate = passwdLastUpdate;
        this.connectSpec = connectSpec;
    }

    public String getClusterUuid() {
        return this.clusterUuid;
    }

    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    public Calendar getPasswdLastUpdate() {
        return this.passwdLastUpdate;
    }

    public void setPasswdLastUpdate(Calendar passwdLastUpdate) {
        this.passwdLastUpdate = passwdLastUpdate;
    }

    public ConnectSpec getConnectSpec() {
        return this.connectSpec;
    }

    public void setConnectSpec(ConnectSpec connectSpec) {
        this.connectSpec = connectSpec;
    }

    @Override
    public String toString() {
        // Initial capacity hint only.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanHostPersistedState) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One dynamic property per line, with a comma after all but the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("clusterUuid = ").append(getClusterUuid()).append(",\n");
        // Appends the Calendar's own toString output, which is not a formatted date; a null value
        // prints as null with no separate check.
        objString.append("   ").append("passwdLastUpdate = ").append(getPasswdLastUpdate()).append(",\n");
        objString.append("   ").append("connectSpec = ");
        // connectSpec is nested, so when present it is passed through StringUtil.indent; when null
        // it prints the word null.
        if (getConnectSpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectSpec(), false));
        }
        // Last field, so a newline and no comma come before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
