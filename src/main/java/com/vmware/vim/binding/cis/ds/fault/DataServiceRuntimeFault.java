/*
 * Defines the data service's runtime fault on RuntimeFault rather than DataServiceFault, so
 * handlers for DataServiceFault do not receive it. Like its siblings, it adds no fields and only
 * overrides toString to print the inherited faultCause and faultMessage in an indented,
 * brace-delimited block.
 */
package com.vmware.vim.binding.cis.ds.fault;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signaling that there has been a runtime exception in the data service layer.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsFaultDataServiceRuntimeFault")
public class DataServiceRuntimeFault extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // This label is the only part of the output that tells this fault apart from its siblings,
        // whose layout is otherwise identical.
        objString.append("(cis.ds.fault.DataServiceRuntimeFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    // With three messages, commas follow the entries at indices 0 and 1 only, so
                    // the last entry has no trailing comma.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last field, so the closing brace follows it directly on a new line
        // with no comma.
        objString.append("\n}");
        return objString.toString();
    }


}
