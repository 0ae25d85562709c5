package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Insufficient space on datastore.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeNoSpaceOnDatastore")
@propertyOrder({"requiredSpace", })
public class HostUpgradeNoSpaceOnDatastore extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public HostUpgradeNoSpaceOnDatastore() {
    }

    public HostUpgradeNoSpaceOnDatastore(
            final String reason,
            final Integer requiredSpace) {
        super(reason);
        // Boxed Integer, so null is allowed. No range check is made, and zero or negative values
        // are stored as given.
        this.requiredSpace= requiredSpace;
    }

    /**
     * Get the required free space for this operation to succeed. 
     * 
     * @return Integer
     */
    @optional
    @versionClass(version1.class)
    public Integer getRequiredSpace() {
        // Callers that unbox this into an int get a NullPointerException when it is unset.
        return this.requiredSpace;
    }
    /**
     * Set the required free space for this operation to succeed. 
     * <p>
     * See {@link #getRequiredSpace} 
     * @see #getRequiredSpace
     * @optional
     * @param requiredSpace The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setRequiredSpace(final Integer requiredSpace) {
        this.requiredSpace = requiredSpace;
    }

    /**
     * Required free space for this operation to succeed.
     * 
     */
    @optional
    @versionClass(version1.class)
    private Integer requiredSpace;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeNoSpaceOnDatastore");
        objString.append(":\n");
        objString.append("requiredSpace = ");
        // Null prints as the text null. A value of 2048 prints as "requiredSpace = 2048".
        objString.append(this.requiredSpace);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
