/*
 * Defines a DrFault subclass with no fields of its own, so it carries only the inherited cause and
 * message and is told apart by its class and its wsdlName. Its only behaviour is a toString that
 * prints those two inherited values as an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageReverseReplicationFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageReverseReplicationFailed")
public class StorageReverseReplicationFailed extends DrFault {
    
    /**
     * Kept at 1 so serialized instances stay readable by builds that share this value; changing it
     * breaks deserialization of existing streams.
     */
    private static final long serialVersionUID = 1L;
    public String toString() {
        // 80 is the initial capacity only; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.StorageReverseReplicationFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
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
            // The comma goes after every message but the last. For three messages, commas follow
            // indexes 0 and 1 but not 2.
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last field, so it ends with a newline and no comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
