package com.vmware.cis.data.provider.metadata.vapi;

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

public interface SchemaTypes {

    /**
     * Object that describes a data service.
     * 
     * <p>
     * An instance of this class can be used where values
     * of this structure type are expected.
     */
    public static final class SchemaInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Map which contains a model information by model name
         */
        private Map<String, ModelInfo> models;

        /**
         * Map which contains dynamic field which are not defined statically.
         * */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor. Creates structure initialized with empty
         * {@code StructValue} of the same type.
         */
        public SchemaInfo() {
            this(createEmptyStructValue());
        }

        /**
         * Converter constructor. Creates structure initialized with provided
         * {@code StructValue}.
         * 
         * @param value Standalone structure instance.
         */
        protected SchemaInfo(StructValue value) {
            // commons-lang throws IllegalArgumentException on null, so every instance holds a
            // non-null dynamic struct that later methods use without checks.
            Validate.notNull(value);
            __dynamicStructureFields = value;
        }

        /**
         * Get the models property of this {@code SchemaInfo} instance.
         * 
         * <p>
         * Map which contains a model information by model name
         * 
         * @return Value of the field as an instance of {@code Map<String,ModelInfo>}.
         */
        public Map<String, ModelInfo> getModels() {
            return this.models;
        }

        /**
         * Set the models property of this {@code SchemaInfo} instance.
         * 
         * <p>
         * Map which contains a model information by model name
         * 
         * @param models New value of the field as an instance of {@code Map<String,ModelInfo>}.
         */
        public void setModels(Map<String, ModelInfo> models) {
            this.models = models;
        }

        /**
         * Returns the structure type definition for class {@code SchemaInfo}.
         * 
         * Returns a value representing the structure type definition for this class.
         * 
         * @return {@code com.vmware.vapi.bindings.type.StructType} describing this data type
         */
        public StructType _getType() {
            return SchemaDefinitions.schemaInfo;
        }

