package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.not_found.
 */
public class NotFound extends Error {

    private static final long serialVersionUID = 1L;

    public NotFound() {
        super(new ErrorValue(StructDefinitions.notFound.getName()));
    }

    public NotFound(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected NotFound(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.notFound;
    }

    public static StructType _getClassType() {
        return StructDefinitions.notFound;
    }

    public static NotFound _newInstance(StructValue structValue) {
        return new NotFound(structValue);
    }
}
