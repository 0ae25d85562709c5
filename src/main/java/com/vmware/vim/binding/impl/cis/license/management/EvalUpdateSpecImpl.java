/*
 * Carries a new expiry for an evaluation as one Calendar field on the dynamic data base. Its
 * fields and printing match EvalSpecImpl except for the type tag at the head of the text.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.EvalUpdateSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EvalUpdateSpecImpl extends DynamicDataImpl implements EvalUpdateSpec {

    private static final long serialVersionUID = 1L;

    /**
     * Null means no expiry was given; the field has no default, and the no-argument constructor
     * leaves it null.
     */
    private Calendar          expiry;

    public EvalUpdateSpecImpl() {
    }

    public EvalUpdateSpecImpl(Calendar expiry) {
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
        // The type tag is the only line that differs from EvalSpecImpl's output, so this header is
        // what tells the two apart in the text.
        objString.append("(cis.license.management.EvalUpdateSpec) {\n");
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
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Calendar's own toString is used, so the text shows its internal fields, not a formatted
        // date.
        objString.append("   ").append("expiry = ").append(getExpiry()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
