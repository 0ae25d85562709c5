package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.unauthorized.
 */
public class Unauthorized extends Error {

    private static final long serialVersionUID = 1L;

    public Unauthorized() {
        super(new ErrorValue(StructDefinitions.unauthorized.getName()));
    }

    public Unauthorized(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected Unauthorized(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.unauthorized;
    }

    public static StructType _getClassType() {
        return StructDefinitions.unauthorized;
    }

    public static Unauthorized _newInstance(StructValue structValue) {
        return new Unauthorized(structValue);
    }
}
