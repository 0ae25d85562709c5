/*
 * Adds a session key and a port key to DvsFault, each a plain string with its own getter and
 * setter. Values come in through the two-argument constructor, session key first, or through the
 * setters in either order. toString prints the inherited cause and message array, then the session
 * key and the port key in propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanPromiscuousPortNotSupported")
@propertyOrder({
    "vspanSessionKey",
    "portKey",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPromiscuousPortNotSupported")
public class VspanPromiscuousPortNotSupported extends DvsFault {
    // Fixed serialization id that stays 1L regardless of the fields declared.
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vspanSessionKey;
    @versionClass(version7.class)
    private String portKey;

    public VspanPromiscuousPortNotSupported() {
    }

    // Parameter order is session key then port key; swapping the arguments at a call site
    // compiles, because both are String, yet stores each value in the wrong field.
    public VspanPromiscuousPortNotSupported(
            String vspanSessionKey,
            String portKey) {
        this.vspanSessionKey = vspanSessionKey;
        this.portKey = portKey;
    }

    @versionClass(version7.class)
    public String getVspanSessionKey() {
        return this.vspanSessionKey;
    }

    @versionClass(version7.class)
    public void setVspanSessionKey(String vspanSessionKey) {
        this.vspanSessionKey = vspanSessionKey;
    }

    @versionClass(version7.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(version7.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String toString() {
        // 160 sits between the one-field and three-field capacities; it is only an initial size
        // hint.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VspanPromiscuousPortNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For three messages, commas follow elements 0 and 1 only, giving two separators
            // between three lines.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("vspanSessionKey = ");
        objString.append(getVspanSessionKey());

        // A null port key prints as null after the equals sign.
        objString.append(",\n");
        objString.append("   ");
        objString.append("portKey = ");
        objString.append(getPortKey());

        objString.append("\n}");
        return objString.toString();
    }
}
