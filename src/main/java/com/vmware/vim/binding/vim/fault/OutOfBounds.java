/*
 * Names the argument that went out of bounds on a VimFault subtype, next to the inherited
 * faultCause and faultMessage. argumentName comes from the one-argument constructor or from
 * setArgumentName after the no-argument constructor. toString prints it after the two inherited
 * values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("OutOfBounds")
@propertyOrder("argumentName")
@fullyQualifiedEvdatixName("vim.fault.OutOfBounds")
public class OutOfBounds extends VimFault {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * argumentName stays null until the setter is called.
     */
    public OutOfBounds() {
    }

    /**
     * Stores the name as given; null and empty strings are accepted.
     */
    public OutOfBounds(String argumentName) {
        this.argumentName = argumentName;
    }

    @versionClass(version1.class)
    private String argumentName;

    @versionClass(version1.class)
    public String getArgumentName() {
        return this.argumentName;
    }

    /**
     * No validation; any String, including null, replaces the current value.
     */
    @versionClass(version1.class)
    public void setArgumentName(final String argumentName) {
        this.argumentName = argumentName;
    }

    @Override
    public String toString() {
        // 120 is a capacity hint only; a long argument name or many messages make the builder
        // grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.OutOfBounds) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // A null message entry prints as null through "" +; entries indent with true and
                // faultCause with false.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For two messages, index 0 gets a comma and index 1 does not.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("argumentName = ");
        // A null argumentName is appended as the text null by StringBuilder.append(String).
        objString.append(this.getArgumentName());
        // argumentName is last, so it ends with a bare newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
