/*
 * Represents a fault that adds no state beyond DrFault. It is created with the no-argument
 * constructor and is described only by whatever cause and message the parent holds. toString
 * prints those two inherited values between a type header and a closing brace.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryDatastoreNotFound")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryDatastoreNotFound")
public class RecoveryDatastoreNotFound extends DrFault
{


    /**
     * Fixed at 1, so serialized instances stay compatible only while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public RecoveryDatastoreNotFound()
    {
    }

    public String toString()
    {
        // An initial capacity of 80. The builder grows when the cause or message text is longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.RecoveryDatastoreNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if(getFaultCause() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultCause()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints as null. A non-null array, even an empty one, prints
        // bracketed with one line per element.
        if(getFaultMessage() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultMessage()[i]).toString(), true));
                // The comma is placed only before the next element, so the final entry ends the
                // list cleanly.
                if(i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        // No further fields follow, so the message section closes the block directly.
        objString.append("\n}");
        return objString.toString();
    }
}
