package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.errors.Error;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code TaskInfo} specifies the information that a API user may want to fetch.
 *
 * <p>The class {@code TaskInfo} use a map to store the dynamic fields which are not known or not fixed in
 * the beginning. The field names are {@code String} and field values are {@code DataValue}. <p> This class
 * overrides equals and hashcode, based on the static and dynamic fields in a structure.
 */
public final class TaskInfo implements Serializable, StaticStructure {

    /**
     * Changing this breaks deserialisation of instances serialised earlier.
     */
    private final static long serialVersionUID = 1l;

    // Here declare static structure fields
    private String id;

    private String name;

    private String entityId;

    private String entityName;

    private Error error;

    private String parentTaskId;

    /**
     * A primitive boolean, so the field can never be absent: unset reads as false.
     */
    private boolean cancellable;

    private TaskState state;

    /**
     * A long, though the struct type declares progress as IntegerType.
     */
    private long progress;

    private Calendar queueTime;

    private Calendar startTime;

    private Calendar completionTime;

    // This class uses a map to store the dynamic fields which are not known earlier.
    // The field names are String and field values are DataValue.
    // This class overrides equals and hashcode, based on the static and dynamic fields in a structure
    protected final StructValue __dynamicStructureFields;

    /**
     * Public constructor to create an instance of TaskInfo.
     */
    public TaskInfo() {
        // Starts with no dynamic fields, under the task_info type name.
        this(createEmptyStructValue());
    }

