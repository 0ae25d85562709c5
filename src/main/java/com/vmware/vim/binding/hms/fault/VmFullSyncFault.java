package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data type HmsFaultVmFullSyncFault provides the names of virtual machine
 * files that failed a full sync operation performed as part of a planned migration 
 * or during recovery.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmFullSyncFault")
@propertyOrder({"failedVmNames",})
@fullyQualifiedEvdatixName("hms.fault.VmFullSyncFault")
public class VmFullSyncFault extends HmsMethodFault {
    // Fixed at 1 so that previously serialized faults stay readable. Changing it breaks
    // deserialization of those streams.
    private static final long serialVersionUID = 1L;

    /** @since HMS.version7 */
    @versionClass(version7.class)
    private String failedVmNames;
    
    // Leaves failedVmNames null until setFailedVmNames is called.
    public VmFullSyncFault() {
    }
    
    // The names arrive as one String, not a list, and are stored exactly as given, including null.
    public VmFullSyncFault(
        String originalMessage,
        String failedVmNames
    ) {
        super(originalMessage);
        this.failedVmNames = failedVmNames;
    }

    /**
     * Return the names of virtual machine files that failed a 
     * full sync as part of a planned migration or during recovery.
     * 
     * @return String
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public String getFailedVmNames() {
        return this.failedVmNames;
    }

    /**
     * Set the names of virtual machine files that failed a 
     * full sync as part of a planned migration or during recovery.
     * 
     * @param failedVmNames
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public void setFailedVmNames(String failedVmNames) {
        // No check is made, so null or an empty string is accepted and printed as is.
        this.failedVmNames = failedVmNames;
    }

    @Override
    public String toString() {
        // 160 gives more room than the 120 used by faults without extra fields. It is a hint only,
        // and the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.VmFullSyncFault) {");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
                // The last entry gets no comma.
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
        // This comma exists only because failedVmNames follows. The final field line ends without
        // one.
        objString.append(",");
        objString.append("\n");
        // The subclass's own field is printed after the inherited ones. A null value shows as
        // "null".
        objString.append("   ").append("failedVmNames = ");
        objString.append(getFailedVmNames());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
