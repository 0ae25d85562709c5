package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>Task</code> managed object type provides information about a task on the server system.
 */
@versionClass(version1.class)
@managed
@fullyQualifiedEvdatixName("vim.Task")
@wsdlName("Task")
public interface Task extends ExtensibleManagedObject {
    /**
     * <p>
     * Data object reflecting the state of the managed object.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @name("info")
    @readonly
    @versionClass(version1.class)
    void getInfo(Future<com.vmware.vim.binding.vim.TaskInfo> _returnValue);
    /**
     * <p>
     * Data object reflecting the state of the managed object.
     * </p>
     *
     * @return the task info
     */
    @name("info")
    com.vmware.vim.binding.vim.TaskInfo getInfo();

    /**
     * <p>
     * Cancels the task.
     * </p>
     *
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("CancelTask")
    @versionClass(version1.class)
    @privilege("dynamic")
    @faults("InvalidState")
    void cancel(
        Future<Void> _returnValue
    );

    /**
     * <p>
     * Cancels the task.
     * </p>
     *
     * @throws com.vmware.vim.binding.vim.fault.InvalidState
     */
    @wsdlName("CancelTask")
    void cancel() throws InvalidState;

    /**
     * <p>
     * Updates completion progress of the task.
     * </p>
     *
     * @param percentDone Percentage of completion of the task
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("UpdateProgress")
    @versionClass(version2.class)
    @privilege("Task.Update")
    @faults({"InvalidState", "OutOfBounds"})
    void UpdateProgress(
        @name("percentDone") @versionClass(version2.class)
        int percentDone,
        Future<Void> _returnValue
    );

    /**
     * <p>
     * Updates completion progress of the task.
     * </p>
     *
     * @param percentDone Percentage of completion of the task
     * @throws com.vmware.vim.binding.vim.fault.InvalidState
     * @throws com.vmware.vim.binding.vim.fault.OutOfBounds
     */
    @wsdlName("UpdateProgress")
    void UpdateProgress(
        int percentDone
    ) throws InvalidState, OutOfBounds;

    /**
     * <p>
     * Used to set the state of a task, with an optional result and fault.
     * </p>
     *
     * @param state The state of the task.
     * @param result The optional result.
     * @param _fault The optional fault.
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("SetTaskState")
    @versionClass(version2.class)
    @privilege("Task.Update")
    @faults("InvalidState")
    void setState(
        @name("state") @versionClass(version2.class)
        TaskInfo.State state,
        @name("result") @versionClass(version2.class)
        @optional
        Object result,
        @name("fault") @versionClass(version2.class)
        @optional
        Exception _fault,
        Future<Void> _returnValue
    );

    /**
     * <p>
     * Used to set the state of a task, with an optional result and fault.
     * </p>
     *
     * @param state The state of the task.
     * @param result The optional result.
     * @param _fault The optional fault.
     * @throws com.vmware.vim.binding.vim.fault.InvalidState
     */
    @wsdlName("SetTaskState")
    void setState(
        TaskInfo.State state,
        Object result,
        Exception _fault
    ) throws InvalidState;

    /**
     * <p>
     * Sets the human-readable description of the task.
     * </p>
     *
     * @param description Human-readable description of the task
     * @param _returnValue Future receiving the result of the operation
     */
    @wsdlName("SetTaskDescription")
    @versionClass(version5.class)
    @privilege("Task.Update")
    void UpdateDescription(
        @name("description") @versionClass(version5.class)
        LocalizableMessage description,
        Future<Void> _returnValue
    );

    /**
     * <p>
     * Sets the human-readable description of the task.
     * </p>
     *
     * @param description Human-readable description of the task
     */
    @wsdlName("SetTaskDescription")
    void UpdateDescription(
        LocalizableMessage description
    );

}
