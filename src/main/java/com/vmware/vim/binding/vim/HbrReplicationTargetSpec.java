/*
 * Defines the base data type for replication target descriptions, with no fields beyond those it
 * inherits from DynamicDataImpl. Its toString prints the inherited dynamicType and dynamicProperty
 * values as a brace-delimited text block, a layout that HbrTargetSpecReplacement repeats before
 * adding its own spec entry.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base type for replication target specifications.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("HbrReplicationTargetSpec")
@data
public class HbrReplicationTargetSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public HbrReplicationTargetSpec() {
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.HbrReplicationTargetSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        // A null property array prints as the word null. An empty array prints the opening bracket
        // line followed directly by the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i< this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Commas go only between elements: with two properties, index 0 gets a comma and
                // index 1, the last, does not.
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma follows the dynamicProperty entry because it is the last entry this type
        // prints.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
