package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends NotEnoughLicenses from the evdatix fault package, so a catch of that type also catches
 * this one.
 */
@versionClass(version5.class)
@wsdlName("NoLicenseServerConfigured")
public class NoLicenseServerConfigured extends NotEnoughLicenses {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoLicenseServerConfigured");
        sb.append(":\n");
        // There are no fields of its own, so the NotEnoughLicenses text follows the header
        // directly.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
