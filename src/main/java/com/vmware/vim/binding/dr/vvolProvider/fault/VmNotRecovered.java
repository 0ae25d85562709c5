/*
 * Builds a fault value reporting that a VM was not recovered. It extends the inherited vm and
 * vmName with a protectedVm reference whose target type @managedObjectType declares as
 * ProtectedVm. The three-argument constructor routes vm and vmName to VvolVmFault and keeps
 * protectedVm here; the accessors read and write that reference unchanged. toString prints the
 * inherited cause and messages, the VM fields, and then protectedVm.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@code VmNotRecovered} is thrown from APIs when the given VM is not
 * recovered successfully.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmNotRecovered")
@propertyOrder("protectedVm")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmNotRecovered")
public class VmNotRecovered extends VvolVmFault {
    /**
     * The fixed serialization id must stay constant for stored instances to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version15.class)
    private ManagedObjectReference protectedVm;
    
    /**
     * {@code VmNotRecovered}'s explicit no-arg constructor for deserialization
     */
    public VmNotRecovered() {
    }
    
    /**
     * {@code VmNotRecovered}'s convenience constructor
     */
    public VmNotRecovered(final ManagedObjectReference vm, final String vmName,
                          final ManagedObjectReference protectedVm) {
        // The parent constructor stores vm and vmName before protectedVm is assigned, unchecked.
        super(vm, vmName);
        this.protectedVm = protectedVm;
    }
    
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version15.class)
    public ManagedObjectReference getProtectedVm() {
        return this.protectedVm;
    }
    
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version15.class)
    public void setProtectedVm(final ManagedObjectReference protectedVm) {
        this.protectedVm = protectedVm;
    }
    
    @Override
    public String toString() {
        // This builder starts at 200 characters, between the siblings' 160 and 240, and grows as
        // needed.
        final StringBuilder objString_ = new StringBuilder(200);
        objString_.append("(dr.vvolProvider.fault.VmNotRecovered) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // The cause is indented with false when present; otherwise null is written.
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // Each message is indented by six spaces and passed to StringUtil.indent with true,
            // with a comma on every entry except the last.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("vm").append(" = ");
        if (getVm() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getVm(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("vmName").append(" = ");
        // vmName is appended without a null branch; a null prints as the text null.
        objString_.append(getVmName());
        objString_.append(",\n");
        objString_.append("   ").append("protectedVm").append(" = ");
        // protectedVm is null-checked like vm, since both are references rendered with
        // indentation.
        if (getProtectedVm() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getProtectedVm(), false));
        }
        // protectedVm is printed last, followed directly by the closing brace.
        objString_.append("\n}");
        return objString_.toString();
    }
}
