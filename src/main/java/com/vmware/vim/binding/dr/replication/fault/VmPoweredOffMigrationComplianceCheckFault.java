/*
 * Represents a replication fault about a VM whose state did not match what was expected once
 * migration finished. It holds the protected VM's id, the VM name, references to the VM and its
 * ProtectionGroup, and the group name. Each of the five properties is a nullable field that starts
 * as null and is set either through its setter or all at once by the five-argument constructor,
 * which stores the arguments as given. toString combines these with the cause and message
 * inherited from DrFault into a multi-line listing whose property order matches the propertyOrder
 * annotation.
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
 * Exception thrown to indicate a VM's state is different from its expected state
 * upon migration completion.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultVmPoweredOffMigrationComplianceCheckFault")
@propertyOrder({"protectedVmId","vmName","vm","group","groupName"})
@fullyQualifiedEvdatixName("dr.replication.fault.VmPoweredOffMigrationComplianceCheckFault")
public class VmPoweredOffMigrationComplianceCheckFault extends
    com.vmware.vim.binding.dr.fault.DrFault {

    private static final long serialVersionUID=1L;

    // Starts null; a null id prints as the word null in toString, since StringBuilder.append
    // writes that text for a null String.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String protectedVmId=null;

    /**
     * The ID of the ProtectedVm.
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
     *
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmName(String vmName) {
        this.vmName=vmName;
    }

    // The setter accepts any ManagedObjectReference or null; nothing in this class checks it
    // against the type named in the managedObjectType annotation.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference vm=null;

    /**
     * The corresponding computer VM.
     *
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

    // Same rule as vm: toString tests this reference for null itself before indenting it, because
    // it is rendered through StringUtil.indent rather than appended directly.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference group=null;

    /**
     * The ProtectionGroup the VM is expected to be migrated as part of.
     *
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
     * The name of the ProtectionGroup the VM is expected to be migrated as
     * part of.
     *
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
     * Default constructor for VmPoweredOffMigrationComplianceCheckFault
     *
     */

    public VmPoweredOffMigrationComplianceCheckFault() {
    }

    /**
     * Convenience ctor for VmPoweredOffMigrationComplianceCheckFault
     *
     * @param protectedVmId
     * @param vmName
     * @param vm
     * @param group
     * @param groupName
     *
     */

    public VmPoweredOffMigrationComplianceCheckFault(String protectedVmId,String vmName,
                                                     ManagedObjectReference vm,ManagedObjectReference group,
                                                     String groupName) {
        // Fields are assigned from the arguments in propertyOrder sequence. The references are
        // stored as given, so later changes to a passed ManagedObjectReference show up through the
        // getters.
        this.protectedVmId=protectedVmId;
        this.vmName=vmName;
        this.vm=vm;
        this.group=group;
        this.groupName=groupName;
    }

    @Override
    public String toString() {
        // Capacity 280 is only an initial size hint; appending more text than that just grows the
        // builder.
        StringBuilder objString=new StringBuilder(280);

        objString.append("(dr.replication.fault.VmPoweredOffMigrationComplianceCheckFault) {\n");

        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // The cause is null-checked first so StringUtil.indent is only called with real content; a
        // non-null cause is converted by string concatenation and passed with the flag false.
        if (this.getFaultCause()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getFaultCause(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage()==null)
            objString.append("null");
        else{
            objString.append("(evdatix.LocalizableMessage) [\n");

            // Worked case: with two messages m0 and m1 the loop emits six spaces, m0, a comma and
            // a newline, then six spaces, m1 and a newline. No comma follows m1 because the test i
            // < length - 1 is false for i = 1. The block then closes with three spaces and ].
            for (int i=0;i<this.getFaultMessage().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i],true));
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
        // Plain strings are appended without a null check; unlike the references below, they are
        // not passed through StringUtil.indent.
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
        // References take the indent route like faultCause: null prints literally, otherwise the
        // reference's own string form is indented with the flag false.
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
        objString.append(this.getGroupName());
        // groupName is the final entry, so it ends with a newline and closing brace rather than a
        // comma.
        objString.append("\n}");

        return objString.toString();
    }
}
