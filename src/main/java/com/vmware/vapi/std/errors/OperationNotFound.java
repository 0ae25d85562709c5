package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.operation_not_found.
 */
public class OperationNotFound extends Error {

    private static final long serialVersionUID = 1L;

    public OperationNotFound() {
        super(new ErrorValue(StructDefinitions.operationNotFound.getName()));
    }

    public OperationNotFound(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected OperationNotFound(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.operationNotFound;
    }

    public static StructType _getClassType() {
        return StructDefinitions.operationNotFound;
    }

    public static OperationNotFound _newInstance(StructValue structValue) {
        return new OperationNotFound(structValue);
    }
}
