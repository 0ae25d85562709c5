package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.service_unavailable.
 */
public class ServiceUnavailable extends Error {

    private static final long serialVersionUID = 1L;

    public ServiceUnavailable() {
        super(new ErrorValue(StructDefinitions.serviceUnavailable.getName()));
    }

    public ServiceUnavailable(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected ServiceUnavailable(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.serviceUnavailable;
    }

    public static StructType _getClassType() {
        return StructDefinitions.serviceUnavailable;
    }

    public static ServiceUnavailable _newInstance(StructValue structValue) {
        return new ServiceUnavailable(structValue);
    }
}
