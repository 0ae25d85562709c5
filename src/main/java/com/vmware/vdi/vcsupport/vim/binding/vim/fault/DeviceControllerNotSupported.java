/*
 * Fault type extending DeviceNotSupported with one string, controller, which is set through the
 * three-argument constructor or through setController. The constructor passes device and reason to
 * the superclass and then stores controller. toString prints controller ahead of the inherited
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DeviceControllerNotSupported")
@propertyOrder("controller")
public class DeviceControllerNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String controller;

    public DeviceControllerNotSupported() {
    }

    public DeviceControllerNotSupported(
            String device,
            String reason,
            String controller) {
        super(
            device,
            reason);
        // Assigned after the super call, because Java requires the superclass constructor to run
        // first.
        this.controller = controller;
    }

    @versionClass(version2.class)
    public String getController() {
        return this.controller;
    }

    @versionClass(version2.class)
    public void setController(String controller) {
        this.controller = controller;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceControllerNotSupported")
            .append(":\n"); //$NON-NLS-1$
        // A null controller prints as the word null, for example "controller = null" and a
        // newline, before "inherited from".
        sb.append("controller = ") //$NON-NLS-1$
                .append(this.controller)
                .append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
