/*
 * A DeviceNotSupported fault with no state of its own: the two-argument constructor passes device
 * and reason up to the parent, and toString prints the inherited faultCause, faultMessage, device
 * and reason.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("MultiWriterNotSupported")
@fullyQualifiedEvdatixName("vim.fault.MultiWriterNotSupported")
public class MultiWriterNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves every inherited property as the parent's no-argument constructor sets it.
     */
    public MultiWriterNotSupported() {

    }
    
    /**
     * Hands both values to the parent constructor unchanged and adds no check of its own.
     */
    public MultiWriterNotSupported(String device, String reason) {
        super(device,reason);
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.MultiWriterNotSupported) {\n");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("device = ");
        // device and reason come from the parent's getters and are appended as they are, so a null
        // prints as null and a string is printed without quotes or indentation.
        objString.append(getDevice());
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        objString.append(getReason());
        objString.append("\n}");
        return objString.toString();
    }
}
