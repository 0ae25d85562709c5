package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * A tag category: its name, description, how many of its tags an object may carry, and the object types it applies to.
 */
public final class CategoryModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String description;
    private Cardinality cardinality;
    private Set<String> associableTypes;
    private Set<String> usedBy;
    protected final StructValue __dynamicStructureFields;

    public CategoryModel() {
        this(createEmptyStructValue());
    }

    protected CategoryModel(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Cardinality getCardinality() {
        return cardinality;
    }

    public void setCardinality(Cardinality cardinality) {
        this.cardinality = cardinality;
    }

    public Set<String> getAssociableTypes() {
        return associableTypes;
    }

    public void setAssociableTypes(Set<String> associableTypes) {
        this.associableTypes = associableTypes;
    }

    public Set<String> getUsedBy() {
        return usedBy;
    }

    public void setUsedBy(Set<String> usedBy) {
        this.usedBy = usedBy;
    }

    public StructType _getType() {
        return StructDefinitions.categoryModel;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        structValue.setField("cardinality", BindingsUtil.toDataValue(cardinality, _getType().getField("cardinality")));
        structValue.setField("associable_types", BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types")));
        structValue.setField("used_by", BindingsUtil.toDataValue(usedBy, _getType().getField("used_by")));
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
        return StructDefinitions.categoryModel;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static CategoryModel _newInstance(StructValue structValue) {
        return new CategoryModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.categoryModel.getName());
    }

    public static final class Cardinality extends ApiEnumeration<Cardinality> {

        private static final long serialVersionUID = 1L;

        public static final Cardinality SINGLE = new Cardinality("SINGLE");
        public static final Cardinality MULTIPLE = new Cardinality("MULTIPLE");

        public enum Values {
            SINGLE,
            MULTIPLE,
            _UNKNOWN
        }

        private static final Cardinality[] $VALUES = {
            SINGLE,
            MULTIPLE,
        };

        private static final Map<String, Cardinality> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private Cardinality(String name) {
            super(name);
        }

        public static Cardinality[] values() {
            return $VALUES.clone();
        }

        public static Cardinality valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Cardinality value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new Cardinality(name);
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
