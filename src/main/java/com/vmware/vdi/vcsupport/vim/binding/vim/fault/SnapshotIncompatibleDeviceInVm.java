/*
 * Defines a SnapshotFault subtype under the wire name SnapshotIncompatibleDeviceInVm that carries
 * one nested exception as its only ordered property, fault. The value can be given to the
 * constructor or set later, and the getter returns it as stored. toString reports it by class and
 * hash rather than by its own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("SnapshotIncompatibleDeviceInVm")
@propertyOrder("fault")
public class SnapshotIncompatibleDeviceInVm extends SnapshotFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version2.class)
    private Exception fault;

    public SnapshotIncompatibleDeviceInVm() {
    }

    public SnapshotIncompatibleDeviceInVm(final Exception fault) {
        this.fault = fault;
    }

    @versionClass(version2.class)
    public Exception getFault() {
        return this.fault;
    }

    @versionClass(version2.class)
    public void setFault(final Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // A null fault prints "null"; otherwise it prints its class name, "@" and its hashCode in
        // hex, not its message. For example, a hashCode of 255 shows as "@ff".
        final StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SnapshotIncompatibleDeviceInVm");
        sb.append(":\n");
        sb.append("fault = ");
        if (this.fault == null) {
            sb.append("null");
        } else {
            sb.append(this.fault.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.fault.hashCode()));
        }
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