        /**
         * Retrieve the data value representation of this {@code SchemaInfo} instance.
         * 
         * @return an instance of {@code com.vmware.vapi.data.StructValue}
         */
        public StructValue _getDataValue() {
            // Static fields are written onto the result of copy(), and the held struct is never
            // passed to _updateDataValue. The held struct therefore keeps only dynamic content,
            // and each call reflects the current static field values.
            StructValue structValue = __dynamicStructureFields.copy();
            // Static values are applied after the dynamic ones, so on a name clash the static
            // field wins; _setDynamicField refuses such clashes.
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update data value representation of this {@code SchemaInfo} instance.
         * 
         * @param structValue data value to update
         */
        protected void _updateDataValue(StructValue structValue) {
            // "models" must match the field name in the type definition; the Java field is
            // converted using that field's declared type.
            structValue.setField("models", BindingsUtil.toDataValue(models, _getType().getField("models")));
        }

        /**
         * Verify that the value of each field conforms to its type definition.
         */
        public void _validate() {
            // Setters accept any value, including null. Type conformance of static and dynamic
            // fields is checked only here, on the merged value.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Output is built from this instance together with the held dynamic struct.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            // Unchecked cast; the class passed by the caller decides the result type.
            return BindingsUtil.convertTo(this, structClass);
        }

        public void _setDynamicField(String fieldName, DataValue value) {
            // A dynamic field with a static name would be overwritten silently by
            // _updateDataValue, so such names are rejected with a BindingsException.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                                               + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public DataValue _getDynamicField(String fieldName) {
            // A missing name throws rather than returning null. Only the held struct is consulted,
            // so static fields set through setters are never visible here.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                               + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // Lists only names in the held struct. Static fields set via setters are not included,
            // though a struct passed to the converter constructor may already carry them.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type definition of this class.
         * 
         * <p>
         * This class duplicates definition from
         * {@link SchemaInfo#_getType()} but it can be
         * resolved without an existing instance of this
         * class.
         * 
         * @return The {@link com.vmware.vapi.bindings.type.StructType}
         * descriptor of this class type.
         */
        public static StructType _getClassType() {
            return SchemaDefinitions.schemaInfo;
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public String _getCanonicalName() {
            // Reads the name of the held struct, which for an instance made from a supplied
            // StructValue may differ from _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static SchemaInfo _newInstance(StructValue value) {
            // Only the dynamic struct is taken from value. models is not read from it and stays
            // null until setModels is called.
            return new SchemaInfo(value);
        }

        private static StructValue createEmptyStructValue() {
            // The struct is named after the type definition, so for default-constructed instances
            // _getCanonicalName equals _getCanonicalTypeName.
            return new StructValue(SchemaDefinitions.schemaInfo.getName());
        }

        /**
         * Builder class for {@link SchemaInfo} instances.
         * 
         * <p>
         * This class is not synchronized.
         * 
         * For mandatory constructor parameters like models it is set in it
         * constructor.
         *
         * @see SchemaInfo
         */
        public static final class Builder {
            private Map<String,ModelInfo> models;

            public Builder(Map<String,ModelInfo> models) {
                // The map is kept by reference and handed unchanged to every instance built, so
                // instances from one builder share it; null is accepted.
                this.models = models;
            }

            /**
             * Create a {@link SchemaInfo} instance from all
             * parameters set on this builder instance.
             * 
             * @return Instance of {@link SchemaInfo}.
             */
            public SchemaInfo build() {
                // Starts from an empty struct, so built instances carry no dynamic fields.
                SchemaInfo structure = new SchemaInfo();
                structure.setModels(this.models);
                return structure;
            }
        }
    }


    /**
     * Object that describes a model
     * 
     * <p>
     * An instance of this class can be used where values
     * of this structure type are expected.
     */
    public static final class ModelInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Map which contains a property information by property name
         */
        private Map<String, PropertyInfo> properties;

        /**
         * Map which contains dynamic field which are not defined statically.
         * */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor. Creates structure initialized with empty
         * {@code StructValue} of the same type.
         */
        public ModelInfo() {
            this(createEmptyStructValue());
        }

        /**
         * Converter constructor. Creates structure initialized with provided
         * {@code StructValue}.
         * 
         * @param value Standalone structure instance.
         */
        protected ModelInfo(StructValue value) {
            Validate.notNull(value);
            // Fails on null, so later methods can use the held struct without checks.
            __dynamicStructureFields = value;
        }

        /**
         * Get the properties property of this {@code ModelInfo} instance.
         * 
         * <p>
         * Map which contains a property information by property name
         * 
         * @return Value of the field as an instance of {@code Map<String,PropertyInfo>}.
         */
        public Map<String, PropertyInfo> getProperties() {
            return this.properties;
        }

        /**
         * Set the properties property of this {@code ModelInfo} instance.
         * 
         * <p>
         * Map which contains a property information by property name
         * 
         * @param properties New value of the field as an instance of
         * {@code Map<String,PropertyInfo>}.
         */
        public void setProperties(Map<String, PropertyInfo> properties) {
            this.properties = properties;
        }

        /**
         * Returns the structure type definition for class {@code ModelInfo}.
         * 
         * Returns a value representing the structure type definition for this class.
         * 
         * @return {@code com.vmware.vapi.bindings.type.StructType} describing this data type
         */
        public StructType _getType() {
            return SchemaDefinitions.modelInfo;
        }

        /**
         * Retrieve the data value representation of this {@code ModelInfo} instance.
         * 
         * @return an instance of {@code com.vmware.vapi.data.StructValue}
         */
        public StructValue _getDataValue() {
            // Works on a copy as in SchemaInfo, so static fields never leak into the held dynamic
            // struct.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update data value representation of this {@code ModelInfo} instance.
         * 
         * @param structValue data value to update
         */
        protected void _updateDataValue(StructValue structValue) {
            // "properties" must match the field name in the type definition used for conversion.
            structValue.setField("properties", BindingsUtil.toDataValue(properties, _getType().getField("properties")));
        }

        /**
         * Verify that the value of each field conforms to its type definition.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass);
        }

        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names are refused because _updateDataValue would overwrite them silently.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                                               + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws for names absent from the held struct instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                               + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type definition of this class.
         * 
         * <p>
         * This class duplicates definition from
         * {@link ModelInfo#_getType()} but it can be
         * resolved without an existing instance of this
         * class.
         * 
         * @return The {@link com.vmware.vapi.bindings.type.StructType}
         * descriptor of this class type.
         */
        public static StructType _getClassType() {
            return SchemaDefinitions.modelInfo;
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ModelInfo _newInstance(StructValue value) {
            // properties is not read from value and stays null until set.
            return new ModelInfo(value);
        }

        private static StructValue createEmptyStructValue() {
            // Named after the type definition, so the canonical names agree for default instances.
            return new StructValue(SchemaDefinitions.modelInfo.getName());
        }

        /**
         * Builder class for {@link ModelInfo} instances.
         * 
         * <p>
         * This class is not synchronized.
         * 
         * For mandatory constructor parameters like properties it is set in it
         * constructor.
         *
         * @see ModelInfo
         */
        public static final class Builder {
            private Map<String,PropertyInfo> properties;

            public Builder(Map<String,PropertyInfo> properties) {
                // The map is shared by reference with every instance built; null is accepted.
                this.properties = properties;
            }

            /**
             * Create a {@link ModelInfo} instance from all
             * parameters set on this builder instance.
             * 
             * @return Instance of {@link ModelInfo}.
             */
            public ModelInfo build() {
                ModelInfo structure = new ModelInfo();
                structure.setProperties(this.properties);
                return structure;
            }
        }
    }


    /**
     * Object that describes a property metadata
     * 
     * <p>
     * An instance of this class can be used where
     * values of this structure type are expected.
     */
    public static final class PropertyInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Represents the enumeration values for {@link PropertyInfo.PropertyType}.
         * 
         */
        public static final class PropertyType extends ApiEnumeration<PropertyType> {
            /**
             * The supported value types.
             */
            public enum Values {
                STRING,
                LONG,
                DOUBLE,
                BOOLEAN,
                ID,
                ENUM,
                _UNKNOWN
            }

            public final static PropertyType STRING = new PropertyType("STRING");
            public final static PropertyType LONG = new PropertyType("LONG");
            public final static PropertyType DOUBLE = new PropertyType("DOUBLE");
            public final static PropertyType BOOLEAN = new PropertyType("BOOLEAN");
            public final static PropertyType ID = new PropertyType("ID");
            public final static PropertyType ENUM = new PropertyType("ENUM");

            private static final long serialVersionUID = 1L;
            /**
             * _UNKNOWN has no constant here, so values() and the name map cover only the six real
             * types. Keep this array, the constants above and Values in step when a type is added.
             */
            private static final PropertyType[] $VALUES = {STRING, LONG, DOUBLE, BOOLEAN, ID, ENUM};
            private static final Map<String, PropertyType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            private PropertyType() {
                super(Values._UNKNOWN.name());
            }

            private PropertyType(String name) {
                super(name);
            }

            /**
             * Returns an array of all the known {@link PropertyType} values.
             *
             * @return {@link PropertyType} [] Array of
             * {@link PropertyType} instances.
             */
            public static PropertyType[] values() {
                // A copy is returned so callers cannot reorder or replace entries in the shared
                // table.
                return $VALUES.clone();
            }

            /**
             * Returns the {@link PropertyType} represented by
             * specified by the {@code name} parameter
             *
             * @param name {@link String} Name of the constant to return.
             * @return {@link PropertyType}
             * If this type does not have a constant with the specified name a new
             * instance with that name is returned.
             */
            public static PropertyType valueOf(String name) {
                // A null name is rejected up front with a NullPointerException rather than
                // becoming an unknown value.
                if (name == null) {
                    throw new NullPointerException();
                }
                // A known name returns the shared constant from the map, so valueOf("LONG") ==
                // LONG holds.
                PropertyType result = $NAME_TO_VALUE_MAP.get(name);
                if (result != null) {
                    return result;
                }
                // Unknown names are not rejected. Each call builds a new instance, so == matches
                // only the six shared constants. For example, valueOf("DATE") called twice gives
                // two distinct objects, and getEnumValue() on each returns _UNKNOWN.
                return new PropertyType(name);
            }

            /**
             * Determine if this enumeration value is unknown.
             *
             * <p>
             * This is true if the value is not one of the values known to this class.
             *
             * @return
             * true if the enumerated value is unknown false otherwise.
             */
            public boolean isUnknown() {
                // This is true for every name outside Values. It is also true for an instance
                // literally named "_UNKNOWN", because that name is itself a Values member.
                return this.getEnumValue() == Values._UNKNOWN;
            }

            /**
             * Get the value represented by this enumeration as an instance of enumeration
             * <p>
             * {@link PropertyType.Values}.
             * 
             * @return
             * Value represented by this enumeration.
             */
            public Values getEnumValue() {
                try {
                    // Lookup is by exact, case-sensitive name. "long" is not LONG and maps to
                    // _UNKNOWN, as does any name that Values lacks.
                    return Values.valueOf(this.name());
                } catch (IllegalArgumentException iae) {
                    // The unknown enum values will be mapped to a common constant
                    return Values._UNKNOWN;
                }
            }

            /**
             * Deserialization goes back through valueOf. A known name resolves to its shared
             * constant, which keeps == working; an unknown name yields a fresh instance.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        /**
         * Whether the property is filterable
         */
        private Boolean filterable;

        /**
         * Whether property is filterable with UNSET
         */
        private Boolean filterableByUnset;

        /**
         * Type of the property
         */
        private PropertyType type;

        /**
         * Map which contains dynamic field which are not defined statically.
         * */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor. Creates structure initialized with empty
         * {@code StructValue} of the same type.
         */
        public PropertyInfo() {
            this(createEmptyStructValue());
        }

        /**
         * Converter constructor. Creates structure initialized with provided
         * {@code StructValue}.
         * 
         * @param value Standalone structure instance.
         */
        protected PropertyInfo(StructValue value) {
            // Fails on null, so later methods can use the held struct without checks.
            Validate.notNull(value);
            __dynamicStructureFields = value;
        }

        /**
         * Get the filterable property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Whether the property is filterable
         * 
         * @return Value of the field as an instance of {@code Boolean}.
         */
        public Boolean getFilterable() {
            return this.filterable;
        }

        /**
         * Set the filterable property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Whether the property is filterable
         * 
         * @param filterable New value of the field as an instance of {@code Boolean}.
         */
        public void setFilterable(Boolean filterable) {
            this.filterable = filterable;
        }

        /**
         * Get the filterableByUnset property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Whether property is filterable with UNSET
         * 
         * @return Value of the field as an instance of {@code Boolean}.
         */
        public Boolean getFilterableByUnset() {
            return this.filterableByUnset;
        }

        /**
         * Set the filterableByUnset property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Whether property is filterable with UNSET
         * 
         * @param filterableByUnset New value of the field as an instance of {@code Boolean}.
         */
        public void setFilterableByUnset(Boolean filterableByUnset) {
            this.filterableByUnset = filterableByUnset;
        }

        /**
         * Get the type property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Type of the property
         * 
         * @return Value of the field as an instance of {@code PropertyType}.
         */
        public PropertyType getType() {
            return this.type;
        }

        /**
         * Set the type property of this {@code PropertyInfo} instance.
         * 
         * <p>
         * Type of the property
         * 
         * @param type New value of the field as an instance of {@code PropertyType}.
         */
        public void setType(PropertyType type) {
            this.type = type;
        }

        /**
         * Returns the structure type definition for class {@code PropertyInfo}.
         * 
         * Returns a value representing the structure type definition for this class.
         * 
         * @return {@code com.vmware.vapi.bindings.type.StructType} describing this data type
         */
        public StructType _getType() {
            return SchemaDefinitions.propertyInfo;
        }

        /**
         * Retrieve the data value representation of this {@code PropertyInfo} instance.
         * 
         * @return an instance of {@code com.vmware.vapi.data.StructValue}
         */
        public StructValue _getDataValue() {
            // Static fields go onto a copy, so the held struct keeps only dynamic content.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Update data value representation of this {@code PropertyInfo} instance.
         * 
         * @param structValue data value to update
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each Boolean is passed as is, so a null left by a setter or the builder reaches
            // toDataValue unchanged.
            structValue.setField("filterable", BindingsUtil.toDataValue(filterable, _getType().getField("filterable")));
            // The wire name is snake_case and differs from the Java field name; it must match the
            // name in the type definition.
            structValue.setField("filterable_by_unset", BindingsUtil.toDataValue(filterableByUnset, _getType().getField("filterable_by_unset")));
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        }

        /**
         * Verify that the value of each field conforms to its type definition.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass);
        }

        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass);
        }

        public void _setDynamicField(String fieldName, DataValue value) {
            // A clash with filterable, filterable_by_unset or type would be overwritten by
            // _updateDataValue, so it is refused.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                                               + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws for names absent from the held struct instead of returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name "
                                               + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type definition of this class.
         * 
         * <p>
         * This class duplicates definition from
         * {@link PropertyInfo#_getType()} but it can be
         * resolved without an existing instance of this
         * class.
         * 
         * @return The {@link com.vmware.vapi.bindings.type.StructType}
         * descriptor of this class type.
         */
        public static StructType _getClassType() {
            return SchemaDefinitions.propertyInfo;
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * @return {@link String} The fully qualified name of the class in the VAPI type system.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static PropertyInfo _newInstance(StructValue value) {
            // No static field is read from value; filterable, filterableByUnset and type stay null
            // until set.
            return new PropertyInfo(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(SchemaDefinitions.propertyInfo.getName());
        }

        /**
         * Builder class for {@link PropertyInfo} instances.
         * 
         * <p>
         * This class is not synchronized.
         * 
         * There are separate setters in the builder.
         * The setter method for a field returns
         * the builder instance so that the invocations can be
         * chained.
         *
         * @see PropertyInfo
         */
        public static final class Builder {
            private Boolean filterable;
            private Boolean filterableByUnset;
            private PropertyType type;

            /**
             * Sets the <code>filterable</code> field.
             * 
             * @param filterable Parameter filterable of this structure which can be used to set the
             * field value.
             * 
             * @return This builder instance.
             */
            public Builder setFilterable(Boolean filterable) {
                this.filterable = filterable;
                return this;
            }

            /**
             * Sets the <code>filterableByUnset</code> field.
             * 
             * @param filterableByUnset Parameter filterableByUnset of this structure which can be
             * used to set the field value.
             * 
             * @return This builder instance.
             */
            public Builder setFilterableByUnset(Boolean filterableByUnset) {
                this.filterableByUnset = filterableByUnset;
                return this;
            }

            /**
             * Sets the <code>type</code> field.
             * 
             * @param type Parameter type of this structure which can be used to set the field
             * value.
             * 
             * @return This builder instance.
             */
            public Builder setType(PropertyType type) {
                this.type = type;
                return this;
            }

            /**
             * Create a {@link PropertyInfo} instance from all
             * parameters set on this builder instance.
             * 
             * @return Instance of {@link PropertyInfo}.
             */
            public PropertyInfo build() {
                // Fields never set on the builder stay null in the built instance.
                PropertyInfo structure = new PropertyInfo();
                structure.setFilterable(this.filterable);
                structure.setFilterableByUnset(this.filterableByUnset);
                structure.setType(this.type);
                return structure;
            }
        }
    }
}
