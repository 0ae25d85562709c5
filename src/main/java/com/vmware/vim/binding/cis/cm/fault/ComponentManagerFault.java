/*
 * Component Manager fault that carries a numeric error code and an optional text message on top of
 * the inherited MethodFault fields. The two fields are filled through the two-argument constructor
 * or the setters and read back through the getters. toString writes the inherited faultCause and
 * faultMessage first and then errorCode and errorMessage, the same order that propertyOrder lists.
 */
package com.vmware.vim.binding.cis.cm.fault;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Base fault that is used for all Component Manager faults.
 */
@versionClass(version1.class)
@wsdlName("CmFaultComponentManagerFault")
@propertyOrder(value = { "errorCode", "errorMessage", })
public class ComponentManagerFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    /**
     *
     * Error code describing the fault.
     */
    @versionClass(version1.class)
    private int errorCode;

    /**
     *
     * Message describing the error. This is an optional field.
     */
    @optional()
    @versionClass(version1.class)
    private String errorMessage;

    public ComponentManagerFault() {
        super();
    }

    // Stores both values as given, with no checks; errorMessage may be null because the field is
    // optional.
    public ComponentManagerFault(
        int errorCode,
        String errorMessage)
    {
        super();
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @versionClass(version1.class)
    public int getErrorCode() {
        return this.errorCode;
    }

    @versionClass(version1.class)
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @optional()
    @versionClass(version1.class)
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @optional()
    @versionClass(version1.class)
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows if the nested cause or the messages
        // are longer.
        StringBuilder result = new StringBuilder(160);
        result.append("(cis.cm.fault.ComponentManagerFault) {\n");
        result.append("   ");
        result.append("faultCause = ");
        if (this.getFaultCause() == null) {
            result.append("null");
        } else {
            result.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        result.append(",\n");
        result.append("   ");
        result.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            result.append("null");
        } else {
            result.append("(evdatix.LocalizableMessage) [\n");
            // Writes each message on its own indented line with a comma after every entry but the
            // last, so two messages give "m0," and then "m1"; an empty array gives only the
            // opening bracket line followed by "]".
            for(int idx = 0; idx < this.getFaultMessage().length; ++idx) {
                result.append("      ");
                result.append(StringUtil.indent("" + this.getFaultMessage()[ idx ], true));
                if(idx < this.getFaultMessage().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ");
            result.append("]");
        }
        result.append(",\n");
        result.append("   ");
        result.append("errorCode = ");
        // An int cannot be null, so it is appended directly and shows 0 when no code was ever set.
        result.append(this.getErrorCode());
        result.append(",\n");
        result.append("   ");
        result.append("errorMessage = ");
        // No null branch is needed here, because StringBuilder.append of a null String writes the
        // text null.
        result.append(this.getErrorMessage());
        result.append("\n}");
        return result.toString();
    }
}
