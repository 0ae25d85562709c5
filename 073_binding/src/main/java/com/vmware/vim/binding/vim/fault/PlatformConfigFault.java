package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PlatformConfigFault fault indicates that some error has occurred while
 * applying a platform configuration change.
 */
@versionClass(version1.class)
@wsdlName("PlatformConfigFault")
@propertyOrder("text")
public class PlatformConfigFault
        extends HostConfigFault {
    private static final long serialVersionUID = 1L;
    /**
     * The error message text associated with this error.
     */
    @versionClass(version1.class)
    private String text;

    /**
     * Default constructor
     */
    public PlatformConfigFault() {
    }

    /**
     * Fully-initializing constructor
     */
    public PlatformConfigFault(
            String text) {
        // Stored as given; null is allowed, and the no-argument constructor also leaves it null.
        this.text = text;
    }

    /**
     * Get the value of the text property.
     */
    @versionClass(version1.class)
    public String getText() {
        // PatchInstallFailed and PatchIntegrityError keep their message here, so this getter
        // serves them too.
        return this.text;
    }

    /**
     * Set the value of the text property.
     */
    @versionClass(version1.class)
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Output is the text line followed by the HostConfigFault text after "inherited from ".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.PlatformConfigFault");
        objString.append(":\n");
        objString.append("text = ");
        // A null text appends the word "null".
        objString.append(this.text);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
