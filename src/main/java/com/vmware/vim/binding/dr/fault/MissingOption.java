/*
 * Names a configuration option that was expected but not found, holding its key as one string on
 * top of the cause and messages from DrFault. The key is stored as given, so it may be null.
 * toString prints the inherited fields and then the key.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when an option that was expected is missing from
 * ConfigInfo.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMissingOption")
@propertyOrder("optionKey")
@fullyQualifiedEvdatixName("dr.fault.MissingOption")
public class MissingOption extends DrFault {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the option that was looked for. It is not marked optional, but no code here enforces
     * a non-null value.
     */
    @versionClass(version0.class)
    private String optionKey;

    /**
     * Leaves optionKey null, and toString then prints it as null.
     */
    public MissingOption() {
    }

    /**
     * Stores the key unchanged; empty or null keys are accepted.
     */
    public MissingOption(String optionKey) {
        this.optionKey = optionKey;
    }

    /**
     * name of the missing option
     */
    @versionClass(version0.class)
    public String getOptionKey() {
        return this.optionKey;
    }

    /**
     * name of the missing option
     */
    @versionClass(version0.class)
    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    /**
     * Prints faultCause and faultMessage in the shared layout, then optionKey, each on its own
     * line.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.MissingOption) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("optionKey = ");
        // A null key appends as the text null, because StringBuilder.append handles a null String
        // that way.
        objString.append(this.getOptionKey());
        // optionKey is the final property, so it is closed with a brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
