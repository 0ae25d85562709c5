/*
 * Marks a fault as the InvalidState subtype of IbFault without adding any state: code, message and
 * extra data are all kept by IbFault. The two constructors forward to IbFault, and toString
 * reproduces IbFault's layout field for field under its own type header.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Invalid state.
 */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultInvalidState")
@fullyQualifiedEvdatixName("imagebuilder.fault.InvalidState")
public class InvalidState extends IbFault {
    /**
     * Fixed serialization version for this class, independent of IbFault's.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The explicit super() yields IbFault's defaults: code 0 and both references null.
     */
    public InvalidState() {
        super();
    }

    public InvalidState(int errorCode,
                LocalizableMessage errorMessage,
                KeyAnyValue[] additionalData) {
        // The array reference is handed on as is, so the caller and this fault share it.
        super(errorCode, errorMessage, additionalData);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        // The header is the only line that differs from IbFault.toString; if IbFault gains a
        // field, this method needs the same line added.
        objString.append("(imagebuilder.fault.InvalidState) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; otherwise its text is run through StringUtil.indent with
        // false.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line prefixed by six spaces; the comma test i < length - 1
            // leaves the last one bare, so three messages give two commas.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("errorCode = ");
        // errorCode is an int and prints as a number, 0 when never set.
        objString.append(getErrorCode());
        objString.append(",\n");
        objString.append("   ").append("errorMessage = ");
        if (getErrorMessage() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getErrorMessage() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("additionalData = ");
        if (getAdditionalData() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getAdditionalData().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getAdditionalData()[i] + "", true));
                if (i < getAdditionalData().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends with a newline and the closing brace, with no trailing comma after additionalData.
        objString.append("\n}");
        return objString.toString();
    }
}
