/*
 * Fault type that extends HmsMethodFault with three strings: groupMoId, recoverySolution and
 * recoverySolutionLabel. The four-argument constructor sends the message to the parent and stores
 * the three strings in the order they are declared. With the empty constructor, each string stays
 * null until its setter is called. toString prints the inherited faultCause, faultMessage and
 * originalMessage, then the three local fields in the order @propertyOrder lists them.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that an external 
 * recovery solution was requested.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryExternalRecoverySolutionFault")
@propertyOrder({"groupMoId", "recoverySolution", "recoverySolutionLabel"})
@fullyQualifiedEvdatixName("hms.fault.recovery.ExternalRecoverySolutionFault")
public class ExternalRecoverySolutionFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

    // Serialization compares this id on read, so changing it breaks previously stored instances.
    private static final long serialVersionUID = 1L;

    // All three strings start as null here, and toString shows each unset one as null.
    public ExternalRecoverySolutionFault() {
    }

    public ExternalRecoverySolutionFault(String originalMessage,
        String groupMoId, String recoverySolution, String recoverySolutionLabel) {
        // The super call has to come first, so the message reaches the parent before the three
        // fields are assigned.
        super(originalMessage);
        this.groupMoId = groupMoId;
        this.recoverySolution = recoverySolution;
        this.recoverySolutionLabel = recoverySolutionLabel;
    }

    // The three fields are independent: no setter checks or changes another, so any mix of null
    // and non-null values is allowed.
    @versionClass(version7.class)
    private String groupMoId;

    @versionClass(version7.class)
    public String getGroupMoId() {
        return this.groupMoId;
    }

    @versionClass(version7.class)
    public void setGroupMoId(String groupMoId) {
        this.groupMoId = groupMoId;
    }

    @versionClass(version7.class)
    private String recoverySolution;

    @versionClass(version7.class)
    public String getRecoverySolution() {
        return this.recoverySolution;
    }

    @versionClass(version7.class)
    public void setRecoverySolution(String recoverySolution) {
        this.recoverySolution = recoverySolution;
    }

    @versionClass(version7.class)
    private String recoverySolutionLabel;

    @versionClass(version7.class)
    public String getRecoverySolutionLabel() {
        return this.recoverySolutionLabel;
    }

    @versionClass(version7.class)
    public void setRecoverySolutionLabel(String recoverySolutionLabel) {
        this.recoverySolutionLabel = recoverySolutionLabel;
    }

    @Override
    public String toString() {
        // The largest starting capacity in the group, 240, matches the extra fields; the builder
        // still grows when the content is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.recovery.ExternalRecoverySolutionFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the word null; otherwise String.valueOf of the cause goes through
        // StringUtil.indent with false.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()),
                false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                    true));
                if (i < getFaultMessage().length - 1) {
                    // Separator rule: with two messages, index 0 gets a comma since 0 < 1 and
                    // index 1 does not, and each element line ends with a newline.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // originalMessage, groupMoId and recoverySolution lines each end with a comma because more
        // fields follow.
        objString.append(getOriginalMessage()).append(",\n");
        objString.append("   ").append("groupMoId = ");
        objString.append(getGroupMoId()).append(",\n");
        objString.append("   ").append("recoverySolution = ");
        objString.append(getRecoverySolution()).append(",\n");
        objString.append("   ").append("recoverySolutionLabel = ");
        // recoverySolutionLabel is the last field, so its line ends with only a newline before the
        // closing brace.
        objString.append(getRecoverySolutionLabel()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
