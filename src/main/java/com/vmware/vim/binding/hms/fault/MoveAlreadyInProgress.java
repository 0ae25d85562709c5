/*
 * Fault type carrying a reference to a task, held as a ManagedObjectReference whose
 * managedObjectType annotation names HmsTask. The class and its field are tied to version7. The
 * two-argument constructor passes originalMessage to HmsMethodFault and keeps the reference.
 * toString prints faultCause, faultMessage, originalMessage and taskInProgress in that order. The
 * reference and the cause are both printed through a null check and StringUtil.indent, not
 * appended directly.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultMoveAlreadyInProgress")
@propertyOrder({"taskInProgress"})
@fullyQualifiedEvdatixName("hms.fault.MoveAlreadyInProgress")
public class MoveAlreadyInProgress extends HmsMethodFault {

    // Fixed serialization id; changing it makes earlier serialized instances incompatible with
    // this class.
    private static final long serialVersionUID = 1L;

    // The annotation records that the referenced object is expected to be an HmsTask. The field
    // itself is a plain ManagedObjectReference, and nothing in this class checks the target type,
    // so any reference can be stored.
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    @versionClass(version7.class)
    private ManagedObjectReference taskInProgress;

    public MoveAlreadyInProgress() {
    }

    // The reference is stored as passed, null included; originalMessage goes to the superclass
    // constructor.
    public MoveAlreadyInProgress(String originalMessage, ManagedObjectReference taskInProgress) {
        super(originalMessage);
        this.taskInProgress = taskInProgress;
    }

    /**
     * @since version7
     */
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    @versionClass(version7.class)
    public ManagedObjectReference getTaskInProgress() {
        return this.taskInProgress;
    }

    /**
     * @since version7
     */
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    @versionClass(version7.class)
    public void setTaskInProgress(ManagedObjectReference taskInProgress) {
        this.taskInProgress = taskInProgress;
    }

    @Override
    public String toString() {
        // Initial capacity 160 is only a sizing hint; a long nested reference string simply makes
        // the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.MoveAlreadyInProgress) {\n");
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
            // Each message is placed on its own six-space-indented line, with commas between
            // elements and none after the last one; a zero-length array prints just the header and
            // the closing bracket.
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
        objString.append("taskInProgress = ");
        // Unlike a plain String field, the reference is printed through the same null check used
        // for faultCause. null prints literally, and any other reference has its string form
        // passed through StringUtil.indent with false.
        if (this.getTaskInProgress() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getTaskInProgress(), false));
        }
        // taskInProgress is the final entry, so it ends with a newline instead of a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
