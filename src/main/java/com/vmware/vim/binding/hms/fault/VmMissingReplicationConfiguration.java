/*
 * Defines a distinct fault type for a virtual machine configuration that has no replication
 * settings. It carries only what HmsMethodFault holds. The constructors either set nothing or pass
 * an original message up. toString lists faultCause, faultMessage and originalMessage inside a
 * block headed by the type's qualified name.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data type HmsFaultVmMissingReplicationConfiguration is a fault thrown when the
 * specified virtual machine configuration has no replication settings.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmMissingReplicationConfiguration")
@fullyQualifiedEvdatixName("hms.fault.VmMissingReplicationConfiguration")
public class VmMissingReplicationConfiguration extends HmsMethodFault {
    /**
     * A fixed serialization id that has to be kept in step by hand with any incompatible change to
     * the serialized fields.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The no-argument form sets nothing itself; any message comes only from the parent's defaults
     * or its setters.
     */
    public VmMissingReplicationConfiguration() {
    }
    
    public VmMissingReplicationConfiguration(String originalMessage) {
      super(originalMessage);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.VmMissingReplicationConfiguration) {");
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
            // An empty array gives just the opening bracket line followed by "   ]". For one
            // entry, i < length - 1 is false at i = 0, so no comma is written.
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
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("originalMessage = ");
        // StringBuilder.append writes the text null when the message is null, so this line needs
        // no null check of its own.
        objString.append(getOriginalMessage());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
