/*
 * Extends ReplicationTabularInfo with one more field, hbrServerVm, a reference annotated as
 * pointing to a VirtualMachine and marked optional. The full constructor passes its first thirteen
 * arguments, in order, to the superclass constructor and sets only hbrServerVm itself. toString
 * reads every inherited field through the superclass getters, then prints hbrServerVm. Because it
 * overrides the parent's output, a field added to the parent appears here only if this method is
 * updated to print it.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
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
 * This represents the tabular information about an incoming replication.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsIncomingReplicationTabularInfo")
@data
@propertyOrder({
        "hbrServerVm"
})
public class IncomingReplicationTabularInfo extends ReplicationTabularInfo {

    // Fixed serialization version id, compared by Java serialization when an instance is read
    // back.
    private static final long serialVersionUID = 1L;
    /**
     * The VM of the HBR server; optional.
     */
    public ManagedObjectReference hbrServerVm;

    // Leaves hbrServerVm null; inherited fields keep whatever the superclass no-arg constructor
    // gives them.
    public IncomingReplicationTabularInfo() {
    }

    // The order must match the superclass constructor. name, status and testRecoveryState are
    // adjacent Strings, as are hbrServerUuid and hbrServerName, so swapping any of them still
    // compiles. The parameter types also allow rpo and scaleOut to be null, but not
    // currentRpoViolation or peerHealthy.
    public IncomingReplicationTabularInfo(
            ManagedObjectReference replication,
            Vm vm,
            String name,
            String status,
            String testRecoveryState,
            long currentRpoViolation,
            Long rpo,
            Site sourceSite,
            Site targetSite,
            boolean peerHealthy,
            String hbrServerUuid,
            String hbrServerName,
            Boolean scaleOut,
            ManagedObjectReference hbrServerVm) {
        // Java requires the superclass call first; the subclass field is set only after the
        // inherited state exists.
        super(replication,
                vm,
                name,
                status,
                testRecoveryState,
                currentRpoViolation,
                rpo,
                sourceSite,
                targetSite,
                peerHealthy,
                hbrServerUuid,
                hbrServerName,
                scaleOut);
        this.hbrServerVm = hbrServerVm;
    }

    // The VirtualMachine type is recorded only in annotations; the Java type is a general
    // ManagedObjectReference, and nothing in this class checks what it refers to.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getHbrServerVm() {
        return this.hbrServerVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public void setHbrServerVm(ManagedObjectReference hbrServerVm) {
        this.hbrServerVm = hbrServerVm;
    }

    @Override
    public String toString() {
        // The capacity of 640 only presizes the builder; longer output makes it grow.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(hms.IncomingReplicationTabularInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null"; otherwise each element goes on its own
        // indented line, with a comma after all but the last.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("replication = ");
        // Nested objects are indented only when non-null; a null one prints the literal "null".
        if (getReplication() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getReplication(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        // String fields are appended directly, so null ones print as "null".
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("testRecoveryState = ").append(getTestRecoveryState()).append(",\n");
        objString.append("   ").append("currentRpoViolation = ").append(getCurrentRpoViolation()).append(",\n");
        objString.append("   ").append("rpo = ").append(getRpo()).append(",\n");
        objString.append("   ").append("sourceSite = ");
        if (getSourceSite() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSourceSite(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetSite = ");
        if (getTargetSite() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTargetSite(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("peerHealthy = ").append(isPeerHealthy()).append(",\n");
        objString.append("   ").append("hbrServerUuid = ").append(getHbrServerUuid()).append(",\n");
        objString.append("   ").append("hbrServerName = ").append(getHbrServerName()).append(",\n");
        objString.append("   ").append("scaleOut = ").append(isScaleOut()).append(",\n");
        objString.append("   ").append("hbrServerVm = ");
        // hbrServerVm is the last field, so it ends with a bare newline and no comma.
        if (getHbrServerVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHbrServerVm(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
