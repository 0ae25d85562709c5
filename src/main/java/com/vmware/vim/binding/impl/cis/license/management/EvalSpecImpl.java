/*
 * Holds one optional expiry moment for an evaluation on top of the dynamic data base. The value is
 * set through the constructor or setExpiry, and toString prints it after the inherited dynamic
 * fields in a labelled block.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.EvalSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EvalSpecImpl extends DynamicDataImpl implements EvalSpec {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference; changing the caller's Calendar later also changes what this object
     * reports.
     */
    private Calendar          expiry;

    public EvalSpecImpl() {
    }

    public EvalSpecImpl(Calendar expiry) {
        this.expiry = expiry;
    }

    public Calendar getExpiry() {
        return this.expiry;
    }

    public void setExpiry(Calendar expiry) {
        this.expiry = expiry;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.management.EvalSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                // With a single property, i=0 already equals length-1, so no comma is written.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Calendar is appended through its own toString, a long dump of its fields rather than a
        // formatted date; a null expiry prints "null".
        objString.append("   ").append("expiry = ").append(getExpiry()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
