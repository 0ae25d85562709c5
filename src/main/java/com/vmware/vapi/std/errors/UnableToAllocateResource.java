package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.unable_to_allocate_resource.
 */
public class UnableToAllocateResource extends Error {

    private static final long serialVersionUID = 1L;

    public UnableToAllocateResource() {
        super(new ErrorValue(StructDefinitions.unableToAllocateResource.getName()));
    }

    public UnableToAllocateResource(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected UnableToAllocateResource(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.unableToAllocateResource;
    }

    public static StructType _getClassType() {
        return StructDefinitions.unableToAllocateResource;
    }

    public static UnableToAllocateResource _newInstance(StructValue structValue) {
        return new UnableToAllocateResource(structValue);
    }
}
