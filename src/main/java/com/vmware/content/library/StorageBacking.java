package com.vmware.content.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Where a library or item stores its files: a datastore, or another storage URI.
 */
public final class StorageBacking implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private Type type;
    private String datastoreId;
    private URI storageUri;
    protected final StructValue __dynamicStructureFields;

    public StorageBacking() {
        this(createEmptyStructValue());
    }

    protected StorageBacking(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getDatastoreId() {
        return datastoreId;
    }

    public void setDatastoreId(String datastoreId) {
        this.datastoreId = datastoreId;
    }

    public URI getStorageUri() {
        return storageUri;
    }

    public void setStorageUri(URI storageUri) {
        this.storageUri = storageUri;
    }

    public StructType _getType() {
        return StructDefinitions.storageBacking;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        structValue.setField("datastore_id", BindingsUtil.toDataValue(datastoreId, _getType().getField("datastore_id")));
        structValue.setField("storage_uri", BindingsUtil.toDataValue(storageUri, _getType().getField("storage_uri")));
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

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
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

    public static StructType _getClassType() {
        return StructDefinitions.storageBacking;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static StorageBacking _newInstance(StructValue structValue) {
        return new StorageBacking(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.storageBacking.getName());
    }

    public static final class Type extends ApiEnumeration<Type> {

        private static final long serialVersionUID = 1L;

        public static final Type DATASTORE = new Type("DATASTORE");
        public static final Type OTHER = new Type("OTHER");

        public enum Values {
            DATASTORE,
            OTHER,
            _UNKNOWN
        }

        private static final Type[] $VALUES = {
            DATASTORE,
            OTHER,
        };

        private static final Map<String, Type> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private Type(String name) {
            super(name);
        }

        public static Type[] values() {
            return $VALUES.clone();
        }

        public static Type valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Type value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new Type(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }
}
