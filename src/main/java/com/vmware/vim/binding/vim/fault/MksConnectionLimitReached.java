/*
 * Reports that an operation could not proceed because the MKS connection limit was reached, and
 * records that limit as an int. It extends InvalidState and is tagged with version7, as are its
 * field and accessors. The limit comes from the one-argument constructor or from
 * setConnectionLimit after the no-argument constructor. toString prints faultCause, faultMessage
 * and connectionLimit in one indented brace block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The operation cannot be performed because the MKS connection limit has been reached.
* @category Fault
*/
@versionClass(version7.class)
@wsdlName("MksConnectionLimitReached")
@propertyOrder("connectionLimit")
@fullyQualifiedEvdatixName("vim.fault.MksConnectionLimitReached")
public class MksConnectionLimitReached extends InvalidState {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive, so the default constructor leaves it at 0 until a setter or the one-argument
     * constructor supplies a value.
     */
    @versionClass(version7.class)
    private int connectionLimit;
    /**
    * Fault Default Constructor
    */
    public MksConnectionLimitReached() {}
    /**
    * Fault Constructor
    */
    public MksConnectionLimitReached(final int connectionLimit) {
        // Stores the value as given; no range check is made, so a negative or zero limit is kept
        // unchanged.
        this.connectionLimit = connectionLimit;
    }
    @versionClass(version7.class)
    public int getConnectionLimit() {
        return this.connectionLimit;
    }
    @versionClass(version7.class)
    public void setConnectionLimit(final int connectionLimit) {
        this.connectionLimit = connectionLimit;
    }
    /**
    * Converts this object to a String
    */
    @Override
    public String toString() {
        // 120 is an initial capacity for three printed fields; the builder grows if the text is
        // longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.MksConnectionLimitReached) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; a present cause is indented with false, while message
        // entries use true.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line, comma after all but the last: two messages give a comma after
            // index 0 only.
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
        // connectionLimit is appended as a number and is the last field, so the closing brace
        // follows without a comma.
        objString.append("   ").append("connectionLimit = ").append(getConnectionLimit());
        objString.append("\n}");
        return objString.toString();
    }
}
