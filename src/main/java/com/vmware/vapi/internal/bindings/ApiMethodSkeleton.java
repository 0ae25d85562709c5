package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.ConstraintValidationException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorDefinition;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.Error;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the generated server methods: checks the input structure, hands it to
 * {@link #doInvoke} and turns a thrown error into an error result.
 */
public abstract class ApiMethodSkeleton {

    private final MethodIdentifier identifier;
    private final StructType inputType;
    private final Type outputType;
    private final TypeConverter typeConverter;
    private final List<? extends Type> errorTypes;
    private final MethodDefinition.TaskSupport taskSupport;

    public ApiMethodSkeleton(InterfaceIdentifier iface, String name, StructType inputType, Type outputType,
            TypeConverter typeConverter, List<? extends Type> errorTypes, MethodDefinition.TaskSupport taskSupport) {
        this.identifier = new MethodIdentifier(iface, name);
        this.inputType = inputType;
        this.outputType = outputType;
        this.typeConverter = typeConverter == null ? new TypeConverterImpl() : typeConverter;
        this.errorTypes = errorTypes == null ? Collections.<Type>emptyList() : errorTypes;
        this.taskSupport = taskSupport;
    }

    public ApiMethodSkeleton(InterfaceIdentifier iface, String name, StructType inputType, Type outputType,
            TypeConverter typeConverter, List<? extends Type> errorTypes) {
        this(iface, name, inputType, outputType, typeConverter, errorTypes, MethodDefinition.TaskSupport.NONE);
    }

    public MethodIdentifier getMethodIdentifier() {
        return identifier;
    }

    public StructType getInputType() {
        return inputType;
    }

    public Type getOutputType() {
        return outputType;
    }

    public MethodDefinition getDefinition() {
        Set<ErrorDefinition> errors = new LinkedHashSet<>();
        for (Type t : errorTypes) {
            errors.add((ErrorDefinition) DataDefinitionBuilder.errorDefinition(t));
        }
        return new MethodDefinition(identifier, DataDefinitionBuilder.definition(inputType),
                DataDefinitionBuilder.definition(outputType), errors, taskSupport);
    }

    /**
     * Runs the method: a malformed input is answered with invalid_argument, an exception from the
     * implementation with its error value.
     */
    public void invoke(ExecutionContext ctx, DataValue input, AsyncHandle<MethodResult> asyncHandle) {
        if (!(input instanceof StructValue)) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.invalidArgument("Input of " + identifier + " is not a structure")));
            return;
        }
        try {
            inputType.validate((StructValue) input);
        } catch (ConstraintValidationException e) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.invalidArgument(e.getMessage())));
            return;
        }
        final ExecutionContext executionContext = ctx == null ? ExecutionContext.EMPTY : ctx;
        try {
            doInvoke(new InvocationContext() {
                @Override
                public ExecutionContext getExecutionContext() {
                    return executionContext;
                }
            }, (StructValue) input, asyncHandle);
        } catch (RuntimeException e) {
            asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
        }
    }

    public abstract void doInvoke(InvocationContext invocationContext, StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle);

    protected TypeConverter getMethodTypeConverter() {
        return typeConverter;
    }

    /**
     * An API error becomes its own error value; anything else internal_server_error.
     */
    public ErrorValue toErrorValue(RuntimeException ex) {
        if (ex instanceof Error) {
            return (ErrorValue) ((Structure) ex)._getDataValue();
        }
        if (ex instanceof ConstraintValidationException) {
            return ErrorValueFactory.invalidArgument(ex.getMessage());
        }
        return ErrorValueFactory.internalServerError(String.valueOf(ex));
    }

    public ErrorValue toErrorValue(RuntimeException ex, ExecutionContext ctx) {
        return toErrorValue(ex);
    }
}
