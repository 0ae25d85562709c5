/*
 * Defines a distinct fault type for a site configuration that failed because of settings taken
 * from its organization. It adds no fields of its own beyond those of HmsMethodFault. One
 * constructor leaves everything unset and the other forwards an original message to the parent.
 * toString renders the inherited faultCause, faultMessage and originalMessage fields, in that
 * order, as a brace-delimited block headed by the type's qualified name.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * HmsFaultUnsupportedOrgConfigurationFault is thrown when the hms. provider 
 * failed to configure a site based on the requested configuration settings 
 * derived from the organization associated to this site.
 * 
 * @since HMS.version21
 */
@internal
@versionClass(version21.class)
@wsdlName("HmsFaultUnsupportedOrgConfigurationFault")
@fullyQualifiedEvdatixName("hms.fault.UnsupportedOrgConfigurationFault")
public class UnsupportedOrgConfigurationFault extends HmsMethodFault {
    /**
     * Fixes the serialization id so the JVM does not compute one from the class shape. It must be
     * changed by hand if the serialized form stops being compatible.
     */
    private static final long serialVersionUID = 1L;
    
    public UnsupportedOrgConfigurationFault() {
    }
    
    public UnsupportedOrgConfigurationFault(String originalMessage) {
      // Only the message is forwarded, because this class keeps no state of its own that would
      // need setting.
      super(originalMessage);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.UnsupportedOrgConfigurationFault) {");
        objString.append("\n");        
        objString.append("   ").append("faultCause = ");
        // A null cause prints as the literal null. Otherwise the cause's own string form is passed
        // through StringUtil.indent with the flag false, unlike the message entries below, which
        // use true.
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
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
