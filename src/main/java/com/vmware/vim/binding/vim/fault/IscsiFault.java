/*
 * Base fault for iSCSI management failures, extended by IscsiFaultInvalidVnic and
 * IscsiFaultPnicInUse. It holds no fields, and its toString prints the inherited cause and
 * messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault signals the failure of an iSCSI management operation.
 **/
@wsdlName("IscsiFault")
@versionClass(version7.class)
@fullyQualifiedEvdatixName("vim.fault.IscsiFault")
public class IscsiFault extends VimFault
{
    private static final long serialVersionUID = 1L;
    /**
     * Subclasses add their own fields and override toString, so they do not reuse this text.
     */
    public IscsiFault() { }


    @Override
    public String toString() {
        // The text is built in one builder and returned once; nothing is cached between calls.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.IscsiFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With a null message array this loop is skipped and faultMessage = null is printed.
            // With an array of three, commas follow the first two entries.
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
