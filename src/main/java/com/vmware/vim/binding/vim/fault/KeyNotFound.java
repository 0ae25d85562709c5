/*
 * Represents a fault extending VimFault with one string property, key, and prints the inherited
 * cause and messages with that key as indented text. The key can be given to the constructor or
 * set later through the setter. The getter returns it exactly as stored. The annotations tie the
 * class and its property to version14 and give the WSDL name, property order and qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The specified key was not found.
 */
@versionClass(version14.class)
@wsdlName("KeyNotFound")
@propertyOrder("key")
@fullyQualifiedEvdatixName("vim.fault.KeyNotFound")
public class KeyNotFound extends VimFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version14.class)
    private String key = null;

    /**
     * Default constructor for deserialization
     */
    public KeyNotFound() {
    }

    /**
     * Stores the key as passed; no check rejects null or empty strings.
     */
    public KeyNotFound(String key) {
        this.key = key;
    }

    /**
     * Getter for the key property.
     * <p>
     * The key.
     *
     * @return String key property value
     */
    @versionClass(version14.class)
    public String getKey() {
        return key;
    }

    /**
     * Setter for the key property.
     * @param key property value
     */
    @versionClass(version14.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Builds a brace block headed by the qualified type name, with cause, messages and key on
     * indented lines. With only key "k1" set, it returns "(vim.fault.KeyNotFound) {\n   faultCause
     * = null,\n   faultMessage = null,\n   key = k1\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.KeyNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is stringified through its own toString by concatenation, then indented by
            // StringUtil.indent with false, where messages use true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Commas go between messages only; with two messages the first gets one and the
                // last does not. An empty array yields just the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        // StringBuilder prints a null key as "null".
        objString.append(getKey()).append("\n}");
        return objString.toString();
    }
}
