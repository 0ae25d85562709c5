/*
 * Fault type extending DrConfigMethodFault that carries one string, argumentName, supplied through
 * the one-argument constructor or setArgumentName. toString emits the inherited fault cause and
 * messages followed by argumentName, each on an indented line inside a block headed by
 * drConfig.fault.OutOfBounds.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultOutOfBounds")
@propertyOrder("argumentName")
@fullyQualifiedEvdatixName("drConfig.fault.OutOfBounds")
public class OutOfBounds extends DrConfigMethodFault {
    private static final long serialVersionUID = 1L;

    /**
     * Holds whatever string the caller gives; nothing here ties it to a real parameter name or
     * checks for null or empty text.
     */
    @versionClass(version0.class) private String argumentName;

    /**
     * Leaves argumentName null until setArgumentName is called.
     */
    public OutOfBounds() {
    }

    /**
     * Stores the argument unchanged.
     */
    public OutOfBounds(String argumentName) {
        this.argumentName = argumentName;
    }

    @versionClass(version0.class)
    public String getArgumentName() {
        return argumentName;
    }

    @versionClass(version0.class)
    public void setArgumentName(String argumentName) {
        this.argumentName = argumentName;
    }

    @Override
    public String toString() {
        // 120 is just a starting capacity, enough for the header and three short field lines;
        // longer content makes the builder grow.
        StringBuilder out = new StringBuilder(120);
        out.append("(drConfig.fault.OutOfBounds) {\n");
        out.append("   ");
        out.append("faultCause = ");
        if (getFaultCause() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getFaultCause(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("faultMessage = ");
        // An empty array prints the opening line and then the closing bracket on a three-space
        // line; otherwise only the last element lacks a comma.
        if (getFaultMessage() == null) {
            out.append("null");
        } else {
            out.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                out.append("      ");
                out.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    out.append(",");
                }
                out.append('\n');
            }
            out.append("   ");
            out.append("]");
        }
        out.append(",\n");
        out.append("   ");
        out.append("argumentName = ");
        // When argumentName is unset, the line reads argumentName = null, because
        // StringBuilder.append writes null for a null String.
        out.append(getArgumentName());
        out.append("\n}");
        return out.toString();
    }
}
