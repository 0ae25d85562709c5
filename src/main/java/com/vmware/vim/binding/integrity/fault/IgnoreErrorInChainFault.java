package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An ignored error in a chain, identified by its error code.
 */
@versionClass(version1.class)
@wsdlName("IgnoreErrorInChainFault")
@propertyOrder({"errorCode", })
public class IgnoreErrorInChainFault extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public IgnoreErrorInChainFault() {
    }

    // Primitive int, so the property can never be absent and carries no @optional mark.
    public IgnoreErrorInChainFault(
            final int errorCode) {
        this.errorCode= errorCode;
    }

    /**
     * Get the Error code. 
     * 
     * @return int
     */
    @versionClass(version1.class)
    public int getErrorCode() {
        // Returns 0 when built with the no-argument constructor and never set, which cannot be
        // told apart from a real code of 0.
        return this.errorCode;
    }
    /**
     * Set the Error code. 
     * <p>
     * See {@link #getErrorCode} 
     * @see #getErrorCode
     * @param errorCode The new value of attribute
     */
    @versionClass(version1.class)
    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Error code.
     * 
     */
    @versionClass(version1.class)
    private int errorCode;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.IgnoreErrorInChainFault");
        objString.append(":\n");
        objString.append("errorCode = ");
        // Printed in decimal, so a value of -1 gives "errorCode = -1".
        objString.append(this.errorCode);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
