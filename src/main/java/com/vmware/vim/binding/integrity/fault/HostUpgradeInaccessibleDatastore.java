/*
 * Declares a fault that extends RemediateFailure and adds no fields. It is tagged with version1
 * and a wsdlName matching the class name. Its two constructors either leave the state to the
 * superclass defaults or hand a reason up to RemediateFailure, and toString wraps the parent's
 * text under this class's name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Inaccessible datastore.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeInaccessibleDatastore")
public class HostUpgradeInaccessibleDatastore extends RemediateFailure
{
    private static final long serialVersionUID = 1L;
    /**
     * Default constructor for {@link HostUpgradeInaccessibleDatastore}
     */
    public HostUpgradeInaccessibleDatastore() {
    }

    /**
     * Parameterized constructor for {@link HostUpgradeInaccessibleDatastore}
     * @param reason Reason for failure.
     */
    public HostUpgradeInaccessibleDatastore(String reason) {
        // The reason is kept by RemediateFailure; this class has no field for it, so it can only
        // appear through super.toString().
        super(reason);
    }/**
     * toString for HostUpgradeInaccessibleDatastore.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeInaccessibleDatastore");
        objString.append(":\n");
        // Leaves an empty line after the "HostUpgradeInaccessibleDatastore:" header before the
        // RemediateFailure text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
