package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.resource_inaccessible.
 */
public class ResourceInaccessible extends Error {

    private static final long serialVersionUID = 1L;

    public ResourceInaccessible() {
        super(new ErrorValue(StructDefinitions.resourceInaccessible.getName()));
    }

    public ResourceInaccessible(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected ResourceInaccessible(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.resourceInaccessible;
    }

    public static StructType _getClassType() {
        return StructDefinitions.resourceInaccessible;
    }

    public static ResourceInaccessible _newInstance(StructValue structValue) {
        return new ResourceInaccessible(structValue);
    }
}
