/*
 * Snapshot-format fault, a subtype of InvalidFormat, that adds no state and overrides toString to
 * print the inherited cause and messages under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The format of the snapshot is invalid.
 **/
@wsdlName("InvalidSnapshotFormat")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.InvalidSnapshotFormat")
public class InvalidSnapshotFormat extends InvalidFormat
{
    /**
     * Explicit serialization id, so the JVM does not compute one from the class members.
     */
    private static final long serialVersionUID = 1L;
    public InvalidSnapshotFormat() { }


    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows if the cause or messages run longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidSnapshotFormat) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                // Each message gets a six-space prefix and is passed to StringUtil.indent with
                // true; because of the "" + element concatenation, a null entry becomes the text
                // null rather than throwing.
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field line ends with a bare newline, with no comma, before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
