/*
 * Reports that replication protection for a VM is in a lost state, carrying a reference to the
 * ProtectedVm object and the VM's name alongside the cause and message inherited from DrFault.
 * Both fields start null and are set through setters or the two-argument constructor without
 * validation. toString lists faultCause, faultMessage, protectedVm and vmName in that order,
 * null-checking the reference and the message array before formatting them with StringUtil.indent.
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
 * Replication protection for the VM is in lost state.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultVmProtectionLost")
@propertyOrder({"protectedVm","vmName"})
@fullyQualifiedEvdatixName("dr.replication.fault.VmProtectionLost")
public class VmProtectionLost extends com.vmware.vim.binding.dr.fault.DrFault {

    private static final long serialVersionUID=1L;

    // Unlike the string ids in the neighbouring faults, the protected VM is held as a
    // ManagedObjectReference, so toString formats it through StringUtil.indent after a null check.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference protectedVm=null;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getProtectedVm() {
        return this.protectedVm;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setProtectedVm(ManagedObjectReference protectedVm) {
        this.protectedVm=protectedVm;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String vmName=null;

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmName(String vmName) {
        this.vmName=vmName;
    }

    /**
     * Default constructor for VmProtectionLost
     *
     */

    public VmProtectionLost() {
    }

    /**
     * Convenience ctor for VmProtectionLost
     *
     * @param protectedVm
     * @param vmName
     *
     */

    public VmProtectionLost(ManagedObjectReference protectedVm,String vmName) {
        // Stores both arguments as given; either may be null.
        this.protectedVm=protectedVm;
        this.vmName=vmName;
    }

    @Override
    public String toString() {
        // 160 characters is the initial capacity; output longer than that still works, since the
        // builder grows.
        StringBuilder objString=new StringBuilder(160);

        objString.append("(dr.replication.fault.VmProtectionLost) {\n");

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
        if (this.getFaultMessage()==null)
            objString.append("null");
        else{
            objString.append("(evdatix.LocalizableMessage) [\n");

            // Example: a single-message array yields the header line, six spaces, that message and
            // a newline, then three spaces and ]. No comma is written, since i < 0 fails for i =
            // 0.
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
        objString.append("protectedVm");
        objString.append(" = ");
        // A null reference prints as null; otherwise its string form is indented with the flag
        // false, matching how faultCause is shown.
        if (this.getProtectedVm()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getProtectedVm(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName");
        objString.append(" = ");
        objString.append(this.getVmName());
        // vmName is last, so a newline and closing brace end the block rather than a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
