/*
 * Models a fault from the dr storage provider that has no data of its own. An instance is built
 * with the no-argument constructor, and any cause or message is supplied through members inherited
 * from DrFault. The only logic is toString, which reads those inherited values back into an
 * indented block wrapped in braces.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault with no fields of its own; toString prints only the inherited faultCause and faultMessage.
 * The wsdlName and evdatix name are plain strings, so renaming the class does not update them.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDatastoreInaccessible")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDatastoreInaccessible")
public class RecoveredDatastoreInaccessible extends DrFault
{


    /**
     * Fixed at 1. If this number changes, Java serialization will reject instances that were
     * serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    public RecoveredDatastoreInaccessible()
    {
    }

    public String toString()
    {
        // The 80 is only an initial capacity hint. The builder grows as text is appended, so a
        // long cause or message list is never cut short.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.RecoveredDatastoreInaccessible) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the literal text null and skips the indent helper. A non-null
        // cause is first converted to its own toString text by appending it to an empty builder,
        // then passed to StringUtil.indent with false.
        if(getFaultCause() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultCause()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if(getFaultMessage() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message element goes on its own line after six spaces. A null element still
            // prints, because appending a null object to a StringBuilder writes null.
            for(int i = 0; i < getFaultMessage().length; i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultMessage()[i]).toString(), true));
                // The comma goes after every element except the last. With three messages, indexes
                // 0 and 1 get a comma and index 2 does not. An empty array prints the opening
                // bracket line and then the closing bracket directly.
                if(i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        // With a null cause and null message, the full result is the header line, faultCause =
        // null, faultMessage = null, and then this closing brace on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
