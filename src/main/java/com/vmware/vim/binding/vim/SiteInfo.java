/*
 * Data object with no fields of its own beyond the inherited dynamic type and dynamic properties.
 * Its toString renders just those two in a braced, indented block.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0.class)
@wsdlName("SiteInfo")
@data
public class SiteInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.SiteInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // dynamicProperty is the last entry here, so only a newline follows it, with no trailing
        // comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
