package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.resource_busy.
 */
public class ResourceBusy extends Error {

    private static final long serialVersionUID = 1L;

    public ResourceBusy() {
        super(new ErrorValue(StructDefinitions.resourceBusy.getName()));
    }

    public ResourceBusy(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected ResourceBusy(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.resourceBusy;
    }

    public static StructType _getClassType() {
        return StructDefinitions.resourceBusy;
    }

    public static ResourceBusy _newInstance(StructValue structValue) {
        return new ResourceBusy(structValue);
    }
}
