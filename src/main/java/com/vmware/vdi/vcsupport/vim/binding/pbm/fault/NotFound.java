package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Thrown by GetDefaultProfile() or QueryRules() if a default profile or
 *         specified rule set is not found.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmFaultNotFound")
public class NotFound
    extends PBMFault
{

    /**
     * Kept fixed so serialized instances of this field-less class stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.NotFound");
        sb.append(":\n");
        // Nothing of its own to print, so only the class name precedes the parent's text.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
