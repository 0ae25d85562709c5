package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
@wsdlName("LargeRDMConversionNotSupported")
@propertyOrder({
        "device"})
public
class LargeRDMConversionNotSupported extends MigrationFault {
    // If instances are serialized, changing this value makes data written with 1L unreadable.
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    private String device;

    public LargeRDMConversionNotSupported() {
    }

    public LargeRDMConversionNotSupported(String device) {
        this.device = device;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; the 77-character class name already exceeds it, so the
        // builder grows at once.
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LargeRDMConversionNotSupported");
        builder.append(":\n");
        // A null device prints as "device = null"; the parent's fields follow after "inherited
        // from".
        builder.append("device = ").append(this.device).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
