/*
 * Reports that a move was refused because another move is still running, and holds a reference to
 * that running task so the caller can find it. The reference is kept in one field that the
 * two-argument constructor, the getter and the setter all use. Its annotations declare it as an
 * HmsTask managed object, while MoveTaskInfo in ReplicaMoveManager declares its task as a vim
 * Task. toString adds the reference after the inherited fault fields.
 */
package com.vmware.vim.binding.hms.sdrs.fault;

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
 * Fault thrown when a move is already in progress; carries the running task.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsSdrsFaultMoveAlreadyInProgress")
@fullyQualifiedEvdatixName("hms.sdrs.fault.MoveAlreadyInProgress")
@propertyOrder({ "taskInProgress" })
public class MoveAlreadyInProgress extends SdrsFault {

    /**
     * Task already in progress
     */
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    @versionClass(version7.class)
    private ManagedObjectReference taskInProgress;

    public MoveAlreadyInProgress() {
    }

    public MoveAlreadyInProgress(String originalMessage, ManagedObjectReference taskInProgress) {
        super(originalMessage);
        // Stores the reference as given; null is allowed, and toString then prints taskInProgress
        // = null.
        this.taskInProgress = taskInProgress;
    }

    /**
     * Task that is already in progress.
     */
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    public ManagedObjectReference getTaskInProgress() {
        return taskInProgress;
    }

    /**
     * Task that is already in progress.
     */
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.hms.HmsTask")
    public void setTaskInProgress(ManagedObjectReference taskInProgress) {
        this.taskInProgress = taskInProgress;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Uses 160 characters instead of 120 to make room for the extra taskInProgress entry; this
        // is only an initial size.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.sdrs.fault.MoveAlreadyInProgress) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i=0; i<getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // originalMessage goes in as it is; a null value prints as the text null, because of how
        // StringBuilder.append handles null.
        objString.append("   ").append("originalMessage = ").append(getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("taskInProgress = ");
        if (getTaskInProgress() == null) {
            objString.append("null");
        } else {
            // The task reference is printed through its own toString and indented as one block,
            // the same way faultCause is handled above.
            objString.append(StringUtil.indent("" + getTaskInProgress(), false));
        }
        objString.append("\n").append("}");
        return objString.toString();
    }

    // Keeps the serialization identity stable; changing it breaks deserialization of instances
    // that were written earlier.
    private static final long serialVersionUID = 1L;
}
