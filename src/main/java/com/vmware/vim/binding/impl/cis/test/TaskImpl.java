/*
 * Implements Task on top of DynamicDataImpl. Its only addition is a toString that prints the
 * inherited dynamicType and dynamicProperty in an indented block.
 */
package com.vmware.vim.binding.impl.cis.test;

import com.vmware.vim.binding.cis.test.Task;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TaskImpl extends DynamicDataImpl implements Task {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);

        objString.append("(cis.test.Task) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows each property except the last, so three properties give two commas.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Only a newline follows dynamicProperty, since no field comes after it.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
