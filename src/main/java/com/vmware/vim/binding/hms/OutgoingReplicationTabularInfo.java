/*
 * Marks a replication table row as outgoing: it adds no fields of its own and forwards thirteen
 * values to ReplicationTabularInfo through its constructor. toString prints each inherited value
 * through the parent's getters, null-checking the object-typed ones before indenting them.
 * toString is the only member it overrides, so the type itself is what tells an outgoing row apart
 * from its parent.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about outgoing replication
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsOutgoingReplicationTabularInfo")
@data
public class OutgoingReplicationTabularInfo extends ReplicationTabularInfo {

    private static final long serialVersionUID = 1L;

    public OutgoingReplicationTabularInfo() {}

    /**
     * Passes the arguments unchanged, in the parent's order; currentRpoViolation and peerHealthy
     * are primitive while rpo and scaleOut are boxed, so only the boxed ones accept null.
     */
    public OutgoingReplicationTabularInfo(ManagedObjectReference replication, Vm vm, String name, String status, String testRecoveryState, long currentRpoViolation, Long rpo, Site sourceSite, Site targetSite, boolean peerHealthy, String hbrServerUuid, String hbrServerName, Boolean scaleOut) {
        super(replication, vm, name, status, testRecoveryState, currentRpoViolation, rpo, sourceSite, targetSite, peerHealthy, hbrServerUuid, hbrServerName, scaleOut);
    }

    @Override
    public String toString() {
        // A capacity of 600 covers the longer field list but is only a starting size.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(hms.OutgoingReplicationTabularInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("replication = ");
        if (getReplication() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getReplication(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // vm and the two Site values are objects, so each is null-checked and indented; strings
        // and numbers are appended directly.
        if (getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("testRecoveryState = ").append(getTestRecoveryState()).append(",\n");
        objString.append("   ").append("currentRpoViolation = ").append(getCurrentRpoViolation()).append(",\n");
        // A null rpo prints as the text null, while the primitive currentRpoViolation always shows
        // a number.
        objString.append("   ").append("rpo = ").append(getRpo()).append(",\n");
        objString.append("   ").append("sourceSite = ");
        if (getSourceSite() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getSourceSite(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetSite = ");
        if (getTargetSite() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getTargetSite(), false));
        }
        objString.append(",\n");
        // These getters use the is prefix: peerHealthy always prints true or false, while the
        // boxed scaleOut may print null.
        objString.append("   ").append("peerHealthy = ").append(isPeerHealthy()).append(",\n");
        objString.append("   ").append("hbrServerUuid = ").append(getHbrServerUuid()).append(",\n");
        objString.append("   ").append("hbrServerName = ").append(getHbrServerName()).append(",\n");
        // scaleOut is the last field, so its line ends with a newline and the closing brace
        // follows.
        objString.append("   ").append("scaleOut = ").append(isScaleOut()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
