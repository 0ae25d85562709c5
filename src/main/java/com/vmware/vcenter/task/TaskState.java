package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Enumerated type represents the state of the task.
 */
public final class TaskState extends ApiEnumeration<TaskState> {

    /**
     * Enumeration values.
     */
    public static enum Values {

        /**
         * The task is queued for execution but not yet started.
         */
        QUEUED,

        /**
         * The task is running.
         */
        RUNNING,

        /**
         * The task failed with an error. The error can be retrieved via the {@code
         * TaskInfo#getError} method of {@code TaskInfo}.
         */
        ERROR,

        /**
         * The task completed successfully.
         */
        SUCCESS,

        /**
         * The task is currently being cancelled.
         */
        CANCELLING,

        /**
         * The task has been cancelled.
         */
        CANCELLED,

        /**
         * Unknown value.
         */
        _UNKNOWN
    };

    /**
     * The task is queued for execution but not yet started.
     */
    public static final TaskState QUEUED = new TaskState("QUEUED");

    /**
     * The task is running.
     */
    public static final TaskState RUNNING = new TaskState("RUNNING");

    /**
     * The task failed with an error. The error can be retrieved via the {@code
     * TaskInfo#getError} method of {@code TaskInfo}.
     */
    public static final TaskState ERROR = new TaskState("ERROR");

    /**
     * The task completed successfully.
     */
    public static final TaskState SUCCESS = new TaskState("SUCCESS");

    /**
     * The task is currently being cancelled.
     */
    public static final TaskState CANCELLING = new TaskState("CANCELLING");

    /**
     * The task has been cancelled.
     */
    public static final TaskState CANCELLED = new TaskState("CANCELLED");

    private final static long serialVersionUID = 1l;

    /**
     * Must be declared after the constants. Static initialisers run in order, so moving it above
     * them would fill the array with nulls. _UNKNOWN is deliberately left out.
     */
    private final static TaskState[] VALUES = new TaskState[]{QUEUED, RUNNING, ERROR, SUCCESS, CANCELLING, CANCELLED};

    /**
     * Built from VALUES, so it knows exactly the six named states and nothing else.
     */
    private final static Map<String, TaskState> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

    /**
     * Unknown value. Clients should not use this constructor to create instances.
     */
    private TaskState() {
        // Calling the super with _UNKNOWN, which actually is a enum value so that it is correctly interpreted
        // in other languages as well
        super(Values._UNKNOWN.name());
    }

    private TaskState(String name) {
        super(name);
    }

    /**
     * Returns the array of possible values of this class.
     *
     * @return array of possible values of this class.
     */
    public static TaskState[] values() {
        // Returns a copy so callers cannot change the shared array.
        return VALUES.clone();
    }

    /**
     * Returns a enum object of this class for the given name.
     *
     * @param name The name of the requested enumeration value.
     *
     * @return The enum object with the given name.
     *
     * @throws NullPointerException if name is null.
     */
    public static TaskState valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }

        // Known names return the shared constants, so those results can be compared with ==.
        TaskState result = NAME_TO_VALUE_MAP.get(name);
        if (result != null) {
            return result;
        }

        // For forward compatibility in case new enum values are added to an already deployed enumeration
        result = new TaskState(name);
        return result;
    }

    /**
     * Returns true for the unknown value of the current class
     *
     * @return true, if the enumeration represented by this object is an unknown value, else false.
     */
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Returns the enum of type {@code TaskState.Values} that this object represents.
     *
     * <p>Should be used while handling the return value of an operation, in a switch case block. Programmers
     * should handle all the values and write a default case for handling scenarios due to version mismatches
     * when the server sends back new enumeration fields that are not known to the client.
     *
     * @return The enum of type {@code TaskState.Values} that this object represents.
     */
    public Values getEnumValue() {
        try {
            // Values.valueOf throws IllegalArgumentException for any name outside Values. That
            // maps unrecognised names to _UNKNOWN instead of failing.
            return Values.valueOf(this.name());
        } catch (IllegalArgumentException e) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Method required for enum deserialization.
     *
     * @return the object to be deserialized instead of the original object.
     */
    private Object readResolve() {
        // Swaps the deserialised copy for the shared constant, so == on known states still holds
        // after deserialisation.
        return TaskState.valueOf(super.name());
    }
}
