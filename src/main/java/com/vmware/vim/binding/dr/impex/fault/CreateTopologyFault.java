/*
 * Represents a failure during topology creation as an ImpexFault subtype with no fields of its
 * own. Its toString builds a braced, three-space-indented listing of faultCause and faultMessage
 * under the label dr.impex.fault.CreateTopologyFault.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that has happened while creating topology.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultCreateTopologyFault")
@fullyQualifiedEvdatixName("dr.impex.fault.CreateTopologyFault")
public class CreateTopologyFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.impex.fault.CreateTopologyFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        // The else below has no braces, so only the single indented append is conditional; the
        // comma line that follows runs in both branches.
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
           // An empty message array skips this loop, so the opening bracket line is followed
           // directly by the three-space closing bracket.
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
     * Java serialization checks this value when deserializing, so changing it breaks reading
     * instances written with the old value.
     */
    private static final long serialVersionUID = 1L;
}
