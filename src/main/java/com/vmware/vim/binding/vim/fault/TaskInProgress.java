/*
 * Reports that a task is still running by adding to VimFault a single field that references the
 * Task managed object. The reference is set by the full constructor or setTask and read by
 * getTask. Nothing validates it, and the default constructor leaves it null. toString prints
 * faultCause, faultMessage and then task, the one name in propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A task is still in progress.
 */
@versionClass(version1.class)
@wsdlName("TaskInProgress")
@propertyOrder({"task"})
@fullyQualifiedEvdatixName("vim.fault.TaskInProgress")
public class TaskInProgress extends VimFault {

    // Kept at 1L; changing it stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 1L;

    /**
     * The task that is in progress.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version1.class)
    private ManagedObjectReference task;

    /**
     * <p>
     * <code>TaskInProgress</code> class default constructor.
     * </p>
     */
    public TaskInProgress() {
    }

    /**
     * <p>
     * <code>TaskInProgress</code> class full constructor.
     * </p>
     */
    public TaskInProgress(final ManagedObjectReference task) {
        // Accepts null without complaint, even though, unlike datastore in
        // StorageVmotionIncompatible, this field is not marked optional.
        this.task = task;
    }

    /**
     * Returns the task that is in progress.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version1.class)
    public ManagedObjectReference getTask() {
        return this.task;
    }

    /**
     * Sets the task that is in progress.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version1.class)
    public void setTask(final ManagedObjectReference task) {
        // Overwrites the current reference; getTask returns whatever was set last.
        this.task = task;
    }

    /**
     * Return a string representation of the TaskInProgress object.
     * 
     * @return String a string representation of the TaskInProgress object.
     */
    @Override
    public String toString() {
        // 120 presizes for three fields and is not a limit.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.TaskInProgress) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Commas go between messages only, so three messages get commas after the first two.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("task").append(" = ");
        // task prints as null when unset and otherwise as its indented text, the same treatment
        // faultCause gets.
        if (getTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTask(), false));
        }
        // Closes the block without a comma after the last field.
        objString.append("\n}");
        return objString.toString();
    }
}
