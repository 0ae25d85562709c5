/*
 * Reports that a vApp property needs an IP pool that is missing, tagged with version7. It keeps no
 * state of its own: id, category, label, type and value go to VAppPropertyFault and are read back
 * through the inherited getters. toString prints the inherited faultCause and faultMessage and
 * then those five property fields, one per line, inside a labelled brace block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* vApp property fault raised when a required IP pool is missing
* @category Fault
*/
@versionClass(version7.class)
@wsdlName("MissingIpPool")
@fullyQualifiedEvdatixName("vim.fault.MissingIpPool")
public class MissingIpPool extends VAppPropertyFault {
    private static final long serialVersionUID = 1L;
    /**
    * Fault Default Constructor
    */
    public MissingIpPool() {}
    /**
    * Fault Constructor
    */
    public MissingIpPool(final String id, final String category, final String label, final String type, final String value) {
        // Forwards all five strings to VAppPropertyFault in the same order; this class stores
        // nothing itself.
        super(id, category, label, type, value);
    }
    /**
    * Converts this object to a String
    */
    @Override
    public String toString() {
        // 280 is a starting capacity that leaves room for seven printed fields; the builder grows
        // past it when needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.MissingIpPool) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; a present one is turned into text and indented with false.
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
            // Writes messages one per line with a comma after all but the last: with two messages,
            // only index 0 gets a comma.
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
        // The five vApp property fields are printed in constructor order; a null value appears as
        // null through StringBuilder.append.
        objString.append("   ").append("id = ").append(getId());
        objString.append(",\n");
        objString.append("   ").append("category = ").append(getCategory());
        objString.append(",\n");
        objString.append("   ").append("label = ").append(getLabel());
        objString.append(",\n");
        objString.append("   ").append("type = ").append(getType());
        objString.append(",\n");
        // value is the last field, so no comma follows before the closing brace.
        objString.append("   ").append("value = ").append(getValue());
        objString.append("\n}");
        return objString.toString();
    }
}
