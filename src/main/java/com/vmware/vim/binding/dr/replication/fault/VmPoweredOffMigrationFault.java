/*
 * Models the replication fault raised for a powered-off VM that cannot be migrated, identifying
 * the protected VM id, VM name, VM reference, ProtectionGroup reference and group name. Its shape
 * matches the compliance-check fault in the same package: five nullable fields with unchecked
 * setters, a no-argument constructor that leaves them all null, and a five-argument constructor
 * that stores each argument directly. toString produces the inherited faultCause and faultMessage
 * entries and then the five properties in propertyOrder order, one per line.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * A powered off VM cannot be migrated.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultVmPoweredOffMigrationFault")
@propertyOrder({"protectedVmId","vmName","vm","group","groupName"})
@fullyQualifiedEvdatixName("dr.replication.fault.VmPoweredOffMigrationFault")
public class VmPoweredOffMigrationFault extends
    com.vmware.vim.binding.dr.fault.DrFault {

    private static final long serialVersionUID=1L;

    // Null until assigned; nothing here enforces that it is set before the fault is used or
    // printed.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String protectedVmId=null;

    /**
     * The ID of the ProtectedVm which the powered off VM belongs to.
     *
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getProtectedVmId() {
        return this.protectedVmId;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setProtectedVmId(String protectedVmId) {
        this.protectedVmId=protectedVmId;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String vmName=null;

    /**
     * The name of the VM.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmName(String vmName) {
        this.vmName=vmName;
    }

    // Holds a reference, not the VM itself; getVm returns the same object that was stored, with no
    // copy in either direction.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference vm=null;

    /**
     * The powered off VM.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm=vm;
    }

    // Like vm, this reference is kept exactly as passed, including null, which toString then
    // prints as the word null.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference group=null;

    /**
     * The ProtectionGroup the powered off VM is part of.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group=group;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String groupName=null;

    /**
     * The name of the ProtectionGroup the powered off VM is part of.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupName(String groupName) {
        this.groupName=groupName;
    }

    /**
     * Default constructor for VmPoweredOffMigrationFault
     *
     */

    public VmPoweredOffMigrationFault() {
    }

    /**
     * Convenience ctor for VmPoweredOffMigrationFault
     *
     * @param protectedVmId
     * @param vmName
     * @param vm
     * @param group
     * @param groupName
     *
     */

    public VmPoweredOffMigrationFault(String protectedVmId,String vmName,ManagedObjectReference vm,
                                      ManagedObjectReference group,String groupName) {
        // Arguments are assigned in the same order as the parameter list. Passing them in the
        // wrong position is not detected, because vm and group share the ManagedObjectReference
        // type, as do the three String parameters.
        this.protectedVmId=protectedVmId;
        this.vmName=vmName;
        this.vm=vm;
        this.group=group;
        this.groupName=groupName;
    }

    @Override
    public String toString() {
        // Starting capacity of 280; long nested cause or message text simply makes the builder
        // grow.
        StringBuilder objString=new StringBuilder(280);

        objString.append("(dr.replication.fault.VmPoweredOffMigrationFault) {\n");

        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        if (this.getFaultCause()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getFaultCause(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        // A null message array prints the single word null. Otherwise each element is stringified
        // through concatenation, so a null element inside the array becomes the text null before
        // StringUtil.indent sees it.
        if (this.getFaultMessage()==null)
            objString.append("null");
        else{
            objString.append("(evdatix.LocalizableMessage) [\n");

            for (int i=0;i<this.getFaultMessage().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i],true));
                // The comma goes after every element except the last, so a one-element array
                // prints that element with no comma.
                if (i<this.getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("protectedVmId");
        objString.append(" = ");
        // Strings go straight into the builder; append writes null for an unset value, so no
        // explicit check is needed here.
        objString.append(this.getProtectedVmId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName");
        objString.append(" = ");
        objString.append(this.getVmName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm");
        objString.append(" = ");
        // References are null-checked because they are formatted through StringUtil.indent, which
        // is only given non-null text.
        if (this.getVm()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getVm(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("group");
        objString.append(" = ");
        if (this.getGroup()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getGroup(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("groupName");
        objString.append(" = ");
        // Closing entry: a newline plus brace replaces the separator, ending the block.
        objString.append(this.getGroupName());
        objString.append("\n}");

        return objString.toString();
    }
}
