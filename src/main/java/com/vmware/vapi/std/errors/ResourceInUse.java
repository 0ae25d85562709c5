package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.resource_in_use.
 */
public class ResourceInUse extends Error {

    private static final long serialVersionUID = 1L;

    public ResourceInUse() {
        super(new ErrorValue(StructDefinitions.resourceInUse.getName()));
    }

    public ResourceInUse(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected ResourceInUse(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.resourceInUse;
    }

    public static StructType _getClassType() {
        return StructDefinitions.resourceInUse;
    }

    public static ResourceInUse _newInstance(StructValue structValue) {
        return new ResourceInUse(structValue);
    }
}
