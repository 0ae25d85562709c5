package com.vmware.vapi.core;

import com.vmware.vapi.data.DataDefinition;
import com.vmware.vapi.data.ErrorDefinition;

import java.util.Collections;
import java.util.Set;

/**
 * Describes an operation: its identifier, the definitions of its input and output, the errors it
 * declares and whether it runs as a task.
 */
public final class MethodDefinition {

    /** Whether an operation can run as a task. */
    public enum TaskSupport {
        NONE, TASK, TASK_ONLY
    }

    private final MethodIdentifier identifier;
    private final DataDefinition inputDefinition;
    private final DataDefinition outputDefinition;
    private final Set<ErrorDefinition> errorDefinitions;
    private final TaskSupport taskSupport;

    public MethodDefinition(MethodIdentifier identifier, DataDefinition inputDefinition,
            DataDefinition outputDefinition, Set<ErrorDefinition> errorDefinitions) {
        this(identifier, inputDefinition, outputDefinition, errorDefinitions, TaskSupport.NONE);
    }

    public MethodDefinition(MethodIdentifier identifier, DataDefinition inputDefinition,
            DataDefinition outputDefinition, Set<ErrorDefinition> errorDefinitions, TaskSupport taskSupport) {
        this.identifier = identifier;
        this.inputDefinition = inputDefinition;
        this.outputDefinition = outputDefinition;
        this.errorDefinitions = errorDefinitions == null ? Collections.<ErrorDefinition>emptySet() : errorDefinitions;
        this.taskSupport = taskSupport == null ? TaskSupport.NONE : taskSupport;
    }

    public MethodIdentifier getIdentifier() {
        return identifier;
    }

    public DataDefinition getInputDefinition() {
        return inputDefinition;
    }

    public DataDefinition getOutputDefinition() {
        return outputDefinition;
    }

    public Set<ErrorDefinition> getErrorDefinitions() {
        return errorDefinitions;
    }

    public TaskSupport getTaskSupport() {
        return taskSupport;
    }
}
