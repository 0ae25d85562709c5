package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NoPermission</code> fault is thrown if the operation can not be
 * called because the caller does not have sufficient permission to access an
 * entity that the operation needs.<p> Generally the error message for this
 * fault will not present a privilege list to the caller. If it did so, that
 * party would know the privilege missing.<p> Callers detecting this fault
 * should produce a generic error message. Based on the privilege Id, the caller
 * may list the Privilege for those humans who are authorized adminstrators.
 */
@wsdlName("ImagebuilderFaultNoPermission")
@versionClass(version1.class)
@propertyOrder({"object", "privilegeId"})
@fullyQualifiedEvdatixName("imagebuilder.fault.NoPermission")
public class NoPermission extends SecurityError {
    // Leaves object and privilegeId null.
    public NoPermission() {
    }
    
    // Sets no inherited field, so faultCause and faultMessage keep what SecurityError's
    // no-argument constructor gives them. Neither argument is checked for null.
    public NoPermission(ManagedObjectReference object,
            String privilegeId) {
        this.object = object;
        this.privilegeId = privilegeId;
    }

    // Keep this fixed so that previously serialized instances still deserialize.
    private static final long serialVersionUID = 1L;

    // Optional, so null is allowed here and toString prints it as "null".
    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    private ManagedObjectReference object;
    // Not marked optional, unlike object, though nothing here rejects a null value.
    @versionClass(version1.class)
    private String privilegeId;

    /**
     * Managed object on which permission is denied.
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    public ManagedObjectReference getObject() { return this.object; }
    
    /**
     * Managed object on which permission is denied.
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version1.class)
    public void setObject(ManagedObjectReference object) { this.object = object; }

    /**
     * The ID of the missing privilege.
     */
    @versionClass(version1.class)
    public String getPrivilegeId() { return this.privilegeId; }
    
    /**
     * The ID of the missing privilege.
     */
    @versionClass(version1.class)
    public void setPrivilegeId(String privilegeId) { this.privilegeId = privilegeId; }

    @Override
    public String toString() {
        // A smaller starting capacity than the IbFault family; it is only a hint, and the builder
        // grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(imagebuilder.fault.NoPermission) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every element but the last; an empty array prints only the bracket
            // lines.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("object = ");
        // A null reference prints "null" rather than going through StringUtil.indent.
        if (getObject() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getObject() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("privilegeId = ");
        // Appended with no null check; a null id prints "null".
        objString.append(getPrivilegeId());
        objString.append("\n}");
        return objString.toString();
    }
}
