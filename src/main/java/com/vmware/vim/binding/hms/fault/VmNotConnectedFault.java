/*
 * Defines a distinct fault type for a virtual machine that is not connected to a host. It adds
 * nothing to HmsMethodFault's state. The constructors either set nothing or forward an original
 * message. toString prints faultCause, faultMessage and originalMessage as an indented block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data type HmsFaultVmNotConnectedFault is a fault thrown when the
 * specified virtual machine is not connected to a host.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmNotConnectedFault")
@fullyQualifiedEvdatixName("hms.fault.VmNotConnectedFault")
public class VmNotConnectedFault extends HmsMethodFault {
    /**
     * A fixed serialization id that stays the same unless someone changes it deliberately.
     */
    private static final long serialVersionUID = 1L;
    
    public VmNotConnectedFault() {
    }
    
    /**
     * The single argument goes to the parent constructor, because this class has no field to
     * receive it.
     */
    public VmNotConnectedFault(String originalMessage) {
      super(originalMessage);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.VmNotConnectedFault) {");
        objString.append("\n");        
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // For a zero-length array the loop body never runs, so the output is
            // "(evdatix.LocalizableMessage) [", a newline and "   ]". With three entries, only the
            // first two get trailing commas.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        // The block closes straight after originalMessage with a newline, because no own field
        // follows it.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
