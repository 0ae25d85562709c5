/*
 * Marks a compatibility check fault raised when the default profile applies; it adds no fields, so
 * the hub passed to the constructor is kept by CompatibilityCheckFault.
 */
package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Fault thrown if default profile applies.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmDefaultProfileAppliesFault")
public class DefaultProfileAppliesFault
    extends CompatibilityCheckFault
{

    private static final long serialVersionUID = 1L;

    public DefaultProfileAppliesFault() {
    }

    public DefaultProfileAppliesFault(PlacementHub hub) {
        super(hub);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.DefaultProfileAppliesFault");
        sb.append(":\n");
        // With no fields of its own, a blank line follows the header before the parent's text,
        // which names the hub.
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
