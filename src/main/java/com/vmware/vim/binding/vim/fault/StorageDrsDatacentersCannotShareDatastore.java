/*
 * Declares a fault type that adds no instance state; its toString override prints the inherited
 * cause and message array inside braces, one field per line, as nested text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when datacenters share a datastore, which Storage DRS
 * cannot handle.
 */
@versionClass(version9.class)
@wsdlName("StorageDrsDatacentersCannotShareDatastore")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsDatacentersCannotShareDatastore")
public class StorageDrsDatacentersCannotShareDatastore extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The header repeats the fullyQualifiedEvdatixName value, so printed output shows which
        // fault type was raised.
        objString.append("(vim.fault.StorageDrsDatacentersCannotShareDatastore) {\n");
        objString.append("   ").append("faultCause = ");
        // Checked before formatting so a missing cause prints as the plain word null rather than
        // going through StringUtil.indent.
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
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                // length - 1 is the last index, so the final element ends without a comma; a
                // one-element array prints no comma at all.
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            // The closing bracket is indented three spaces to line up with the faultMessage label
            // above it.
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
