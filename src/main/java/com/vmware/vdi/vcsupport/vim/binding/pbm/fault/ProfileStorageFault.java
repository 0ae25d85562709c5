/*
 * Fault for errors from the profile storage plugin; it extends PBMFault directly, so it carries no
 * hub or property data and is built only through the implicit no-argument constructor.
 */
package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Fault thrown from profile storage plugin.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmFaultProfileStorageFault")
public class ProfileStorageFault
    extends PBMFault
{

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.ProfileStorageFault");
        sb.append(":\n");
        sb.append("\ninherited from ");
        // Chains through PBMFault's toString, nesting two headers.
        sb.append(super.toString());
        return sb.toString();
    }
}
