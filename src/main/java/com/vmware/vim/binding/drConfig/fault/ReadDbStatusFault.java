/*
 * Represents a method fault that adds one text value, reason, to the fault cause and fault message
 * inherited through DrConfigMethodFault. The constructors and setReason store reason as given, and
 * getReason returns it. toString combines reason with the inherited getters into an indented,
 * brace-wrapped text block, so no call order is required.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0. The wsdl name and evdatix name are plain strings, so renaming this Java class
 * leaves the names on the wire unchanged.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultReadDbStatusFault")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("drConfig.fault.ReadDbStatusFault")
public class ReadDbStatusFault extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;

    /**
     * Neither the constructor nor setReason checks this value, so null and empty text are both
     * kept.
     */
    @versionClass(version0.class)
    private String reason;



    /**
     * Class {@link ReadDbStatusFault} no arg constructor.
     * 
     */
    public ReadDbStatusFault() {
    }

    /**
     * Class {@link ReadDbStatusFault} all fields constructor.
     * 
     * @param reason
     */
    public ReadDbStatusFault(String reason) {
        this.reason = reason;
    }

    @versionClass(version0.class)
    public String getReason() {
        return this.reason;
    }

    @versionClass(version0.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() { 
        // 120 only sets the builder's starting capacity; longer text makes it grow, so the number
        // never changes the output.
        StringBuilder objString = new StringBuilder(120); 
        objString.append("(drConfig.fault.ReadDbStatusFault) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            // An empty array still prints the opening bracket line and the closing bracket; only a
            // null array prints the word null.
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
                // Commas separate entries but never follow the last: with two messages, index 0
                // gets a comma and index 1 does not.
                if(i1 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // A null reason needs no branch, because StringBuilder.append writes the text null for a
        // null String.
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
