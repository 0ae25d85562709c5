/*
 * Reports an operation refused because it met items protected in different directions, and names
 * that operation in a single string field. Unlike the other faults in this package, it carries
 * version12 rather than version0 on the class, the field and both accessors. toString lists the
 * inherited faultCause and faultMessage, then failedOperation.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for an operation that met mixed protection directions.
 */
@versionClass(version12.class)
@wsdlName("DrRecoveryFaultMixedProtectionDirection")
@propertyOrder("failedOperation")
@fullyQualifiedEvdatixName("dr.recovery.fault.MixedProtectionDirection")
public class MixedProtectionDirection extends DrFault
{

    private static final long serialVersionUID = 1L;

    /**
     * Free-form operation name; null is allowed and prints as null.
     */
    @versionClass(version12.class)
    private String failedOperation;

    public MixedProtectionDirection()
    {
    }

    /**
     * Sets this class's only field; the inherited fault fields stay as the superclass leaves them.
     */
    public MixedProtectionDirection(String failedOperation)
    {
        this.failedOperation = failedOperation;
    }

    /**
     * Operation that failed.
     */
    @versionClass(version12.class)
    public String getFailedOperation()
    {
        return this.failedOperation;
    }

    @versionClass(version12.class)
    public void setFailedOperation(String failedOperation)
    {
        this.failedOperation = failedOperation;
    }

    @Override
    public String toString()
    {
        // Starts with a capacity of 120, smaller than the two-field faults use, since only one
        // extra line is printed; the builder still grows if the text is longer.
        StringBuilder objString = new StringBuilder( 120 );
        objString.append( "(dr.recovery.fault.MixedProtectionDirection) {\n" );

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
              for (int i = 0; i < getFaultMessage().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                 if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        // The only class-specific line, so it is the one that ends with the closing brace instead
        // of a comma.
        objString.append("failedOperation = ");
        objString.append(this.getFailedOperation());
        objString.append( "\n}" );

        return objString.toString();
    }
}
