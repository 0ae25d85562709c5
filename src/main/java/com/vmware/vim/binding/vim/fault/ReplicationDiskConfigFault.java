/*
 * Reports a disk configuration error for one virtual disk under replication, extending
 * ReplicationConfigFault. It holds a reason code, a reference to the virtual machine and the disk
 * key. All three are set together by the full constructor or one at a time through setters, and
 * each may be null. The nested ReasonForFault constants list reason codes. toString prints the
 * inherited cause and messages, then reason, vmRef and key in the order given by propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Errors specific to disk configuration for a virtual disk.
 */
@wsdlName("ReplicationDiskConfigFault")
@propertyOrder({"reason", "vmRef", "key"})
@fullyQualifiedEvdatixName("vim.fault.ReplicationDiskConfigFault")
@versionClass(version7.class)
public class ReplicationDiskConfigFault extends ReplicationConfigFault {
    // Kept constant so objects serialized under 1L keep deserializing.
    private static final long serialVersionUID = 1L;

    // Held as a plain String, so any text is accepted, including values outside ReasonForFault.
    @optional
    @versionClass(version7.class)
    private String reason;
    // A ManagedObjectReference annotated as pointing to a VirtualMachine; it may be null.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    private ManagedObjectReference vmRef;
    // Boxed Integer rather than int, so the disk key can be absent (null).
    @optional
    @versionClass(version7.class)
    private Integer key;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReplicationDiskConfigFault() {
    }

    /**
     * Complete constructor. Accepts all parameters.
     * 
     * @param reason Reason code for the specific fault.
     * @param vmRef VM id on which the fault encountered.
     * @param key Key of the disk device for which exception encountered.
     */
    public ReplicationDiskConfigFault(java.lang.String reason,
            ManagedObjectReference vmRef, java.lang.Integer key) {
        // The constructor copies its arguments into the fields without checks, so nulls are stored
        // as given.
        this.reason = reason;

        this.vmRef = vmRef;

        this.key = key;
    }


    /**
     * Reason code for the specific fault.
     */
    @optional
    @versionClass(version7.class)
    public java.lang.String getReason() {
        return this.reason;
    }

    /**
     * Reason code for the specific fault.
     */
    @optional
    @versionClass(version7.class)
    public void setReason(java.lang.String reason) {
        this.reason=reason;
    }


    /**
     * VM id on which the fault encountered.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getVmRef() {
        return this.vmRef;
    }

    /**
     * VM id on which the fault encountered.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public void setVmRef(ManagedObjectReference vmRef) {
        this.vmRef=vmRef;
    }


    /**
     * Key of the disk device for which exception encountered.
     */
    @optional
    @versionClass(version7.class)
    public java.lang.Integer getKey() {
        return this.key;
    }

    /**
     * Key of the disk device for which exception encountered.
     */
    @optional
    @versionClass(version7.class)
    public void setKey(java.lang.Integer key) {
        // Any Integer including null is accepted; null leaves the key unset.
        this.key=key;
    }

    /**
     * Possible values of the reason code.
     */
    @versionClass(version7.class)
    @wsdlName("ReplicationDiskConfigFaultReasonForFault")
    public static enum ReasonForFault {
        /**
         * Neither setReason nor the constructor refers to these constants; reason stays a free
         * String.
         */
        diskNotFound,
        diskTypeNotSupported,
        invalidDiskKey,
        invalidDiskReplicationId,
        duplicateDiskReplicationId,
        invalidPersistentFilePath,
        reconfigureDiskReplicationIdNotAllowed,
    }

    public String toString() {
        // Capacity 200 fits the five-field layout and is exceeded only by long nested text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.ReplicationDiskConfigFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array is printed as null; otherwise each entry goes on its own line
        // within brackets.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // A null reason prints as null, since StringBuilder renders null references that way.
        objString.append(this.getReason());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmRef = ");
        // vmRef is null-checked like faultCause, and a non-null reference's string form is passed
        // through StringUtil.indent with false.
        if (this.getVmRef() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVmRef(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // A null key uses append(Object) and prints null; key 2000, for example, prints key =
        // 2000.
        objString.append(this.getKey());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
