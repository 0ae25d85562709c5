package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
@wsdlName("IscsiFaultVnicNotFound")
@propertyOrder({
        "vnicDevice"})
public
class IscsiFaultVnicNotFound extends IscsiFault {
    // If instances are serialized, changing this value makes data written with 1L unreadable.
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    private String vnicDevice;

    public IscsiFaultVnicNotFound() {
    }

    public IscsiFaultVnicNotFound(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public String getVnicDevice() {
        return this.vnicDevice;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public void setVnicDevice(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; the class name alone is 69 characters, so the builder
        // grows on the first append.
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicNotFound");
        builder.append(":\n");
        // A null vnicDevice is printed as "vnicDevice = null", followed by the parent's fields
        // after "inherited from".
        builder.append("vnicDevice = ").append(this.vnicDevice).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
