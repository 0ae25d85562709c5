/*
 * NotEnoughLicenses subtype that carries a single licenseKey string. The key is set through the
 * constructor or setLicenseKey and returned unchanged by getLicenseKey. toString writes the key
 * and then the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LicenseExpired")
@propertyOrder({
        "licenseKey"})
public
class LicenseExpired extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String licenseKey;

    public LicenseExpired() {
    }

    public LicenseExpired(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getLicenseKey() {
        return this.licenseKey;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity, and the builder grows past it as needed.
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseExpired");
        builder.append(":\n");
        // The key is appended directly, so a null key prints as null, and the full key text
        // appears wherever this string is logged.
        builder.append("licenseKey = ").append(this.licenseKey).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
