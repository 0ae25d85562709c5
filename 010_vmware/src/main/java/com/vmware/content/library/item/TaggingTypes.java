package com.vmware.content.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 * Provides definitions for bindings to the library item tagging service.
 * 
 */
public interface TaggingTypes {


    /**
     * The <tt>TaggingTypes.Info</tt> class contains the key-value pair for a
     * single tag instance. The value is optional.
     */
    public final static class Info implements
            Serializable, StaticStructure {

        /**
         * @see Serializable
     */
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    /**
     * Holds any fields beyond key and value. It is created with the struct's canonical name and
     * never replaced, only mutated.
     */
    protected final StructValue __dynamicStructureFields;

    /**
         * Creates an empty <tt>Info</tt>.
         */
    public Info() {
            // Starts with an empty StructValue named after TaggingDefinitions.info, so
            // _getCanonicalName() matches the type even before any field is set.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that wraps the given {@link StructValue}.
         *
         * @param value
         *            the underling {@link StructValue} holding the dynamic fields.
         */
        protected Info(StructValue value) {
            // Validate.notNull throws IllegalArgumentException on null. This keeps
            // __dynamicStructureFields non-null for every other method.
            Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        
        /**
         * Returns the key of the tag.
         *
     * @return java.lang.String
     */
    public String getKey() {
            return key;
        }

        
        /**
         * See {@link #getKey} for details of the property.
         *
         * @param key
         *            The key of the tag.
     */
    public void setKey(String key) {
            this.key = key;
        }

        
        /**
         * Returns the value of the tag, if set.
         *
     * @return java.lang.String
     */
    public String getValue() {
            return value;
        }

        
        /**
         * See {@link #getValue} for details of the property.
         *
         * @param value
         *            The value of the tag.
     */
    public void setValue(String value) {
            this.value = value;
        }

        /**
         * Get the {@link StructType} of this class.
         *
         * @return The {@link StructType} of this class.
         */
        @Override
        public StructType _getType() {
            return TaggingDefinitions.info;
        }


        /**
         * Get the {@link StructValue} representation of this class.
         *
         * @return The {@link StructValue} representation of this class.
         */
        @Override
        public StructValue _getDataValue() {
            // The dynamic fields are copied so that writing key and value into the result never
            // alters this instance's own StructValue. Each call returns a fresh value.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} to represent this class.
         *
         * @param dataValue
         *            The {@link StructValue} to be updated to represent this
         *            class.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The static fields are written last, so they overwrite any same-named entry in the
            // copied dynamic fields.
            dataValue.setField("key",
                                BindingsUtil.toDataValue(key,
                                                          _getType().getField("key")));
            dataValue.setField("value",
                                BindingsUtil.toDataValue(value,
                                                          _getType().getField("value")));
        }


        /**
         * Validates this data structure against its structure type.
         */
        @Override
        public void _validate() {
            // Validation runs on the full data value. For example, a null key fails here, because
            // the key field is not optional.
            _getType().validate(_getDataValue());
        }


        /**
         * Validates whether a object is equal to this instance.
         * 
         * @param object
         *            The object to be compared.
         * @return {@code true} if the specified object is equal to this
         *         instance; {@code false} otherwise.
         */
        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
        }


        /**
         * Computes the hash code value for this object.
         * 
         * @return The hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }


        /**
         * Returns the string representation of this instance.
         * 
         * @return The string representation of this instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        /**
         * Checks whether the type name of the dynamic data contained in this
         * data structure matches the given class
         * 
         * @param clazz
         *            {@link Structure} class
         * @return true if the type name of the dynamic data matches the given
         *         class
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }


        /**
         * Converts this object to the specified type.
         * 
         * @param clazz
         *            {@link Structure} class
         * @return this object in the specified type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked and is not verified against clazz at this point.
            return (T) BindingsUtil.convertTo(this, clazz);
        }


        
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Static names are rejected so that a dynamic field can never shadow key or value.
            // _updateDataValue would overwrite such a field anyway.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                                + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws rather than returning null, so callers should check
            // _getDynamicFieldNames() first.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        
        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        
        /**
         * Return the {@link StructType} of this class.
         *
         * @return The {@link StructType} of this class.
         */
        public static StructType _getClassType() {
            return TaggingDefinitions.info;
        }

        /**
         * Return the name of the underlying structure value.
         *
         * @return The name of the underlying structure value.
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the canonical name of this class.
         *
         * @return The canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }


        /**
         * Creates a new instance of Info.
         *
         * @param value
         *            {@link StructValue} instance
         * @return a new instance of Info
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue value) {
            return new Info(value);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(TaggingDefinitions.info.getName());
        }

        /**
         * <tt>Info.Builder</tt> class is a convenience helper for building
         * the
         * <tt>Info</tt> class. For instance:
     * <pre>{@code
         * Info.Builder builder = new Info.Builder(
         *         "key");
         * Info query = builder.setValue("value").build();
         * }</pre>
     */
    public static final class Builder {
        private String key;
            private String value;

            /**
             * Creates a new <tt>Info</tt> builder.
         * 
         * @param key
         *     See {@link Info#getKey}.
         * 
             */
            public Builder(String key) {

                // key is taken in the constructor because it is the required field. value stays
                // null unless setValue is called.
                this.key = key;
            }

            /**
             * Setter for field {@code value}.
             * See {@link Info#getValue}. for details.
         *
         * @param value
         *     See {@link Info#getValue}.
         * @return this instance.
         */
        public Builder setValue(String value) {

                this.value = value;
                return this;
            }

            public Info build() {
                // Each build() makes a new Info, so one builder can produce several independent
                // instances.
                Info arg = new Info();

                arg.setKey(this.key);
                arg.setValue(this.value);

                return arg;
            }
        }

    }

}
