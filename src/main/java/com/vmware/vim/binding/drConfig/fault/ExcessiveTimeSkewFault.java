/*
 * Declares a fault type under DrConfigRuntimeFault that adds no fields. Its only behavior is a
 * toString that renders the inherited faultCause and faultMessage properties as an indented block
 * headed by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tied to version3. The WSDL and fully qualified EVDATIX names are set explicitly, so they stay
 * fixed if the Java class is renamed.
 */
@versionClass(version3.class)
@wsdlName("DrConfigFaultExcessiveTimeSkewFault")
@fullyQualifiedEvdatixName("drConfig.fault.ExcessiveTimeSkewFault")
public class ExcessiveTimeSkewFault extends DrConfigRuntimeFault {
	/**
	 * Explicit serialization version. Java serialization rejects a stream whose recorded value
	 * differs, so changing it stops older serialized instances from being read.
	 */
	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 80 is only the starting capacity; the builder grows as needed, so a long cause or many
        // messages still render in full.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.ExcessiveTimeSkewFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the literal null and is never passed to StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry sits on its own line after six spaces. Every entry but the last
            // gets a comma, so two entries give a comma after index 0 and none after index 1.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma here, because faultMessage is the last property before the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
