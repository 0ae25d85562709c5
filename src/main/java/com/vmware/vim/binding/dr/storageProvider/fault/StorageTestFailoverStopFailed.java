/*
 * Provides a fault type that carries only DrFault's inherited cause and message and differs from
 * its siblings by class and wire names. toString is its single method, printing both inherited
 * values inside a brace block with a header line naming the type.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageTestFailoverStopFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageTestFailoverStopFailed")
public class StorageTestFailoverStopFailed extends DrFault {
    
    /**
     * Left at 1 so streams from any build sharing this value remain deserializable.
     */
    private static final long serialVersionUID = 1L;
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.StorageTestFailoverStopFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            // Null prints as the literal null; otherwise the cause's string form is indented
            // through StringUtil before it is appended.
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                // The loop separates messages with commas. For example, with length 2 the comma is
                // written only when i is 0, because 0 is less than 1 but 1 is not.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends the faultMessage entry with a newline alone, since it is the last field shown.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
