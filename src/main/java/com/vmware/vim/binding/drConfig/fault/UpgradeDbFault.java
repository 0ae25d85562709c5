/*
 * Represents a method fault with a reason string beside the cause and message it inherits through
 * DrConfigMethodFault. Reason enters through the one-argument constructor or setReason and is read
 * by getReason and by toString. toString prints reason after the inherited fields, no other state
 * is kept and no call order is required.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultUpgradeDbFault")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("drConfig.fault.UpgradeDbFault")
public class UpgradeDbFault extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;

    /**
     * Held as given: null, empty and any other text are all accepted without checks.
     */
    @versionClass(version0.class)
    private String reason;



    /**
     * Class {@link UpgradeDbFault} no arg constructor.
     * 
     */
    public UpgradeDbFault() {
    }

    /**
     * Class {@link UpgradeDbFault} all fields constructor.
     * 
     * @param reason
     */
    public UpgradeDbFault(String reason) {
        // Runs after the implicit parent no-arg constructor; only reason is set here.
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
        // The 120-character capacity presizes the builder and does not limit the text.
        StringBuilder objString = new StringBuilder(120); 
        objString.append("(drConfig.fault.UpgradeDbFault) {\n");
        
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
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            // Each message starts a line with six spaces and takes a comma unless it is the last;
            // two messages give a comma only after the first.
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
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
        // Appended directly, so a null reason shows as null and a multi-line reason is not
        // indented.
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
