/*
 * Fault with no fields of its own that extends MethodFault rather than RuntimeFault, is tagged
 * with version3 instead of version11, and whose toString prints only the inherited cause and
 * message array.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version3.class)
@wsdlName("SrmFaultConnectionDownFault")
@fullyQualifiedEvdatixName("drextapi.fault.ConnectionDownFault")
public class ConnectionDownFault extends MethodFault {
    
    /**
     * Changing this value breaks deserialization of data written with the old one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only constructor, so the cause and messages can only be set through inherited members.
     */
    public ConnectionDownFault() { }

    
    @Override
    public String toString() {
        // 80 is the starting capacity; the builder grows if the messages make the text longer.
        StringBuilder objString = new java.lang.StringBuilder(80);
        objString.append("(drextapi.fault.ConnectionDownFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultCause()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() != null) {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultMessage()[i]), true));
                // A comma separates messages; with three of them, commas follow indexes 0 and 1
                // only.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        } else {
            objString.append("null");
        }
        // faultMessage is the last line here, so it ends without a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
