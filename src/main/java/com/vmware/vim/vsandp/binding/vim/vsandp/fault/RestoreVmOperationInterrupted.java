/*
 * Defines a fault type with no fields of its own; its only method, toString, prints the inherited
 * faultCause and faultMessage inside braces.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultRestoreVmOperationInterrupted")
public class RestoreVmOperationInterrupted extends OperationInterrupted {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {

        // 80 is a starting size only; the builder expands for long causes or message lists.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.vsandp.fault.RestoreVmOperationInterrupted) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as null; otherwise its text is passed through StringUtil.indent
        // with the flag false.
        if (getFaultCause() == null) {
            objString.append ("null");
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
            for (int i = 0; (i < getFaultMessage().length); i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < (getFaultMessage().length - 1)) {
                    // The last message gets no trailing comma, so two messages yield one comma.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the final field, so the closing brace follows it on a new line with no
        // comma.
        objString.append("\n}");

        return objString.toString();
    }
}
