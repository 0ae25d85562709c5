/*
 * Active Directory fault stating that a non-AD user is needed. All state, including the fault code
 * from the second constructor, lives in ActiveDirectoryFault.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.ActiveDirectoryFault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * The operation requires a user that is not an AD user.
 */
@versionClass(version6.class)
@wsdlName("NonADUserRequired")
public class NonADUserRequired extends ActiveDirectoryFault {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the inherited fault code as the parent's no-argument constructor sets it.
     */
    public NonADUserRequired() {
    }

    public NonADUserRequired(final Integer faultCode) {
        super(faultCode);
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NonADUserRequired.class.getCanonicalName()).append(":\n");
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
