/*
 * Fault subclass of OvfImport that adds no fields, so its only state is the inherited cause and
 * message list. It declares no constructor, so Java supplies a public no-argument one. toString
 * prints just those two inherited values inside the usual braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("OvfCpuCompatibilityCheckNotSupported")
@fullyQualifiedEvdatixName("vim.fault.OvfCpuCompatibilityCheckNotSupported")
public class OvfCpuCompatibilityCheckNotSupported extends OvfImport {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 characters are enough to start with because only the two inherited fields are
        // printed, and the builder grows if the messages are longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.OvfCpuCompatibilityCheckNotSupported) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" +
                             getFaultCause(),
                             false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Entries are printed one per line, with a comma after every index except length-1.
            // For a single message, no comma appears at all. An empty array yields only the
            // opening line and "   ]".
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Ends with a plain newline instead of ",\n" because faultMessage is the last field
        // printed here, unlike the sibling faults that append their own fields after it.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
