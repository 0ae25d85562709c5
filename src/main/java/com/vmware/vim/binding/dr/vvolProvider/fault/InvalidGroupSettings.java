/*
 * Builds a fault value naming a protection group whose settings are invalid. It holds a
 * ManagedObjectReference to that group and its name, on top of the inherited faultCause and
 * faultMessage. Fields are set through the two-argument constructor or by the setters after the
 * no-arg constructor, and the getters return them unchanged. toString renders the inherited
 * fields, then protectionGroup and groupName, following @propertyOrder.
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

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultInvalidGroupSettings")
@propertyOrder({"protectionGroup", "groupName"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.InvalidGroupSettings")
public class InvalidGroupSettings extends VvolProviderFault {
    // The serialization id is constant; changing it breaks reading instances serialized before the
    // change.
    private static final long serialVersionUID = 1L;
    
    // @managedObjectType records that the reference points at a ProtectionGroup; the same
    // annotation is repeated on both accessors.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    private ManagedObjectReference protectionGroup;
    
    @versionClass(version15.class)
    private String groupName;
    
    /**
     * {@code InvalidGroupSettings}'s explicit no-arg constructor for
     * deserialization
     */
    public InvalidGroupSettings() {
    }
    
    /**
     * {@code InvalidGroupSettings}'s convenience constructor
     */
    public InvalidGroupSettings(final ManagedObjectReference protectionGroup,
                                final String groupName) {
        // Values are assigned directly, with no checks, so either field may be null.
        this.protectionGroup = protectionGroup;
        this.groupName = groupName;
    }
    
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    public ManagedObjectReference getProtectionGroup() {
        return this.protectionGroup;
    }
    
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
        this.protectionGroup = protectionGroup;
    }
    
    @versionClass(version15.class)
    public String getGroupName() {
        return this.groupName;
    }
    
    @versionClass(version15.class)
    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }
    
    @Override
    public String toString() {
        // The builder starts with room for 160 characters and expands as needed.
        final StringBuilder objString_ = new StringBuilder(160);
        objString_.append("(dr.vvolProvider.fault.InvalidGroupSettings) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // The cause is printed via string concatenation, which calls its toString, and is then
        // indented with the false flag.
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
            // Each message goes on its own line, indented by six spaces and passed to
            // StringUtil.indent with true. A comma separates entries, so for three messages only
            // the first two end in commas.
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
        objString_.append("   ").append("protectionGroup").append(" = ");
        // The reference is indented like the cause when present; otherwise null is written.
        if (getProtectionGroup() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getProtectionGroup(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("groupName").append(" = ");
        // The name is appended raw; a null name prints as null through StringBuilder's String
        // overload.
        objString_.append(getGroupName());
        objString_.append("\n}");
        return objString_.toString();
    }
}
