/*
 * Records the namespace name that an OVF descriptor was rejected for, alongside the line number
 * held by OvfInvalidPackage. The two-argument constructor passes the line number to the parent and
 * keeps the name here. The empty constructor leaves both unset, so a caller fills them through the
 * setters. toString prints the inherited cause, messages and line number, then the name, one
 * property per line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault caused by an OVF descriptor with a wrong namespace.
 */
@versionClass(version5.class)
@wsdlName("OvfWrongNamespace")
@propertyOrder({ "namespaceName", })
@fullyQualifiedEvdatixName("vim.fault.OvfWrongNamespace")
public class OvfWrongNamespace extends OvfInvalidPackage {

    // A fixed value keeps serialized instances readable across rebuilds of this class for as long
    // as the number is left unchanged.
    private static final long serialVersionUID = 1L;

    public OvfWrongNamespace() {}
  
    // Java requires the parent constructor to run first, so the line number is stored before the
    // name is set.
    public OvfWrongNamespace(final int lineNumber, final String namespaceName) {
        super(lineNumber);
        this.namespaceName = namespaceName;
    }

    /** Invalid namespace name */
    @versionClass(version5.class)
    private String namespaceName;
  
    @versionClass(version5.class)
    public String getNamespaceName() {
        return this.namespaceName;
    }
    @versionClass(version5.class)
    public void setNamespaceName(final String namespaceName) {
        this.namespaceName = namespaceName;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows when a long cause or many messages
        // need more room.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfWrongNamespace) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line with six spaces in front. A comma follows every entry
            // but the last: two messages give a comma after index 0 and none after index 1. An
            // empty array prints the opening bracket line and then the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("lineNumber = ");
        objString.append(getLineNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("namespaceName = ");
        // StringBuilder writes a null reference as the text null, so an unset name needs no
        // separate check.
        objString.append(getNamespaceName());
        objString.append("\n}");
        return objString.toString();
    }
}
