/*
 * Marks a virtual machine fault about virtual hardware compatibility and adds no fields to what it
 * inherits through VmConfigFault. Its annotations tie the class to a wire name and a version
 * class, and toString prints the two inherited properties, faultCause and faultMessage, as one
 * bracketed block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates a compatibility issue between the virtual hardware
 * of a virtual machine and the features configured for it.
 */
@versionClass(version1.class)
@wsdlName("VirtualHardwareCompatibilityIssue")
@fullyQualifiedEvdatixName("vim.fault.VirtualHardwareCompatibilityIssue")
public class VirtualHardwareCompatibilityIssue extends
      VmConfigFault {

    /**
     * Fixed serial version, so serialized instances stay readable while the class shape stays
     * compatible; changing it makes streams written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 
    * Return a human readable String for this class.
    */
   public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.VirtualHardwareCompatibilityIssue) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal word null and is never passed to StringUtil.indent.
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
           // Each message goes on its own line with a comma after every one but the last, so two
           // messages print as "m0," then "m1" before the closing bracket.
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
