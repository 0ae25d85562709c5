/*
 * Declares a fault with no fields beyond those of VimFault, so its meaning comes from the type
 * alone. toString renders only the inherited cause and message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidLocale")
@fullyQualifiedEvdatixName("vim.fault.InvalidLocale")
public class InvalidLocale extends VimFault {

    /**
     * Constant version ID for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;

    public InvalidLocale() {
    }

    @Override
    public String toString() {
        // 80 is an initial capacity; longer text simply enlarges the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidLocale) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as null rather than being omitted, so the output always has the
        // faultCause line.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the object without a trailing comma after the last field.
        objString.append("\n}");
        return objString.toString();
    }

}
