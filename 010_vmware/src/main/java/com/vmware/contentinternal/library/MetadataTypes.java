package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Holds the data types of the Metadata service. Metadata extends this interface, so its methods
 * can name MetadataTypes.Info.
 */
public interface MetadataTypes {

    /**
     * One key-value metadata entry. key and value are the static fields; any other field is kept
     * in the backing StructValue.
     */
    final public static class Info implements Serializable, StaticStructure{

    private String key;
    private String value;

        private static final long serialVersionUID = 1L;

        /**
         * Starts from an empty value named after MetadataDefinitions.info, so the backing value is
         * never null.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        /**
     * Builder class for Info objects.
     */
            public static final class Builder {

                private String key;
                private String value;

                /**
                 * key is the only constructor argument. value may stay null, which its optional
                 * type in MetadataDefinitions.info allows.
                 */
                public Builder(String key) {
                    this.key = key;
                }

                public Builder setValue(String value) {
                    this.value = value;
                    return this;
                }

                /**
                 * Built through the no-argument constructor, so the result carries no dynamic
                 * fields.
                 */
                public Info build() {
                    Info newInstance = new Info();
                    newInstance.key = key;
                    newInstance.value = value;
                    return newInstance;
                }
            }

            public String getKey() {
                return this.key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return this.value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            protected final StructValue __dynamicStructureFields;

            /**
             * Initialize an Info
             * 
             * @param structValue The generic StructValue instance containing the
             * dynamic fields of Info
             */
            protected Info(StructValue structValue) {
                // Null throws IllegalArgumentException, so every instance keeps a non-null backing
                // value.
                Validate.notNull(structValue);
                __dynamicStructureFields = structValue;
            }

            /**
             * @return {@link StructType}
             */
            public StructType _getType() {
                return MetadataDefinitions.info;
            }

            /**
             * @return {@link StructValue}
             */
            public StructValue _getDataValue() {
                // Merge onto a copy so the backing value keeps only dynamic fields. key and value
                // are written last and overwrite same-named entries in the copy.
                StructValue structValue = __dynamicStructureFields.copy();
                _updateDataValue(structValue);
                return structValue;
            }

            /**
             * Updates structValue using current state of the structure.
             * 
             * @param structValue The StructValue representing the Metadata.Info (cannot
             * be {@code null})
             */
            protected void _updateDataValue(StructValue structValue) {
                // The wire names "key" and "value" must match both MetadataDefinitions.info and
                // the field name details there.
                structValue.setField("key", 
                        BindingsUtil.toDataValue(key, 
                        _getType().getField("key")));
                structValue.setField("value", 
                        BindingsUtil.toDataValue(value, 
                        _getType().getField("value")));
            }

            /**
             * Validates the content of the Info
             */
            public void _validate() {
                // Validation runs on the merged value, against key as a required string and value
                // as an optional one.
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

            /**
             * Returns true if the typeName of the underlying StructValue is same
             * as name of the class type name of the instance
             * @param clazz Structure to match the typeName
             * @return true if the value of typeName is equal of the class type name
             */
            public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
                return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
            }

            /**
             * Convert the current instance to the class instance
             * @param clazz Structure to convert the current instance to
             * @return instance of {@link Structure}
             */
            public <T extends Structure> T _convertTo(Class<T> clazz) {
                return BindingsUtil.convertTo(this, clazz);
            }

            /**
             * Sets the value of the field with only dynamic name. Setter of non-dynamic
             * field names is not permitted.
             * @param name the name of the field
             * @param val the value of the field
             * @throws BindingsException If {@code name} is not dynamic field
             */
            public void _setDynamicField(
            String name, DataValue val) {
                // Rejecting "key" and "value" here keeps them settable only through setKey and
                // setValue. Otherwise _getDataValue would silently overwrite them.
                if (MetadataDefinitions.info.getFieldNames().contains(name))
                    throw new BindingsException("The structure contains static field with name " + name);
                __dynamicStructureFields.setField(name, val);
            }

            /**
             * Returns the dynamic field value
             * @param name the field whose value is needed
             * @return {@link DataValue}
             * @throws BindingsException If the field is not a dynamic field
             */
            public DataValue _getDynamicField(String name) {
                // Checks the backing value, so a name stored there is returned as stored, even
                // when it is "key" or "value".
                if (!__dynamicStructureFields.getFieldNames().contains(name))
                    throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
                return __dynamicStructureFields.getField(name);
            }

            /**
             * Returns the dynamic field names of the structure
             * @return Names of the dynamic fields
             */
            public Set<String> _getDynamicFieldNames() {
                return __dynamicStructureFields.getFieldNames();
            }

            /**
             * @return {@link StructType}
             */
            public static StructType _getClassType() {
                return MetadataDefinitions.info;
            }

            /**
             * Returns {@link String} name
             */
            public String _getCanonicalName() {
                // Matches _getCanonicalTypeName for the no-argument constructor; after
                // _newInstance it is the given value's name.
                return this.__dynamicStructureFields.getName();
            }

            /**
             * Returns the canonical name of the {@link StructType}
             */
            public static String _getCanonicalTypeName() {
                return _getClassType().getName();
            }

            /**
             * Initializes a new instance of Info
             * @param structValue The StructValue
             * instance
             * @return {@link  Info}
             */
            public static Info _newInstance(StructValue structValue) {
                // Keeps the given value as it is; key and value stay null until set.
                return new Info(structValue);
            }

            /**
             * Returns initialized StructValue
             */
            private static StructValue createEmptyStructValue() {
                return new StructValue(MetadataDefinitions.info.getName());
            }

}

}
