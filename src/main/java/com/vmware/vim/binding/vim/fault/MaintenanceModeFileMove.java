/*
 * Signals, as a MigrationFault with no fields of its own, that a virtual machine's files could not
 * be moved for maintenance mode. toString writes the inherited fault cause and message array under
 * a header naming this type.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migration fault thrown when files of a virtual machine cannot be moved
 * for maintenance mode.
 */
@versionClass(version2.class)
@wsdlName("MaintenanceModeFileMove")
@fullyQualifiedEvdatixName("vim.fault.MaintenanceModeFileMove")
public class MaintenanceModeFileMove extends MigrationFault {

    /**
     * Serialization version of this class; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>MaintenanceModeFileMove</code>.
     */
    public MaintenanceModeFileMove() {
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        // The header line names the type in dotted form, matching the fullyQualifiedEvdatixName
        // annotation.
        objString.append("(vim.fault.MaintenanceModeFileMove) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
            // Before the messages, a bracket line labelled with the element type opens the list;
            // the closing bracket follows after the loop.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        // Returns a new string on each call, built from the current getter values.
        return objString.toString();
    }
}
