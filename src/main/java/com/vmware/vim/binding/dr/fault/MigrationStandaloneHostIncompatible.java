/*
 * Holds the VM and the standalone host it was to be recovered onto, each as a managed object
 * reference plus a name, on top of the cause and messages inherited from DrFault. The full
 * constructor and the setters only store values, so any field may be null and references are never
 * matched against names. toString prints the inherited fields and then vmName, vm, targetHost and
 * targetHostName, in the order that propertyOrder lists them.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when trying to restore a VM to a standalone target host that
 * is incompatible.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMigrationStandaloneHostIncompatible")
@propertyOrder({"vmName","vm","targetHost","targetHostName"})
@fullyQualifiedEvdatixName("dr.fault.MigrationStandaloneHostIncompatible")
public class MigrationStandaloneHostIncompatible extends DrFault {

    // Fixed serialization version. Changing it breaks deserialization of instances written before
    // the change.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String vmName;

    // The managedObjectType annotation names the expected kind of object, but setVm accepts any
    // reference without a check.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    // Unlike MigrationIncompatibleTargetHost, there is no cluster field here; only the host
    // reference and its name are kept.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    private ManagedObjectReference targetHost;

    @versionClass(version0.class)
    private String targetHostName;

    // Leaves all four fields null; toString prints each of them as null until a setter fills it.
    public MigrationStandaloneHostIncompatible() {
    }

    // The argument order, with vmName first, follows propertyOrder. The values are stored
    // unchecked.
    public MigrationStandaloneHostIncompatible(String vmName, ManagedObjectReference vm,
            ManagedObjectReference targetHost, String targetHostName) {
        this.vmName = vmName;
        this.vm = vm;
        this.targetHost = targetHost;
        this.targetHostName = targetHostName;
    }

    /**
     * name of the VM to be recovered
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * name of the VM to be recovered
     */
    @versionClass(version0.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    /**
     * vm to be recovered
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * vm to be recovered
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * target host of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public ManagedObjectReference getTargetHost() {
        return this.targetHost;
    }

    /**
     * target host of the recovered VM
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public void setTargetHost(ManagedObjectReference targetHost) {
        this.targetHost = targetHost;
    }

    /**
     * name of the target host
     */
    @versionClass(version0.class)
    public String getTargetHostName() {
        return this.targetHostName;
    }

    /**
     * name of the target host
     */
    @versionClass(version0.class)
    public void setTargetHostName(String targetHostName) {
        this.targetHostName = targetHostName;
    }

    // Builds one property per line, three-space indented, with commas between properties and a
    // closing brace after the last.
    @Override
    public String toString() {
        // 240 is only an initial capacity; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.fault.MigrationStandaloneHostIncompatible) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With three messages, the first two lines end in a comma and the third does not, and
            // the closing bracket follows on its own line.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // Names are appended directly; a null String appends as the text null, so no explicit
        // check is needed.
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // A null reference prints as null. Otherwise its text passes through StringUtil.indent.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetHost = ");
        if (this.getTargetHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getTargetHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetHostName = ");
        objString.append(this.getTargetHostName());
        // targetHostName is the last property, so it is followed by the closing brace instead of a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
