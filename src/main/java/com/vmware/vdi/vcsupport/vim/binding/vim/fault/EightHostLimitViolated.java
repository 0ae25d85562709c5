/*
 * A fault type under VmConfigFault that adds no fields and only overrides toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EightHostLimitViolated")
public class EightHostLimitViolated extends VmConfigFault {
    private static final long serialVersionUID = 1L;

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(0);
        result.append(EightHostLimitViolated.class.getName());
        result.append(":\n");
        // The parent's text follows, so the output reads the class name, a colon, a blank line,
        // then "inherited from" and the parent's own string.
        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
