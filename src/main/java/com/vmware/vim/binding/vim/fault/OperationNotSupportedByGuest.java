/*
 * A GuestOperationsFault subtype with no fields of its own and only a no-argument constructor. Its
 * toString walks the inherited faultCause and faultMessage in the common layout and then closes
 * the block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("OperationNotSupportedByGuest")
@fullyQualifiedEvdatixName("vim.fault.OperationNotSupportedByGuest")
public class OperationNotSupportedByGuest extends GuestOperationsFault {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No state to set; faultCause and faultMessage are filled through inherited setters.
     */
    public OperationNotSupportedByGuest() {
    }

    @Override
    public String toString() {
        // 80 is only a starting capacity; longer cause or message text makes the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.OperationNotSupportedByGuest) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is converted with "" + before indenting with false, so even a null
            // toString result produces text.
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            // Each message entry gets six spaces; for three entries, commas follow indices 0 and 1
            // only.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Ends after faultMessage with "\n", because no property follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
