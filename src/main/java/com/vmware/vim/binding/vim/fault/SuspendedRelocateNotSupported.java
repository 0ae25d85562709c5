/*
 * Signals that relocating a suspended virtual machine is refused, as a MigrationFault subtype with
 * no fields of its own. Its toString prints only the inherited faultCause and faultMessage,
 * opening with the tag vim.fault.SuspendedRelocateNotSupported and closing with a lone brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Relocating a suspended virtual machine is not supported.
 */
@versionClass(version1.class)
@wsdlName("SuspendedRelocateNotSupported")
@fullyQualifiedEvdatixName("vim.fault.SuspendedRelocateNotSupported")
public class SuspendedRelocateNotSupported extends MigrationFault {

    /**
     * Held at 1L so the serialized form stays compatible; change it only if that form must stop
     * matching older copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SuspendedRelocateNotSupported</code> class default constructor.
     * </p>
     */
    public SuspendedRelocateNotSupported() {
    }

    /**
     * Return a string representation of the SuspendedRelocateNotSupported object.
     * 
     * @return String a string representation of the SuspendedRelocateNotSupported object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.SuspendedRelocateNotSupported) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        // Both fields follow the same rule: a null value prints as the word null, and any other
        // value has its text indented.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Commas separate the elements and none trails the last; an empty array yields the
            // opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma comes before the closing brace, since faultMessage is the last field printed.
        objString.append("\n}");
        return objString.toString();
    }
}
