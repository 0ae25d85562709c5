package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.canceled.
 */
public class Canceled extends Error {

    private static final long serialVersionUID = 1L;

    public Canceled() {
        super(new ErrorValue(StructDefinitions.canceled.getName()));
    }

    public Canceled(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected Canceled(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.canceled;
    }

    public static StructType _getClassType() {
        return StructDefinitions.canceled;
    }

    public static Canceled _newInstance(StructValue structValue) {
        return new Canceled(structValue);
    }
}
