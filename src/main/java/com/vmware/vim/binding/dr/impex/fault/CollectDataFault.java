/*
 * Defines the fault for failures while collecting topology or bundle data from the remote pair. It
 * is an ImpexFault subtype with no fields of its own, and its only behaviour is a multi-line text
 * rendering of the inherited faultCause and faultMessage values. The annotations give its WSDL
 * name, its qualified name and its version class.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that has happened while collecting the topology or bundle data
 * from the remote pair.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultCollectDataFault")
@fullyQualifiedEvdatixName("dr.impex.fault.CollectDataFault")
public class CollectDataFault extends ImpexFault {

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows for longer causes or message lists.
        StringBuilder objString = new StringBuilder(80);
        // This label matches the fullyQualifiedEvdatixName annotation. Keep the two in step if the
        // type is renamed.
        objString.append("(dr.impex.fault.CollectDataFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        // A null cause prints the literal word null. Otherwise the cause's toString text is passed
        // through StringUtil.indent with false before it is appended.
        if (getFaultCause() == null) {
           objString.append("null");
        } else
        objString.append(StringUtil.indent("" +
                             String.valueOf(getFaultCause()), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage" + " = ");
        // Each message goes on its own line after six spaces, with a comma after every element but
        // the last. For two messages a and b, the block reads a with a comma, then b, then a
        // closing bracket indented three spaces.
        if (getFaultMessage() == null) {
           objString.append("null");
        } else{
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
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;
}
