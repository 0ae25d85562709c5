/*
 * NotEnoughLicenses subtype tagged with version2 rather than version5. It adds no fields and has
 * only a no-argument constructor, and its toString puts the class name in front of the parent's
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("LicenseRestricted")
public
class LicenseRestricted extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;

    public LicenseRestricted() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(0);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseRestricted");
        builder.append(":\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
