package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.unsupported.
 */
public class Unsupported extends Error {

    private static final long serialVersionUID = 1L;

    public Unsupported() {
        super(new ErrorValue(StructDefinitions.unsupported.getName()));
    }

    public Unsupported(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected Unsupported(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.unsupported;
    }

    public static StructType _getClassType() {
        return StructDefinitions.unsupported;
    }

    public static Unsupported _newInstance(StructValue structValue) {
        return new Unsupported(structValue);
    }
}
