/*
 * Defines a fault type that adds nothing to DrFault's cause and message beyond its own class and
 * wire names. Its toString lays out those two inherited values in the same indented brace block
 * that its sibling fault classes use.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageSyncFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageSyncFailed")
public class StorageSyncFailed extends DrFault {
    
    /**
     * Stays 1 so Java serialization treats any build with this value as compatible.
     */
    private static final long serialVersionUID = 1L;
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.StorageSyncFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause appears as the word null. Any other cause is turned into text by string
        // concatenation and then passed through StringUtil.indent.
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
            // The index test against length-1 puts commas only between messages, so a single
            // message prints with no comma at all.
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Without a comma here the block ends cleanly, since no field follows faultMessage.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
