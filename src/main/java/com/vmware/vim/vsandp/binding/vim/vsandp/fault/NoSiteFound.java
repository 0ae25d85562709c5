/*
 * Fault type with no fields of its own. Its only code is a toString override that prints the two
 * inherited properties, faultCause and faultMessage, inside a block headed by
 * "(vim.vsandp.fault.NoSiteFound) {". The block ends with a closing brace on its own line, and no
 * comma follows the last property.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultNoSiteFound")
public class NoSiteFound extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows if a long nested cause or many
        // messages make the text longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsandp.fault.NoSiteFound) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is printed as the literal text; only a non-null cause has its own toString
        // text built with "" + and passed through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
