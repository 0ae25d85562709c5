/*
 * Holds the name for a license to be added, as one string on the dynamic data base, and prints it
 * after the inherited dynamic type and properties. The asset license update spec holds a
 * LicenseAddSpec and prints it nested within its own text.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.LicenseAddSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseAddSpecImpl extends DynamicDataImpl implements LicenseAddSpec {

    private static final long serialVersionUID = 1L;

    /**
     * No default: null until set, and toString then prints "null".
     */
    private String            name;

    public LicenseAddSpecImpl() {
    }

    public LicenseAddSpecImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; a long name or many dynamic properties make the
        // builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.management.LicenseAddSpec) {\n");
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
        // The only field, so it ends the block with a bare newline before the closing brace.
        objString.append("   ").append("name = ").append(getName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
