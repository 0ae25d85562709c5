package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.already_exists.
 */
public class AlreadyExists extends Error {

    private static final long serialVersionUID = 1L;

    public AlreadyExists() {
        super(new ErrorValue(StructDefinitions.alreadyExists.getName()));
    }

    public AlreadyExists(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected AlreadyExists(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.alreadyExists;
    }

    public static StructType _getClassType() {
        return StructDefinitions.alreadyExists;
    }

    public static AlreadyExists _newInstance(StructValue structValue) {
        return new AlreadyExists(structValue);
    }
}
