/*
 * Fault recording two things beside the inherited faultCause and faultMessage: the managed object
 * a permission check failed on, as moRef, and the principal it failed for, as principalId. The
 * two-argument constructor sets both fields at once, and the setters change them one at a time.
 * The no-argument constructor leaves both null. toString prints the inherited entries, then moRef
 * and principalId in the order propertyOrder gives.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * This fault indicates that a permission check was executed and a given user
 * doesn't have enough privileges to execute an operation on a given object.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultPermissionCheckFailed")
@propertyOrder({"moRef",
"principalId" })
public class PermissionCheckFailed extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    /**
     * Managed object on which the permission check failed.
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    private ManagedObjectReference moRef;

    /**
     * A user for which the permission check failed.
     */
    @versionClass(version11.class)
    private String principalId;

    public PermissionCheckFailed() {
    }
    
    public PermissionCheckFailed(
            ManagedObjectReference moRef,
            String principalId) {
        // Both values are stored as passed, with no null check. A null moRef or principalId simply
        // prints as "null" in toString.
        this.moRef = moRef;
        this.principalId = principalId;
    }
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public ManagedObjectReference getMoRef() {
        return moRef;
    }

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version11.class)
    public void setMoRef(ManagedObjectReference moRef) {
        this.moRef = moRef;
    }

    @versionClass(version11.class)
    public String getPrincipalId() {
        return principalId;
    }

    @versionClass(version11.class)
    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    @Override
    public String toString() {
        // 160 leaves starting room for two extra entries; it is a capacity hint only.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsandp.fault.PermissionCheckFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + getFaultMessage()[i], true));
                // With one message the loop runs once with i = 0; 0 < 0 fails, so no comma is
                // added.
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("moRef = ");
        // moRef is an object, so it gets the same null check and indent treatment as faultCause.
        // principalId below is a string and is appended directly.
        if (getMoRef() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getMoRef(), false));
        }
        objString.append(",\n");

        // principalId is the last entry, so the block closes right after it with a newline and
        // brace and no comma.
        objString.append("   ").append("principalId = ").append(getPrincipalId());
        objString.append("\n}");
        return objString.toString();
    }
}
