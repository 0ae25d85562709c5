/*
 * Represents a fault that reports one key string on top of the cause and message list inherited
 * from VimFault. The class and its key members name disabled.class as their version class, and the
 * accessors store and return the key unchanged. toString lists the inherited fields, then the key.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(disabled.class)
@wsdlName("InvalidKey")
@propertyOrder("key")
@fullyQualifiedEvdatixName("vim.fault.InvalidKey")
public class InvalidKey extends VimFault {

    /**
     * Held constant so serialized forms written with it can be read back.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(disabled.class)
    private String key;

    public InvalidKey() {
    }

    /**
     * Stores the key as given, with no trimming or null check.
     */
    public InvalidKey(String key) {
        this.key = key;
    }

    /**
    * @return Value of key field.
    */
    @versionClass(disabled.class)
    public String getKey() {
        return key;
    }

    /**
    * @param key New value of key property.
    */
    @versionClass(disabled.class)
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidKey) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into a string by concatenating it with an empty string, then
            // passed to StringUtil.indent.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // A null key prints as the text null, since StringBuilder.append writes that for a null
        // String.
        objString.append(getKey());
        objString.append("\n}");
        return objString.toString();
    }

}