    /**
     * Rejects a null map with IllegalArgumentException. The given StructValue is kept as is and
     * becomes this object's dynamic field store.
     */
    protected TaskInfo(StructValue dynamicFields) {
        Validate.notNull(dynamicFields);
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Get Id of the task.
     *
     * @return {@code String} Id of the task.
     */
    public String getId() {
        return id;
    }

    /**
     * {@code setId} Id of the task.
     *
     * @param id Id of the task.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get Name of the task.
     *
     * @return {@code String} Name of the task.
     */
    public String getName() {
        return name;
    }

    /**
     * {@code setName} Name of the task.
     *
     * @param name Name of the task.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get Id of the entity on which the task is running.
     *
     * @return {@code String} Id of the entity on which the task is running.
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * {@code setEntityId} Id of the entity on which the task is running.
     *
     * @param entityId Id of the entity on which the task is running.
     */
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Get Name of the entity on which the task is running.
     *
     * @return {@code String} Name of the entity on which the task is running.
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * {@code setEntityName} Name of the entity on which the task is running.
     *
     * @param entityName Name of the entity on which the task is running.
     */
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Get the error of the task, if any.
     *
     * @return {@code Error} Error of the task, or null if there is none.
     */
    public Error getError() {
        return error;
    }

    /**
     * {@code setError} Error of the task.
     *
     * @param error Error of the task, or null if there is none.
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Get Id of the parent task.
     *
     * @return {@code String} Id of the parent task.
     */
    public String getParentTaskId() {
        return parentTaskId;
    }

    /**
     * {@code setParentTaskId} Id of the parent task.
     *
     * @param parentTaskId Id of the parent task.
     */
    public void setParentTaskId(String parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    /**
     * Get True if the task can be cancelled false otherwise.
     *
     * @return {@code boolean} True if the task can be cancelled false otherwise.
     */
    public boolean getCancellable() {
        return cancellable;
    }

    /**
     * {@code setCancellable} True if the task can be cancelled false otherwise.
     *
     * @param cancellable True if the task can be cancelled false otherwise.
     */
    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Get State of the task. If the task is running. then the state is {@code TaskState#RUNNING} or if task
     * is finished then the state can be either {@code TaskState#SUCCESS} for success, {@code TaskState#ERROR} for
     * failure, or {@code TaskState#CANCELLED} if the task is cancelled. If the task is not yet started
     * the state is {@code TaskState#QUEUED}.
     *
     * @return {@code TaskState} State of the task.
     */
    public TaskState getState() {
        return state;
    }

    /**
     * {@code setState} State of the task. If the task is running. then the state is {@code TaskState#RUNNING}
     * or if task is finished then the state can be either {@code TaskState#SUCCESS} for success {@code
     * TaskState#ERROR} for failure, or {@code TaskState#CANCELLED} if the task is cancelled. If the task is not
     * yet started the state is {@code TaskState#QUEUED}.
     *
     * @param state State of the task.
     */
    public void setState(TaskState state) {
        this.state = state;
    }

    /**
     * Get a number that indicates how much progress the task has reported.
     *
     * @return {@code long} A number that indicates how much progress the task has reported.
     */
    public long getProgress() {
        return progress;
    }

    /**
     * {@code setProgress} A number that indicates how much progress the task has reported.
     *
     * @param progress A number that indicates how much progress the task has reported.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Get Timestamp when the task has been accepted by the system.
     *
     * @return {@code Calendar} Timestamp when the task has been accepted by the system.
     */
    public Calendar getQueueTime() {
        return queueTime;
    }

    /**
     * {@code setQueueTime} Timestamp when the task has been accepted by the system.
     *
     * @param queueTime Timestamp when the task has been accepted by the system.
     */
    public void setQueueTime(Calendar queueTime) {
        this.queueTime = queueTime;
    }

    /**
     * Get Timestamp when the task was started by the system.
     *
     * @return {@code Calendar} Timestamp when the task was started by the system.
     */
    public Calendar getStartTime() {
        return startTime;
    }

    /**
     * {@code setStartTime} Timestamp when the task was started by the system.
     *
     * @param startTime Timestamp when the task was started by the system.
     */
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Get Timestamp when the task was completed, that is when the task was either completed as success,
     * completed as error, or cancelled. For active task this value is not present.
     *
     * @return {@code Calendar} Timestamp when the task was completed, that is when the task was either
     *         completed as success, completed as error, or cancelled. For active task this value is not
     *         present.
     */
    public Calendar getCompletionTime() {
        return completionTime;
    }

    /**
     * {@code setCompletionTime} Timestamp when the task was completed, that is when the task was either
     * completed as success, completed as error, or cancelled. For active task this value is not present.
     *
     * @param completionTime Timestamp when the task was completed, that is when the task was either
     *        completed as success, completed as error, or cancelled. For active task this value is not
     *        present.
     */
    public void setCompletionTime(Calendar completionTime) {
        this.completionTime = completionTime;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.taskInfo;
    }

    /**
     * Copies the dynamic fields before writing the static ones. The held map therefore never gains
     * the static names, and repeated calls start from the same dynamic content.
     */
    @Override
    public StructValue _getDataValue() {
        // Make a copy of the dynamic structure fields
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the DataValue with the static field values in the given object.
     *
     * @param dataValue Struct value which need to be updated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key must match a field name in StructDefinitions.taskInfo. getField looks up the
        // declared type that BindingsUtil converts the value against.
        dataValue.setField("id", BindingsUtil.toDataValue(id,
            _getType().getField("id")));
        dataValue.setField("name", BindingsUtil.toDataValue(name,
            _getType().getField("name")));
        dataValue.setField("entity_id", BindingsUtil.toDataValue(entityId,
            _getType().getField("entity_id")));
        dataValue.setField("entity_name", BindingsUtil.toDataValue(entityName,
            _getType().getField("entity_name")));
        dataValue.setField("error", BindingsUtil.toDataValue(error,
            _getType().getField("error")));
        dataValue.setField("parent_task_id", BindingsUtil.toDataValue(parentTaskId,
            _getType().getField("parent_task_id")));
        // cancellable and progress are primitives, so they are always sent, defaulting to false
        // and 0 if never set.
        dataValue.setField("cancellable", BindingsUtil.toDataValue(cancellable,
            _getType().getField("cancellable")));
        dataValue.setField("state", BindingsUtil.toDataValue(state,
            _getType().getField("state")));
        dataValue.setField("progress", BindingsUtil.toDataValue(progress,
            _getType().getField("progress")));
        dataValue.setField("queue_time", BindingsUtil.toDataValue(queueTime,
            _getType().getField("queue_time")));
        dataValue.setField("start_time", BindingsUtil.toDataValue(startTime,
            _getType().getField("start_time")));
        dataValue.setField("completion_time", BindingsUtil.toDataValue(completionTime,
            _getType().getField("completion_time")));
    }

    @Override
    public void _validate() {
        // Validates a freshly built value, so dynamic fields are checked together with the static
        // ones.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The output includes the dynamic fields as well as the static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        // Compares against the dynamic StructValue's name. For an instance made by _newInstance,
        // that is the name of the value supplied, not necessarily task_info.
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clz) {
        return BindingsUtil.convertTo(this, clz);
    }

    /**
     * Sets the Dynamic field {@code fieldName} with corresponding DataValue {@code value}.
     *
     * @param fieldName Dynamic field name. This cannot be any of the static field name.
     * @param value DataValue of the dynamic field.
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static names are refused with BindingsException, so a dynamic field never shares a name
        // with a static field through this method.
        if (_getType().getFieldNames().contains(
                fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Returns the DataValue of the given Dynamic field {@code fieldName}.
     *
     * @param fieldName Dynamic field name.
     * @return DataValue of the dynamic field.
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws BindingsException rather than returning null, so check
        // _getDynamicFieldNames first when the field may be missing.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns the Set of Dynamic field names.
     *
     * @return Set of Dynamic field names.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the structure type of the taskinfo.
     *
     * @return {@link StructType} The structure type of the taskinfo.
     */
    public static StructType _getClassType() {
        return StructDefinitions.taskInfo;
    }

    /**
     * Return the FQN canonical name for the Dynamic Structure. It returns the canonical structure name of
     * dynamic structure
     *
     * <p> This API is mainly useful in cases where an instance of a Dynamic Structure like {@code
     * VapiStruct} is received via an ApiInterface which returns abstract structures like {@code Any} or
     * {@code AnyError} and the Dynamic structure is not registered for the user's metadata {@code Provider}
     * but registered for Client's metadata {@code Provider}. In such cases, users can use this API for
     * getting the type and then using the type, can use the metadata APIS {@code getStructureType} for
     * getting dynamic structure type.
     *
     * @return Canonical structure name of dynamic structure
     */
    public String _getCanonicalName() {
        // Can differ from _getCanonicalTypeName, which always gives the task_info type name.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Return the FQN canonical type name for the structure.
     *
     * @return FQN canonical structure name of a structure
     */
    public static String _getCanonicalTypeName() {
        return TaskInfo._getClassType().getName();
    }

    /**
     * Creates TaskInfo instance for the{@code StructValue} value. This method accepts ownership of the
     * {@code value}; caller should not directly use or modify the given {@code value}.
     *
     * @param value Dynamic StructValue instance.
     * @return returns TaskInfo Instance.
     */
    public static TaskInfo _newInstance(StructValue value) {
        // The caller hands over the value itself, so later changes by the caller would show up in
        // this instance. The value's name may differ from task_info.
        return new TaskInfo(value);
    }

    /**
     * Reading StructDefinitions.taskInfo here triggers that class's static initialisation if it
     * has not run yet.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.taskInfo.getName());
    }

    /**
     * Builder class to create an instance of the {@code TaskInfo}
     *
     */
    public final static class Builder {

        private String id;

        private String name;

        private String entityId;

        private String entityName;

        private Error error;

        private String parentTaskId;

        private boolean cancellable;

        private TaskState state;

        private long progress;

        private Calendar queueTime;

        private Calendar startTime;

        private Calendar completionTime;

        /**
         * Constructor of the builder
         *
         * @param id Id of the task.
         * @param name Name of the task.
         * @param entityId Id of the entity on which the task is running.
         * @param cancellable Indicates task can be cancelled or not
         * @param state State of the task.
         * @param progress A number that indicates how much progress the task has reported.
         * @param queueTime Timestamp when the task has been accepted by the system.
         */
        public Builder(String id, String name, String entityId, boolean cancellable,
            TaskState state, long progress, Calendar queueTime) {
            // No null checks are made here. A null required field shows up only when _validate
            // runs on the built object.
            this.id = id;
            this.name = name;
            this.entityId = entityId;
            this.cancellable = cancellable;
            this.state = state;
            this.progress = progress;
            this.queueTime = queueTime;
        }

        /**
         * Sets the entity name.
         *
         * @param entityName Name of the entity on which the task is running.
         * @return this builder instance.
         */
        public Builder setEntityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        /**
         * Sets the error.
         *
         * @param error Error of the task.
         * @return this builder instance.
         */
        public Builder setError(Error error) {
            this.error = error;
            return this;
        }

        /**
         * Sets the parent task id.
         *
         * @param parentTaskId Id of the parent task.
         * @return this builder instance.
         */
        public Builder setParentTaskId(String parentTaskId) {
            this.parentTaskId = parentTaskId;
            return this;
        }

        /**
         * Sets the task start time.
         *
         * @param startTime Timestamp when the task was started by the system.
         * @return this builder instance.
         */
        public Builder setStartTime(Calendar startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Sets the task completion time.
         *
         * @param completionTime Timestamp when the task was completed, that is when the task was either
         *        completed as success, completed as error, or cancelled. For active task this value is not
         *        present.
         * @return this builder instance.
         */
        public Builder setCompletionTime(Calendar completionTime) {
            this.completionTime = completionTime;
            return this;
        }

        /**
         * Creates the {@code TaskInfo} instance.
         */
        public TaskInfo build() {
            // Built through the no-argument constructor, so a built instance always starts with no
            // dynamic fields.
            TaskInfo result = new TaskInfo();
            // set all the fields
            result.setId(this.id);
            result.setName(this.name);
            result.setEntityId(this.entityId);
            result.setEntityName(this.entityName);
            result.setError(this.error);
            result.setParentTaskId(this.parentTaskId);
            result.setCancellable(this.cancellable);
            result.setState(this.state);
            result.setProgress(this.progress);
            result.setQueueTime(this.queueTime);
            result.setStartTime(this.startTime);
            result.setCompletionTime(this.completionTime);
            return result;
        }
    }

}
