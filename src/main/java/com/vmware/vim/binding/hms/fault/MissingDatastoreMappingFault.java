/*
 * Fault type that extends ConfigureReplicationFault and adds one string, vmMoId; the class and its
 * field are tied to version7. groupName is not declared here: the three-argument constructor
 * passes it up with originalMessage, and toString reads it back through the inherited
 * getGroupName. toString prints five values in a fixed order: faultCause, faultMessage,
 * originalMessage, groupName, vmMoId.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultMissingDatastoreMappingFault")
@propertyOrder({"vmMoId"})
@fullyQualifiedEvdatixName("hms.fault.MissingDatastoreMappingFault")
public class MissingDatastoreMappingFault extends ConfigureReplicationFault {

    // Fixed serialization id; altering it breaks deserialization of instances stored under the
    // previous value.
    private static final long serialVersionUID = 1L;

    // Null until it is set by the constructor or by setVmMoId; a null value prints as vmMoId =
    // null.
    @versionClass(version7.class)
    private String vmMoId;

    public MissingDatastoreMappingFault() {
    }

    // Argument order matters. originalMessage and groupName both go to the parent constructor, and
    // only vmMoId is stored here. All three are Strings, so swapped arguments still compile.
    public MissingDatastoreMappingFault(String originalMessage, String groupName, String vmMoId) {
        super(originalMessage, groupName);
        this.vmMoId = vmMoId;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public String getVmMoId() {
        return this.vmMoId;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setVmMoId(String vmMoId) {
        this.vmMoId = vmMoId;
    }

    @Override
    public String toString() {
        // The starting capacity is larger than in classes with fewer fields, but it is only a
        // hint; the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.MissingDatastoreMappingFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One line per message, each indented by six spaces, with a comma after every element
            // but the last; three messages give two commas.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ");
        // The value comes from the inherited getter, so it shows whatever the parent class holds
        // for groupName.
        objString.append(this.getGroupName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmMoId = ");
        objString.append(this.getVmMoId());
        // vmMoId is the final entry, so it ends with a newline and no comma before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
