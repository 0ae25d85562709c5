/*
 * A migration fault that holds another exception as the source of the failure. The exception sits
 * in one field with a getter and a setter, and it is not checked. toString names the held
 * exception instead of printing its text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Migration is disallowed because of a device attached to the virtual
 * machine.
 */
@versionClass(version1.class)
@wsdlName("DisallowedMigrationDeviceAttached")
@propertyOrder({"fault"})
public class DisallowedMigrationDeviceAttached extends MigrationFault
{
    private static final long serialVersionUID = 1L;

    // Any Exception subclass can be held here, including another fault type from this package.
    @versionClass(version1.class)
    private Exception fault;

    /**
     * Create a new DisallowedMigrationDeviceAttached object.
     */
    public DisallowedMigrationDeviceAttached() {}


    /**
     * Create a new DisallowedMigrationDeviceAttached object.
     *
     * @param fault Source exception.
     */
    public DisallowedMigrationDeviceAttached(
    	 Exception fault
    ) {
        // Stored as given, so null is accepted.
        this.fault = fault;
    }

    @versionClass(version1.class)
    public Exception getFault() {
        return fault;
    }

    @versionClass(version1.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.DisallowedMigrationDeviceAttached").append(":\n");
        objString.append("fault = ");
        // A missing source exception prints as the word "null".
        if (fault == null) {
            objString.append("null");
        } else {
            // Prints the class name, "@" and the hashCode in hex, so a hashCode of 4096 prints as
            // "1000".
            objString.append(fault.getClass().getName()).append("@").append(Integer.toHexString(fault.hashCode()));
        }
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
