package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.timed_out.
 */
public class TimedOut extends Error {

    private static final long serialVersionUID = 1L;

    public TimedOut() {
        super(new ErrorValue(StructDefinitions.timedOut.getName()));
    }

    public TimedOut(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected TimedOut(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.timedOut;
    }

    public static StructType _getClassType() {
        return StructDefinitions.timedOut;
    }

    public static TimedOut _newInstance(StructValue structValue) {
        return new TimedOut(structValue);
    }
}
