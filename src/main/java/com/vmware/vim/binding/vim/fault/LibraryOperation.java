/*
 * Extends LibraryFault with one localizable details message, which is set through the constructor
 * or setDetails and returned by getDetails. toString prints the inherited faultCause and
 * faultMessage, then details, using the parent's layout with one more property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Marked internal and tied to version5 like its parent; details is the only property listed in
 * propertyOrder.
 */
@internal
@versionClass(version5.class)
@wsdlName("LibraryOperation")
@propertyOrder("details")
@fullyQualifiedEvdatixName("vim.fault.LibraryOperation")
public class LibraryOperation extends LibraryFault {
    private static final long serialVersionUID = 1L;
    /**
     * Holds a single message rather than an array, unlike the inherited faultMessage, which
     * toString prints as a bracketed list.
     */
    @versionClass(version5.class)
    private LocalizableMessage details;

    public LibraryOperation() {
    }

    public LibraryOperation(
        LocalizableMessage details
    ) {
        // Only details is set; faultCause and faultMessage keep the superclass defaults.
        this.details = details;
    }

    /**
     * @return {@link #details}
     */
    @versionClass(version5.class)
    public LocalizableMessage getDetails() {
        return this.details;
    }

    /**
     * @param details
     */
    @versionClass(version5.class)
    public void setDetails(LocalizableMessage details) {
        this.details = details;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LibraryOperation) {\n");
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
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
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
        objString.append("details = ");
        // A null details prints as null; otherwise its text goes through StringUtil.indent with
        // false, the same flag used for faultCause, whereas array entries use true.
        if (getDetails() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDetails(), false));
        }
        // details is the last property, so a plain newline precedes the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
