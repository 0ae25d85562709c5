package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.not_allowed_in_current_state.
 */
public class NotAllowedInCurrentState extends Error {

    private static final long serialVersionUID = 1L;

    public NotAllowedInCurrentState() {
        super(new ErrorValue(StructDefinitions.notAllowedInCurrentState.getName()));
    }

    public NotAllowedInCurrentState(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected NotAllowedInCurrentState(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.notAllowedInCurrentState;
    }

    public static StructType _getClassType() {
        return StructDefinitions.notAllowedInCurrentState;
    }

    public static NotAllowedInCurrentState _newInstance(StructValue structValue) {
        return new NotAllowedInCurrentState(structValue);
    }
}
