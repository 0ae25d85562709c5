package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.invalid_element_type.
 */
public class InvalidElementType extends Error {

    private static final long serialVersionUID = 1L;

    public InvalidElementType() {
        super(new ErrorValue(StructDefinitions.invalidElementType.getName()));
    }

    public InvalidElementType(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected InvalidElementType(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.invalidElementType;
    }

    public static StructType _getClassType() {
        return StructDefinitions.invalidElementType;
    }

    public static InvalidElementType _newInstance(StructValue structValue) {
        return new InvalidElementType(structValue);
    }
}
