package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.invalid_element_configuration.
 */
public class InvalidElementConfiguration extends Error {

    private static final long serialVersionUID = 1L;

    public InvalidElementConfiguration() {
        super(new ErrorValue(StructDefinitions.invalidElementConfiguration.getName()));
    }

    public InvalidElementConfiguration(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected InvalidElementConfiguration(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.invalidElementConfiguration;
    }

    public static StructType _getClassType() {
        return StructDefinitions.invalidElementConfiguration;
    }

    public static InvalidElementConfiguration _newInstance(StructValue structValue) {
        return new InvalidElementConfiguration(structValue);
    }
}
