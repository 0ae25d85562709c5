/*
 * Models a fault that extends LibraryFault with an optional reason string and is marked @internal.
 * The no-argument constructor leaves reason null, which fits its @optional marking, while the
 * one-argument form stores it directly. The getter and setter do the same with no checks. toString
 * writes the inherited cause and message list, then reason.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version5.class)
@wsdlName("InvalidLibraryResponse")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("vim.fault.InvalidLibraryResponse")
public class InvalidLibraryResponse extends LibraryFault {

    /**
     * Serialization identity; keep it unchanged or earlier serialized instances no longer
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version5.class)
    private String reason;

    public InvalidLibraryResponse() {
    }

    public InvalidLibraryResponse(String reason) {
        this.reason = reason;
    }

    /**
    * @return Value of reason field.
    */
    @optional
    @versionClass(version5.class)
    public String getReason() {
        return reason;
    }

    /**
    * @param reason New value of reason property.
    */
    @optional
    @versionClass(version5.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Starting size only: a long cause or many messages grow the builder past 120 characters.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidLibraryResponse) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array and an empty one print differently: null gives the word null, while
        // empty gives an opening and a closing bracket with nothing between.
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
        objString.append("reason = ");
        // Reason may be absent, in which case the line reads reason = null.
        objString.append(getReason());
        objString.append("\n}");
        return objString.toString();
    }

}
