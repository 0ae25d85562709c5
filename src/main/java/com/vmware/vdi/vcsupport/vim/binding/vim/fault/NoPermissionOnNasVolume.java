package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.NasConfigFault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Authenticate operation on nas volume is failed.
 */
@versionClass(version4.class)
@wsdlName("NoPermissionOnNasVolume")
@propertyOrder("userName")
public class NoPermissionOnNasVolume extends NasConfigFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional, so it may stay null; toString then prints "null".
     */
    @optional
    @versionClass(version4.class)
    private String userName;

    /**
     * Leaves userName null.
     */
    public NoPermissionOnNasVolume() {
    }

    /** 
     * Construct an instance of {@code NoPermissionOnNasVolume}.
     * 
     * @param description The value passed to the parent fault.
     * @param userName The user that requested the operation.
     */
    public NoPermissionOnNasVolume(final String description, 
        final String userName) {
        // The description goes to the parent fault; only userName is kept in this class.
        super(description);
        this.userName = userName;
    }

    /** 
     * Get the user that requested the operation.
     * 
     * @return The property value.
     */
    @optional
    @versionClass(version4.class)
    public String getUserName() {
        return this.userName;
    }

    /** 
     * Set the user that requested the operation.
     * 
     * @param userName The userName.
     */
    @optional
    @versionClass(version4.class)
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; longer output still fits.
        final StringBuilder buf = new StringBuilder(40);
        buf.append(NoPermissionOnNasVolume.class.getCanonicalName()).append(":\n");
        buf.append("userName").append(" = ");
        // A null userName appears as the text "null".
        buf.append(this.userName);
        buf.append('\n');
        // Parent fault text always follows this class's field.
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
