/*
 * Describes a fault with no fields beyond the cause and message inherited from DrFault; only its
 * class and annotated wire names set it apart. Its toString renders the two inherited values in
 * the block layout shared by the neighbouring fault classes.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageTestFailoverStartFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageTestFailoverStartFailed")
public class StorageTestFailoverStartFailed extends DrFault {
    
    /**
     * Pinned to 1 so serialized instances from builds with the same value still deserialize.
     */
    private static final long serialVersionUID = 1L;
    public String toString() {
        // The 80-character capacity is a sizing hint; the builder expands automatically if the
        // text runs longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.StorageTestFailoverStartFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints null instead of brackets, so the loop below runs only on a
        // non-null array.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                // Each message's text is indented and placed on its own line. A comma is appended
                // unless i equals length-1, so an array of length one gets none.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last printed field takes a plain newline; a field printed after faultMessage would
        // need a comma here first.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
