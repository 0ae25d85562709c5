/*
 * Defines a distinct fault type for a virtual machine configuration whose virtual hardware version
 * is not supported. It holds no fields beyond HmsMethodFault's, so callers can tell this case
 * apart only by its type. Its constructors either set nothing or hand an original message to the
 * parent. toString prints the three inherited fields as an indented block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data type HmsFaultUnsupportedVirtualHardwareVersionFault is a fault 
 * thrown when the specified virtual machine configuration has unsupported 
 * virtual hardware version.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultUnsupportedVirtualHardwareVersionFault")
@fullyQualifiedEvdatixName("hms.fault.UnsupportedVirtualHardwareVersionFault")
public class UnsupportedVirtualHardwareVersionFault extends HmsMethodFault {
    private static final long serialVersionUID = 1L;
    
    public UnsupportedVirtualHardwareVersionFault() {
    }
    
    /**
     * The message is the only value this type accepts, and it goes straight to the parent
     * constructor.
     */
    public UnsupportedVirtualHardwareVersionFault(String originalMessage) {
      super(originalMessage);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.UnsupportedVirtualHardwareVersionFault) {");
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
        // A null array prints as null. Otherwise each entry goes on its own line inside brackets.
        // With two entries A and B, the output is "[", then "      A,", then "      B", then "
        // ]". The comma check on i stops a trailing comma after the last entry.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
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
        // This comma separates faultMessage from originalMessage. originalMessage is the final
        // field, so no comma follows it before the closing brace.
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
