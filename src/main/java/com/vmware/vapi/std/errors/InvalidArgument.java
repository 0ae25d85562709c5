package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.invalid_argument.
 */
public class InvalidArgument extends Error {

    private static final long serialVersionUID = 1L;

    public InvalidArgument() {
        super(new ErrorValue(StructDefinitions.invalidArgument.getName()));
    }

    public InvalidArgument(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected InvalidArgument(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.invalidArgument;
    }

    public static StructType _getClassType() {
        return StructDefinitions.invalidArgument;
    }

    public static InvalidArgument _newInstance(StructValue structValue) {
        return new InvalidArgument(structValue);
    }
}
