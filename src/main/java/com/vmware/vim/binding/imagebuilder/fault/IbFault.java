/*
 * Holds an Image Builder error as a MethodFault carrying a numeric error code, a
 * LocalizableMessage and an optional array of KeyAnyValue extras. It renders the whole fault,
 * including the inherited faultCause and faultMessage, as an indented text block. Values come in
 * through the three-argument constructor or the setters and are read back through the getters.
 * toString calls those getters in the @propertyOrder order, after the two inherited fields.
 * InvalidDepot, InvalidFormat and InvalidState extend it without adding fields.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies the base Image Builder specific exception.
 */
@wsdlName("ImagebuilderFaultIbFault")
@versionClass(version1.class)
@propertyOrder({"errorCode", "errorMessage", "additionalData"})
@fullyQualifiedEvdatixName("imagebuilder.fault.IbFault")
public class IbFault extends MethodFault {
    // Leaves errorCode at 0 and the two references null until the setters fill them.
    public IbFault() {
    }
    
    public IbFault(int errorCode,
                    LocalizableMessage errorMessage,
                    KeyAnyValue[] additionalData) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        // Keeps the caller's array itself, not a copy, so later writes to that array show through
        // this fault.
        this.additionalData = additionalData;
    }

    // Fixed Java serialization version; changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private int errorCode;
    @versionClass(version1.class)
    private LocalizableMessage errorMessage;
    // Unlike the other two fields, this one is @optional and may be null, which toString prints as
    // null.
    @optional
    @versionClass(version1.class)
    @map
    private KeyAnyValue[] additionalData;

    @versionClass(version1.class)
    public int getErrorCode() { return this.errorCode; }
    
    @versionClass(version1.class)
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    @versionClass(version1.class)
    public LocalizableMessage getErrorMessage() { return this.errorMessage; }
    
    @versionClass(version1.class)
    public void setErrorMessage(LocalizableMessage errorMessage) { this.errorMessage = errorMessage; }

    // Returns the stored array itself, so writing into it changes this fault.
    @optional
    @versionClass(version1.class)
    @map
    public KeyAnyValue[] getAdditionalData() { return this.additionalData; }
    
    @optional
    @versionClass(version1.class)
    @map
    public void setAdditionalData(KeyAnyValue[] additionalData) { this.additionalData = additionalData; }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(imagebuilder.fault.IbFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; otherwise its string form goes through StringUtil.indent
        // with false, as errorMessage does below.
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
            // Each element sits on its own line after six spaces, with a comma after all but the
            // last: messages m1 and m2 give "      m1,\n      m2\n   ]". An empty array gives just
            // the header line and "   ]".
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
        // A primitive int, so it never prints as null; an unset code shows 0.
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
        // No comma follows the last field, so an absent array ends the block as "additionalData =
        // null\n}".
        objString.append("\n}");
        return objString.toString();
    }
}
