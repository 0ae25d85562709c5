package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("LicenseServerUnavailable")
@propertyOrder({
        "licenseServer"})
public
class LicenseServerUnavailable extends VimFault {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    private String licenseServer;

    public LicenseServerUnavailable() {
    }

    // licenseServer is stored as given; null and empty strings are both accepted.
    public LicenseServerUnavailable(String licenseServer) {
        this.licenseServer = licenseServer;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public String getLicenseServer() {
        return this.licenseServer;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setLicenseServer(String licenseServer) {
        this.licenseServer = licenseServer;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; the 71-character class name exceeds it at once.
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseServerUnavailable");
        builder.append(":\n");
        // A null licenseServer prints "licenseServer = null"; the parent's fields follow after
        // "inherited from".
        builder.append("licenseServer = ").append(this.licenseServer).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
