package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.concurrent_change.
 */
public class ConcurrentChange extends Error {

    private static final long serialVersionUID = 1L;

    public ConcurrentChange() {
        super(new ErrorValue(StructDefinitions.concurrentChange.getName()));
    }

    public ConcurrentChange(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected ConcurrentChange(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.concurrentChange;
    }

    public static StructType _getClassType() {
        return StructDefinitions.concurrentChange;
    }

    public static ConcurrentChange _newInstance(StructValue structValue) {
        return new ConcurrentChange(structValue);
    }
}
