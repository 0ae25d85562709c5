package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A VC error during remediation which prevented the completion of reboot.
 */
@versionClass(version1.class)
@wsdlName("HostPatchRebootFailure")
public class HostPatchRebootFailure extends RemediateFailure
{
    /**
     * Fixed serialization id; changing it breaks deserializing stored instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostPatchRebootFailure}
     */
    public HostPatchRebootFailure() {
    }

    /**
     * Parameterized constructor for {@link HostPatchRebootFailure}
     * @param reason Default reason string.
     */
    public HostPatchRebootFailure(String reason) {
        // The reason is passed up to RemediateFailure, and no field is kept here.
        super(reason);
    }/**
     * toString for HostPatchRebootFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostPatchRebootFailure");
        objString.append(":\n");
        // The leading newline yields a blank line because this class prints no fields.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
