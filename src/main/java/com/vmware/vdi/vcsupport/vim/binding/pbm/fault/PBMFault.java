/*
 * Base of the profile based management faults here, extending MethodFault without adding fields;
 * it declares no constructors, so only the implicit no-argument one exists.
 */
package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Defines Profile Based Management related faults.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmFault")
public class PBMFault
    extends MethodFault
{

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.PBMFault");
        sb.append(":\n");
        sb.append("\ninherited from ");
        // The description ends with MethodFault's own toString text.
        sb.append(super.toString());
        return sb.toString();
    }
}
