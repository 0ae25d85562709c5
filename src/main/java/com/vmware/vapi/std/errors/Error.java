package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The standard error every API error extends: human-readable messages and optional additional
 * data. It is thrown on the client and by providers.
 */
public class Error extends ApiError implements StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<LocalizableMessage> messages = new ArrayList<>();
    private StructValue data;
    protected final StructValue __dynamicStructureFields;

    public Error() {
        this(new ErrorValue(StructDefinitions.error.getName()));
    }

    public Error(List<LocalizableMessage> messages, StructValue data) {
        this();
        setMessages(messages);
        this.data = data;
    }

    protected Error(StructValue structValue) {
        if (structValue == null) {
            throw new IllegalArgumentException("structValue is null");
        }
        __dynamicStructureFields = structValue;
    }

    public List<LocalizableMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<LocalizableMessage> messages) {
        this.messages = messages == null ? new ArrayList<LocalizableMessage>() : messages;
    }

    public StructValue getData() {
        return data;
    }

    public void setData(StructValue data) {
        this.data = data;
    }

    @Override
    public String getMessage() {
        StringBuilder text = new StringBuilder(_getCanonicalName());
        for (LocalizableMessage m : messages) {
            text.append(": ").append(m.getDefaultMessage());
        }
        return text.toString();
    }

    public StructType _getType() {
        return StructDefinitions.error;
    }

    public static StructType _getClassType() {
        return StructDefinitions.error;
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static Error _newInstance(StructValue structValue) {
        return new Error(structValue);
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages")));
        structValue.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data")));
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue dataValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
}
