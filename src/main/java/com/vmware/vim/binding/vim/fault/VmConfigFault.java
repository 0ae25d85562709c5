/*
 * Base fault for errors found in a virtual machine's configuration, extending VimFault with no
 * fields of its own. VirtualHardwareCompatibilityIssue and the fault tolerance and record/replay
 * faults build on it and repeat its toString layout, adding their own properties after
 * faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A VmConfigFault is thrown when an error is discovered in the configuration
 * for a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmConfigFault")
@fullyQualifiedEvdatixName("vim.fault.VmConfigFault")
public class VmConfigFault extends
      VimFault {

    private static final long serialVersionUID = 1L;

    /** 
    * Default constructor.
    */
   public VmConfigFault() {
   }

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        // Prints only the two inherited properties, faultCause and faultMessage; the 80-character
        // start is just a sizing hint.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.VmConfigFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // No comma follows the message block, because it is the last property printed.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
