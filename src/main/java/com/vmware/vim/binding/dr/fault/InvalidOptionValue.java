/*
 * Records one option key next to the inherited DrFault state and renders it, together with the
 * inherited cause and messages, as labelled multi-line text. The key is set through the
 * one-argument constructor or setOptionKey and read back through getOptionKey. toString is the
 * only other behaviour.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The corresponding config option's value is invalid.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidOptionValue")
@propertyOrder("optionKey")
@fullyQualifiedEvdatixName("dr.fault.InvalidOptionValue")
public class InvalidOptionValue extends DrFault {

    /**
     * Serialization version; keep it fixed so earlier serialized objects still load.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String optionKey;

    /**
     * optionKey stays null until set.
     */
    public InvalidOptionValue() {
    }

    public InvalidOptionValue(String optionKey) {
        this.optionKey = optionKey;
    }

    @versionClass(version0.class)
    public String getOptionKey() {
        return this.optionKey;
    }

    @versionClass(version0.class)
    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity. The builder grows if the nested cause or messages run
        // longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.InvalidOptionValue) {\n");
        objString.append("   ").append("faultCause = ");
        // Null cause is written as null. Otherwise its text goes through StringUtil.indent with
        // the flag false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The bound is read from getFaultMessage on each pass. With a single element no comma
            // is written.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("optionKey = ");
        // A null key prints as null through StringBuilder's handling of a null String.
        objString.append(this.getOptionKey());
        objString.append("\n}");
        return objString.toString();
    }

}
