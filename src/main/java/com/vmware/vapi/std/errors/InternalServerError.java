package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.internal_server_error.
 */
public class InternalServerError extends Error {

    private static final long serialVersionUID = 1L;

    public InternalServerError() {
        super(new ErrorValue(StructDefinitions.internalServerError.getName()));
    }

    public InternalServerError(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected InternalServerError(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.internalServerError;
    }

    public static StructType _getClassType() {
        return StructDefinitions.internalServerError;
    }

    public static InternalServerError _newInstance(StructValue structValue) {
        return new InternalServerError(structValue);
    }
}
