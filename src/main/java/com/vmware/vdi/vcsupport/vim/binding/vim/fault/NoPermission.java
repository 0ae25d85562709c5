package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * User does not have a permission required to invoke the operation.
 */
@versionClass(version2.class)
@wsdlName("NoPermission")
@propertyOrder({"object", "privilegeId"})
public class NoPermission extends SecurityError {
    // Fixed serialization version; changing it makes instances serialized with this value
    // unreadable.
    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version2.class)
    private ManagedObjectReference object;

    @versionClass(version2.class)
    private String privilegeId;

    // Leaves object and privilegeId null until the setters fill them.
    public NoPermission() {
    }

    /** 
     * Construct an instance of {@code NoPermission}.
     * 
     * @param object The object for which the permission error is reported.
     * @param privilegeId The privilege ID of the missing permission.
     */
    public NoPermission(final ManagedObjectReference object, final String privilegeId) {
        // Stores the reference as given, with no null check and no copy.
        this.object = object;
        this.privilegeId = privilegeId;
    }

    /** 
     * Get the object for which the permission error is reported.
     * 
     * @return The property value.
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version2.class)
    public ManagedObjectReference getObject() {
        return this.object;
    }

    /** 
     * Set the object for which the permission error is reported.
     * 
     * @param object The object.
     */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version2.class)
    public void setObject(final ManagedObjectReference object) {
        this.object = object;
    }

    /** 
     * Get the privilege ID of the missing permission.
     * 
     * @return The property value.
     */
    @versionClass(version2.class)
    public String getPrivilegeId() {
        return this.privilegeId;
    }

    /** 
     * Set the privilege ID of the missing permission.
     * 
     * @param privilegeId The privilegeId.
     */
    @versionClass(version2.class)
    public void setPrivilegeId(final String privilegeId) {
        this.privilegeId = privilegeId;
    }

    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows, so longer values are never cut off.
        final StringBuilder buf = new StringBuilder(80);
        buf.append(NoPermission.class.getCanonicalName()).append(":\n");
        buf.append("object").append(" = ");
        // A null reference prints as "null"; the check is needed because getClass() on null would
        // throw.
        if (this.object == null) {
            buf.append("null");
        } else {
            // Prints the class name and hex hashCode instead of the reference's own text, e.g. a
            // hashCode of 255 shows as "@ff".
            buf.append(this.object.getClass().getName())
                .append("@").append(Integer.toHexString(this.object.hashCode()));
        }
        buf.append(",\n");
        buf.append("privilegeId").append(" = ");
        // StringBuilder appends a null privilegeId as the text "null", so no check is needed here.
        buf.append(this.privilegeId);
        buf.append('\n');
        // The parent fault's text always comes last, after this class's fields.
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
