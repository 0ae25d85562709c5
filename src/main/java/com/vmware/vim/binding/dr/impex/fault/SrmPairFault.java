/*
 * Marks a pairing error as an ImpexFault subtype without fields of its own. Its toString turns the
 * inherited cause and message array into an indented, labelled text block.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error related to SRM pairing.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultSrmPairFault")
@fullyQualifiedEvdatixName("dr.impex.fault.SrmPairFault")
public class SrmPairFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The label is hard-coded rather than taken from the class, so it must be edited by hand
        // if the class moves or is renamed.
        objString.append("(dr.impex.fault.SrmPairFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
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
           objString.append("(evdatix.LocalizableMessage) [\n");
           // Each element is turned into text with String.valueOf, so a null element prints as
           // null rather than throwing.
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
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * The serialization version stays at 1L; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
}
