/*
 * Describes a method fault with a reason string on top of the cause and message inherited through
 * DrConfigMethodFault. Data enters through the one-argument constructor or setReason and leaves
 * through getReason. toString joins reason with the inherited values into a multi-line text form,
 * and the class keeps no other state.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations attach a version class, a WSDL name, a property order and a dotted name to the
 * type; propertyOrder lists reason, the only field declared here.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultRecreateDbSchemaFault")
@propertyOrder("reason")
@fullyQualifiedEvdatixName("drConfig.fault.RecreateDbSchemaFault")
public class RecreateDbSchemaFault extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String reason;



    /**
     * Class {@link RecreateDbSchemaFault} no arg constructor.
     * 
     */
    public RecreateDbSchemaFault() {
    }

    /**
     * Class {@link RecreateDbSchemaFault} all fields constructor.
     * 
     * @param reason
     */
    public RecreateDbSchemaFault(String reason) {
        // Runs after the implicit call to the parent's no-arg constructor and stores reason
        // unchecked.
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
        StringBuilder objString = new StringBuilder(120); 
        objString.append("(drConfig.fault.RecreateDbSchemaFault) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is written as null directly rather than passed through StringUtil.indent.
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
            // The length test runs before each pass, so an empty message array adds no entries and
            // the comma test inside the body is never evaluated.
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
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
