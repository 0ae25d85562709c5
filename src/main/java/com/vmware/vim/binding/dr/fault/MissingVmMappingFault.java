/*
 * Base fault for the VM mapping failures in this package: MissingScratchDatastoreFault and
 * MissingVmFolderMappingFault extend it. It adds no fields, so it carries only the cause and
 * messages from DrFault, and toString prints those two under its own name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when there is an missing or invalid storage mapping for
 * VM metadata.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMissingVmMappingFault")
@fullyQualifiedEvdatixName("dr.fault.MissingVmMappingFault")
public class MissingVmMappingFault extends DrFault {

    /**
     * Fixed serialization version; changing it makes existing serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Has no own fields; subclasses rely on this no-argument constructor.
     */
    public MissingVmMappingFault() {
    }

    /**
     * Subclasses override this method to change only the header line, so layout changes here are
     * not inherited by them.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.MissingVmMappingFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Two messages print as the first message followed by a comma and the second without
            // one, each on its own line.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last property, so the closing brace follows it directly.
        objString.append("\n}");
        return objString.toString();
    }

}
