/*
 * Signals that a vApp property cannot be configured by the user. It passes the property's id,
 * category, label, type and value strings unchanged to the VAppPropertyFault constructor and adds
 * no fields of its own. toString reads those five values back through the inherited getters and
 * prints them after the cause and messages, in a fixed labelled layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A property of a vApp is not user configurable.
 */
@versionClass(version5.class)
@wsdlName("NotUserConfigurableProperty")
@fullyQualifiedEvdatixName("vim.fault.NotUserConfigurableProperty")
public class NotUserConfigurableProperty extends VAppPropertyFault {
    /**
     * A fixed serialization id; altering it makes earlier serialized instances unreadable with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves all five property strings at whatever the superclass's empty constructor sets.
     */
    public NotUserConfigurableProperty() {
        super();
    }
    
    /**
     * The argument order must match the superclass parameters exactly: id, category, label, type,
     * value. All five are Strings, so a mix-up compiles without error.
     */
    public NotUserConfigurableProperty(final String id, final String category, final String label, final String type, final String value) {
        super(id, category, label, type, value);
    }

    @Override
    public String toString() {
        // The 280-character capacity reflects the five labelled values, but it is a starting size
        // only.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.NotUserConfigurableProperty) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // The cause text comes from its own toString and is nested with StringUtil.indent
            // using false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is printed on its own line after six spaces, and commas follow all
            // entries except the last. An empty array prints the opening line followed by "   ]".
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
        objString.append("   ").append("id = ");
        // Each of the five getters may return null, and append then writes the word null rather
        // than failing.
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ").append("category = ");
        objString.append(getCategory());
        objString.append(",\n");
        objString.append("   ").append("label = ");
        objString.append(getLabel());
        objString.append(",\n");
        objString.append("   ").append("type = ");
        objString.append(getType());
        objString.append(",\n");
        objString.append("   ").append("value = ");
        objString.append(getValue());
        // value is the last entry, so it is followed by a newline and the brace rather than a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
