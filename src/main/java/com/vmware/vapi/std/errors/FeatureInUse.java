package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

/**
 * The standard error com.vmware.vapi.std.errors.feature_in_use.
 */
public class FeatureInUse extends Error {

    private static final long serialVersionUID = 1L;

    public FeatureInUse() {
        super(new ErrorValue(StructDefinitions.featureInUse.getName()));
    }

    public FeatureInUse(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        setData(data);
    }

    protected FeatureInUse(StructValue structValue) {
        super(structValue);
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.featureInUse;
    }

    public static StructType _getClassType() {
        return StructDefinitions.featureInUse;
    }

    public static FeatureInUse _newInstance(StructValue structValue) {
        return new FeatureInUse(structValue);
    }
}
