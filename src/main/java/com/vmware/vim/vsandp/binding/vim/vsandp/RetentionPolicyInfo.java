/*
 * A data object for a series retention policy that declares no properties of its own, so it
 * carries only the dynamicType and dynamicProperty inherited from DynamicDataImpl, and its
 * toString renders just those two inside a labelled brace block.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Information about series retention policy
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpRetentionPolicyInfo")
@data
public class RetentionPolicyInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only the initial capacity; the builder grows on its own if the properties print
        // longer.
        final StringBuilder objString =
            new StringBuilder(80);
        objString.append("(vim.vsandp.RetentionPolicyInfo) {\n");
        objString.append("   ")
            .append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getDynamicProperty()[i],true));
                // A comma follows every element except the last, so with two dynamic properties
                // only the first line ends in a comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma precedes the closing brace because dynamicProperty is the final entry for this
        // type.
        objString.append("\n}");
        return objString.toString();
    }
}
