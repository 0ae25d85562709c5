/*
 * Defines the data service's base checked fault on top of MethodFault, adding no fields and
 * overriding toString to print the inherited faultCause and faultMessage. AuthenticationFault,
 * ResourceDataFault and ResultItemLimitFault extend it and repeat the same layout with their own
 * label and extra fields.
 */
package com.vmware.vim.binding.cis.ds.fault;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These annotations give the wire type name and tie the type to version1.
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsFaultDataServiceFault")
public class DataServiceFault extends MethodFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The capacity of 80 is only a sizing hint, and the builder grows past it as needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(cis.ds.fault.DataServiceFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null array prints the word null, but an empty array prints an opening bracket, a
        // newline and the closing bracket.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }


}
