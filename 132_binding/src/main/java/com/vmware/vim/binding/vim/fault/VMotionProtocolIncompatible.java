/*
 * Defines a migration fault subtype with no properties of its own. Its only behavior is toString,
 * which renders the two inherited values, faultCause and faultMessage, as a brace-delimited block
 * headed by the fully qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VMotionProtocolIncompatible</code> class.
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionProtocolIncompatible")
@fullyQualifiedEvdatixName("vim.fault.VMotionProtocolIncompatible")
public
class VMotionProtocolIncompatible extends MigrationFault {
    /*
     * No properties.
     */

    @Override
    public String toString() {
        // 80 is only the starting capacity of the builder. It grows on its own if the cause or the
        // messages produce longer text.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.VMotionProtocolIncompatible) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by concatenating it with an empty string, then passed
            // to StringUtil.indent with false. A null cause never reaches this branch; the literal
            // text null is printed instead.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets a six-space prefix and is passed to StringUtil.indent with true.
            // For two messages, element 0 is followed by a comma and element 1 is not. An empty
            // array prints the opening bracket line and then the closing bracket directly.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final field ends with a bare newline rather than a comma, so the block closes
        // without a trailing separator.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * This value is the stream version id read by Java serialization. Changing it makes previously
     * serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
