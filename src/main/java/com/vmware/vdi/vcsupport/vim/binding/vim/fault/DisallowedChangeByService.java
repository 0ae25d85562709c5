package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends RuntimeFault directly. It names the service that refused a change, and the kind of
 * change is optional.
 */
@versionClass(version7.class)
@wsdlName("DisallowedChangeByService")
@propertyOrder({"serviceName", "disallowedChange"})
public class DisallowedChangeByService extends RuntimeFault {
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String serviceName;
    // Optional, so it may be null. It is stored as a String rather than as the DisallowedChange
    // enum.
    @optional
    @versionClass(version7.class)
    private String disallowedChange;

    public DisallowedChangeByService() {
    }

    public DisallowedChangeByService(
            String serviceName,
            String disallowedChange) {
        this.serviceName = serviceName;
        this.disallowedChange = disallowedChange;
    }

    @versionClass(version7.class)
    public String getServiceName() {
        return this.serviceName;
    }

    @versionClass(version7.class)
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @optional
    @versionClass(version7.class)
    public String getDisallowedChange() {
        return this.disallowedChange;
    }

    @optional
    @versionClass(version7.class)
    public void setDisallowedChange(String disallowedChange) {
        this.disallowedChange = disallowedChange;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisallowedChangeByService")
            .append(":\n"); //$NON-NLS-1$
        sb.append("serviceName = "); //$NON-NLS-1$
        sb.append(this.serviceName).append(",\n");
        sb.append("disallowedChange = "); //$NON-NLS-1$
        sb.append(this.disallowedChange).append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

    // Single constant. Nothing in this class maps it to or from the disallowedChange string.
    @versionClass(version7.class)
    @wsdlName("DisallowedChangeByServiceDisallowedChange")
    public enum DisallowedChange {
        hotExtendDisk
    }
}
