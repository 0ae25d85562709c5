package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.unauthenticated.
 */
public class Unauthenticated extends Error {

    private static final long serialVersionUID = 1L;

    public Unauthenticated() {
        super(new ErrorValue(StructDefinitions.unauthenticated.getName()));
    }

    public Unauthenticated(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected Unauthenticated(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.unauthenticated;
    }

    public static StructType _getClassType() {
        return StructDefinitions.unauthenticated;
    }

    public static Unauthenticated _newInstance(StructValue structValue) {
        return new Unauthenticated(structValue);
    }
}
