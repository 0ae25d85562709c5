/*
 * Fault type extending DeviceNotSupported with one string, backing, which is set through the
 * three-argument constructor or through setBacking. The constructor passes device and reason to
 * the superclass before storing backing. toString prints backing ahead of the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DeviceBackingNotSupported")
@propertyOrder("backing")
public class DeviceBackingNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String backing;

    public DeviceBackingNotSupported() {
    }

    public DeviceBackingNotSupported(
            String device,
            String reason,
            String backing) {
        super(
            device,
            reason);
        this.backing = backing;
    }

    @versionClass(version2.class)
    public String getBacking() {
        return this.backing;
    }

    @versionClass(version2.class)
    public void setBacking(String backing) {
        this.backing = backing;
    }

    @Override
    public String toString() {
        // 40 is an initial capacity hint only, and longer output simply grows the builder.
        StringBuilder sb = new StringBuilder(40);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceBackingNotSupported")
            .append(":\n"); //$NON-NLS-1$
        // A null backing prints as the word null, giving "backing = null" followed by a newline
        // and then the inherited part.
        sb.append("backing = ") //$NON-NLS-1$
                .append(this.backing)
                .append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
