package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.util.Set;

/**
 * A structure binding: a Java class over a {@link StructValue}, with dynamic fields beside its
 * static ones.
 */
public interface Structure {

    StructValue _getDataValue();

    StructType _getType();

    void _validate();

    boolean _hasTypeNameOf(Class<? extends Structure> clazz);

    <T extends Structure> T _convertTo(Class<T> clazz);

    void _setDynamicField(String fieldName, DataValue dataValue);

    DataValue _getDynamicField(String fieldName);

    Set<String> _getDynamicFieldNames();

    String _getCanonicalName();
}
