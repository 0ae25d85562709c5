/*
 * Represents a failure while reading a property from the remote pair. It carries only the cause
 * and localizable messages inherited through ImpexFault, and toString renders them as a braced,
 * indented text block.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that has happened while getting a property from the remote pair.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultInvalidPropertyFault")
@fullyQualifiedEvdatixName("dr.impex.fault.InvalidPropertyFault")
public class InvalidPropertyFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.impex.fault.InvalidPropertyFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        // Skipping StringUtil.indent on a null cause keeps the output as the plain word null.
        if (getFaultCause() == null) {
           objString.append("null");
        } else
        objString.append(StringUtil.indent("" +
                             String.valueOf(getFaultCause()), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage" + " = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else{
           // Messages are written in array order. For three messages the lines read first, second
           // and third, each after six spaces, with commas after the first two.
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        // The closing brace sits on its own line after the faultMessage value, since no trailing
        // comma follows that last field.
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;
}
