package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.invalid_request.
 */
public class InvalidRequest extends Error {

    private static final long serialVersionUID = 1L;

    public InvalidRequest() {
        super(new ErrorValue(StructDefinitions.invalidRequest.getName()));
    }

    public InvalidRequest(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected InvalidRequest(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.invalidRequest;
    }

    public static StructType _getClassType() {
        return StructDefinitions.invalidRequest;
    }

    public static InvalidRequest _newInstance(StructValue structValue) {
        return new InvalidRequest(structValue);
    }
}
