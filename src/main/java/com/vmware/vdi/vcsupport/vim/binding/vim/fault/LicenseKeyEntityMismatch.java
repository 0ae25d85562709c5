/*
 * NotEnoughLicenses subtype with no fields of its own and only a no-argument constructor, so every
 * detail it reports comes from the parent; toString adds only a class-name line before the
 * parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LicenseKeyEntityMismatch")
public
class LicenseKeyEntityMismatch extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;

    public LicenseKeyEntityMismatch() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(0);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseKeyEntityMismatch");
        builder.append(":\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
