/*
 * A fault type that differs from IbFault only by its class and the header line of its toString. It
 * declares no fields, so all state lives in IbFault and its superclasses. Both constructors simply
 * forward to IbFault, and toString prints faultCause, faultMessage, errorCode, errorMessage and
 * additionalData in the same layout IbFault uses.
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
 * Invalid depot specified
 */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultInvalidDepot")
@fullyQualifiedEvdatixName("imagebuilder.fault.InvalidDepot")
public class InvalidDepot extends IbFault {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves errorCode at 0 and errorMessage and additionalData null.
     */
    public InvalidDepot() {
        super();
    }

    public InvalidDepot(int errorCode,
                LocalizableMessage errorMessage,
                KeyAnyValue[] additionalData) {
        // IbFault stores the additionalData array as passed, without copying it.
        super(errorCode, errorMessage, additionalData);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        // This header is the only difference from IbFault.toString; the lines below repeat
        // IbFault's field list and will not pick up fields added there later.
        objString.append("(imagebuilder.fault.InvalidDepot) {\n");
        objString.append("   ").append("faultCause = ");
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
        // Primitive int, so an unset code prints as 0 rather than null.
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
            // A single entry prints with no comma: the header, six spaces plus the indented entry,
            // a newline, then "   ]".
            for (int i = 0; i < getAdditionalData().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getAdditionalData()[i] + "", true));
                if (i < getAdditionalData().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field takes no comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
