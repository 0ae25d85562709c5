/*
 * Marks a group image that could not be found, adding no fields to InvalidGroupState and so
 * carrying only the inherited cause, message array and originalMessage. The message constructor
 * forwards up the InvalidGroupState chain to HmsMethodFault. toString repeats the inherited
 * three-field layout with this class's own header.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageNotFoundFault")
@fullyQualifiedEvdatixName("hms.fault.ImageNotFoundFault")
public class ImageNotFoundFault extends com.vmware.vim.binding.hms.fault.InvalidGroupState {
    /**
     * Kept at 1 so that serialized instances stay compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    public ImageNotFoundFault() {
    }

    /**
     * Holds no state of its own; the message is stored by the superclass chain.
     */
    public ImageNotFoundFault(
        String originalMessage
    ) {
        super(
            originalMessage
        );
    }

    public String toString() {
        // The fields shown are the inherited ones only, so the same 120-character starting
        // capacity as the base class is used.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.ImageNotFoundFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // One line per message entry, with a comma after each one except the final index, length -
        // 1.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // originalMessage closes the block, so it is followed by "\n}" rather than a separator.
        objString.append(this.getOriginalMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
