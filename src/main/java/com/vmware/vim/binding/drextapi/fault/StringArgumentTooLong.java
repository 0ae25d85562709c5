/*
 * Fault holding a property name, invalidProperty, and an int limit, maxSize, on top of
 * MethodFault. Nothing here compares any length with that limit; the values are only stored,
 * returned and printed. toString writes the inherited faultCause and faultMessage first, then both
 * fields in propertyOrder order.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class and both fields are marked version3; propertyOrder fixes invalidProperty before
 * maxSize.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultStringArgumentTooLong")
@propertyOrder({"invalidProperty","maxSize"})
@fullyQualifiedEvdatixName("drextapi.fault.StringArgumentTooLong")
public class StringArgumentTooLong extends MethodFault {
    // Fixed serialization version; a different value rejects previously serialized instances.
    private static final long serialVersionUID = 1L;

    @versionClass(version3.class)
    private String invalidProperty;
    @versionClass(version3.class)
    private int maxSize;

    // invalidProperty is null and maxSize is 0 until the setters run.
    public StringArgumentTooLong() {
    }

    // No range check is made, so zero or negative limits are stored as given.
    public StringArgumentTooLong(
            String invalidProperty,
            int maxSize) {
        this.invalidProperty = invalidProperty;
        this.maxSize = maxSize;
    }

    @versionClass(version3.class)
    public String getInvalidProperty() {
        return this.invalidProperty;
    }

    @versionClass(version3.class)
    public void setInvalidProperty(String val) {
        this.invalidProperty = val;
    }

    @versionClass(version3.class)
    public int getMaxSize() {
        return this.maxSize;
    }

    @versionClass(version3.class)
    public void setMaxSize(int val) {
        this.maxSize = val;
    }

    public String toString() {
        // 160 is the starting capacity, not a bound on the output length.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.fault.StringArgumentTooLong) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Two entries a and b produce "[", then "a," and "b" each after six spaces, then "]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        objString.append(this.getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("maxSize = ");
        // append(int) writes the decimal form, so a limit of 255 shows as maxSize = 255.
        objString.append(this.getMaxSize());
        objString.append("\n}");
        return objString.toString();
    }
}
