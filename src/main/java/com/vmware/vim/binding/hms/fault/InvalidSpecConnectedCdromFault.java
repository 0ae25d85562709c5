/*
 * Extends InvalidSpecFault with an optional vmName for a spec rejected because of a connected
 * CD-ROM. The three-argument constructor passes originalMessage and invalidProperty to
 * InvalidSpecFault and keeps vmName here. toString prints the fault fields, originalMessage and
 * the inherited invalidProperty, then vmName last, all in the same indented style as the rest of
 * the package.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecConnectedCdromFault")
@propertyOrder({ "vmName" })
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecConnectedCdromFault")
public class InvalidSpecConnectedCdromFault extends com.vmware.vim.binding.hms.fault.InvalidSpecFault {
    // Kept at 1 so that serialized instances of this class stay compatible.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version7.class)
    private String vmName;

    public InvalidSpecConnectedCdromFault() {
    }

    // All three parameters are Strings, so mixing up their order still compiles but stores each
    // value in the wrong field; the order is originalMessage, invalidProperty, vmName.
    public InvalidSpecConnectedCdromFault(
        String originalMessage, 
        String invalidProperty,
        String vmName
    ) {
        // The first two arguments go to InvalidSpecFault in the same order they arrive; only
        // vmName stays in this class.
        super(
            originalMessage, 
            invalidProperty
        );
        this.vmName = vmName;
    }

    /**
     * Returns the value of vmName
     */
    @optional
    @versionClass(version7.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Set the value of vmName
     */
    @optional
    @versionClass(version7.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String toString() {
        // The extra capacity covers the invalidProperty and vmName lines; the builder still grows
        // when the text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.InvalidSpecConnectedCdromFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // One line per message entry, indented by six spaces, with commas only between entries.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        // invalidProperty is read through the getter inherited from InvalidSpecFault and printed
        // between originalMessage and vmName.
        objString.append(this.getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // vmName is appended without a null check, since a null String appends as "null", and it
        // is followed by the closing brace.
        objString.append(this.getVmName());
        objString.append("\n}");
        return objString.toString();
    }

}
