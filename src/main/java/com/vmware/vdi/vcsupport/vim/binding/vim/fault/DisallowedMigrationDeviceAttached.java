package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Migration fault that holds another exception as its fault property.
 */
@versionClass(version2.class)
@wsdlName("DisallowedMigrationDeviceAttached")
@propertyOrder("fault")
public class DisallowedMigrationDeviceAttached extends MigrationFault {
    private static final long serialVersionUID = 1L;
    /**
     * Any Exception subtype can be stored, and the constructor and setter both accept null.
     */
    @versionClass(version2.class)
    private Exception fault;

    public DisallowedMigrationDeviceAttached() {
    }

    public DisallowedMigrationDeviceAttached(Exception fault) {
        this.fault = fault;
    }

    @versionClass(version2.class)
    public Exception getFault() {
        return this.fault;
    }

    @versionClass(version2.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisallowedMigrationDeviceAttached")
            .append(":\n"); //$NON-NLS-1$
        sb.append("fault = ") //$NON-NLS-1$
                .append(this.fault == null ? "null" : ("" + this.fault.getClass().getName() + "@" + Integer.toHexString(this.fault.hashCode()))) //$NON-NLS-1$
                .append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
