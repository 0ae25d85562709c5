/*
 * Defines a VmConfigFault subtype under the wire name SoftRuleVioCorrectionDisallowed, tagged with
 * version6, whose only ordered property is the vmName string. The value is set through the
 * constructor or the setter and read back unchanged by the getter. None of these members checks
 * for null or empty text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("SoftRuleVioCorrectionDisallowed")
@propertyOrder("vmName")
public class SoftRuleVioCorrectionDisallowed extends VmConfigFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version6.class)
    private String vmName;

    public SoftRuleVioCorrectionDisallowed() {
    }

    public SoftRuleVioCorrectionDisallowed(final String vmName) {
        this.vmName = vmName;
    }

    @versionClass(version6.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version6.class)
    public void setVmName(final String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SoftRuleVioCorrectionDisallowed");
        sb.append(":\n");
        sb.append("vmName = ");
        // A null vmName appends the text "null", as StringBuilder.append(String) does. The
        // parent's text follows after "inherited from ".
        sb.append(this.vmName);
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
