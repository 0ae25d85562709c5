/*
 * Represents the DR fault raised when local devices cannot be discovered. It carries one extra
 * string, the operation, which can be given to the constructor or set later. toString prints the
 * operation after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that local devices could not be discovered.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotDiscoverLocalDevices")
@propertyOrder("operation")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotDiscoverLocalDevices")
public class CannotDiscoverLocalDevices
    extends DrFault
{
    /**
     * The conducted operation.
     */
    @versionClass(version0.class)
    private String operation;
    private static final long serialVersionUID = 1L;

    /**
     * Leaves operation null until setOperation is called; toString then prints null for it.
     */
    public CannotDiscoverLocalDevices() {
    }

    public CannotDiscoverLocalDevices(
        String operation)
    {
        this.operation = operation;
    }

    /**
     * Get The conducted operation.<p>
     *
     * @return operation the current value of The conducted operation.
     */
    @versionClass(version0.class)
    public String getOperation() {
        return this.operation;
    }

    /**
     * Set The conducted operation.<p>
     *
     * @param operation New value of The conducted operation.
     */
    @versionClass(version0.class)
    public void setOperation(String operation) {
        // Stores the value as given, with no check, so null and empty strings are accepted.
        this.operation = operation;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.CannotDiscoverLocalDevices) {\n");
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                // Each message goes on its own line at a six-space indent. With two messages, the
                // first line ends in a comma and the second does not, because the check below adds
                // a comma only for indexes before the last.
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Concatenating with an empty string prints a null operation as null, so this line needs
        // no explicit null check.
        objString.append("   ").append("operation = ").append("" + this.getOperation()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
